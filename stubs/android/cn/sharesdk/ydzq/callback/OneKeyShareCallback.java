/*
 * Stand-in for the share library's sample result callback that ShareActivity gives to
 * OnekeyShare: it logs how the share ended.
 */
package cn.sharesdk.ydzq.callback;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OneKeyShareCallback implements PlatformActionListener {
	private static final String TAG = "OneKeyShareCallback";

	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		Log.i(TAG, "share handed to the system share");
	}

	public void onError(Platform platform, int action, Throwable t) {
		Log.w(TAG, "share failed", t);
	}

	public void onCancel(Platform platform, int action) {
		Log.i(TAG, "share cancelled");
	}
}
