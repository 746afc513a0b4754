/*
 * Dialog button handler built with an UpdateInfoTask. It opens LoginActivity from the task's
 * activity, then finishes that activity so Back does not return to it.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class ForgetPasswordLoginRedirectListener implements DialogInterface.OnClickListener {
	final UpdateInfoTask task;

    ForgetPasswordLoginRedirectListener(UpdateInfoTask task) {
    	this.task = task;
    }

    public final void onClick(DialogInterface dialog, int which) {
    	Intent intent = new Intent();
        intent.setClass(this.task.activity, LoginActivity.class);
        this.task.activity.startActivity(intent);
        task.activity.finish();
    }
}
