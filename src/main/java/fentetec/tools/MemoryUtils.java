/*
 * Returns the heap bytes in use, which is the runtime's total heap minus its free part.
 */
package fentetec.tools;

/**
 * 获取内存占用情况的工具类。
 */
public final class MemoryUtils {

	public static long usedMemory() {
		long total = Runtime.getRuntime().totalMemory();
		long free = Runtime.getRuntime().freeMemory();
		return total - free;
	}
}
