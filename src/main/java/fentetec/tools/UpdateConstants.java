/*
 * An empty final class with no fields or methods of its own.
 */
package fentetec.tools;

public final class UpdateConstants {
}
