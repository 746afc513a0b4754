/*
 * Stand-in for the share library's platform type, which ShareActivity's callbacks receive.
 * The stand-in has one platform: the system's own share (ACTION_SEND).
 */
package cn.sharesdk.framework;

public class Platform {
}
