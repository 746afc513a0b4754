/*
 * Stand-in for the share library's entry point (ShareActivity calls initSDK and stopSDK).
 * The stand-in shares through the system's own share sheet, so there is nothing to set up or
 * release.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}
}
