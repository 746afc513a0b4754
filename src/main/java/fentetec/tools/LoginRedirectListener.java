/*
 * Handles the OK button of the wrong-password dialog: it opens the login screen and finishes the
 * current Activity, using the task's context for both.
 */
package fentetec.tools;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import fentetec.employee.LoginActivity;

final class LoginRedirectListener implements DialogInterface.OnClickListener {

	final DownloadTask task;

	LoginRedirectListener(DownloadTask downloadTask) {

		task = downloadTask;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// The task's context starts the login Activity and is then cast to Activity so it can be
		// finished.
		Intent intent = new Intent(task.context, LoginActivity.class);
		task.context.startActivity(intent);
		((Activity) task.context).finish();
	}
}
