/*
 * Runs when the splash screen posts its message. The message content is ignored. The screen's
 * firstIn and loggedIn flags must already be set when the message is handled.
 */
package fentetec.employee;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Picks the screen after the splash: welcome if firstIn, else main when loggedIn, else login.
 */
final class SplashHandler extends Handler {
	final Splash activity;

	SplashHandler(Splash activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// firstIn is checked before loggedIn, so a first launch goes to the welcome screen even
		// for a logged-in user.
		if (activity.firstIn) {
			// Each branch builds the same MAIN intent with a new-task flag; only the target screen
			// differs.
			Intent intent = new Intent("android.intent.action.MAIN");
			intent.setClass(activity.getApplication(), WelcomeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		} else {
			if (activity.loggedIn) {
				Intent intent = new Intent("android.intent.action.MAIN");
				intent.setClass(activity.getApplication(), MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			} else {
				Intent intent = new Intent("android.intent.action.MAIN");
				intent.setClass(activity.getApplication(), LoginActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(intent);
			}
		}
	}
}
