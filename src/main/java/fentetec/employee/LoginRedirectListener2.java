package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class LoginRedirectListener2 implements DialogInterface.OnClickListener {
	final UpdateInfoTask task;

    LoginRedirectListener2(UpdateInfoTask update) {
    	this.task = update;
    }

    public final void onClick(DialogInterface dialog, int which) {
    	Intent intent = new Intent();
        intent.setClass(this.task.activity, LoginActivity.class);
        this.task.activity.startActivity(intent);
        task.activity.finish();
    }
}
