/*
 * Answers false to the SDK-sandbox check for any context and intent, so no intent started in these
 * tests is treated as a sandbox activity.
 */
package fentetec.employee;

import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host setting: the tabs' activities start through ActivityThread.startActivityNow, whose SDK-sandbox
 * check Robolectric's package manager can't answer; no activity of this app is an SDK-sandbox one.
 */
@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
public class NoSdkSandboxShadow {
	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		// Both arguments are ignored, so null ones give the same answer.
		return false;
	}
}
