/*
 * Built with a ChangeWorkHandler. It reaches the change-work activity only through the handler's
 * activity field, which is read at click time.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button for code 4. It opens LoginActivity, then finish() keeps Back from returning to the
 * change-work screen.
 */
final class ChangeWorkLoginRedirectListener implements DialogInterface.OnClickListener {
	/**
	 * Provides the Intent's context and the activity that finish() ends.
	 */
	final ChangeWorkHandler handler;
	
	ChangeWorkLoginRedirectListener(ChangeWorkHandler handler){
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(handler.activity, LoginActivity.class);
		handler.activity.startActivity(intent);
		handler.activity.finish();
	}
}
