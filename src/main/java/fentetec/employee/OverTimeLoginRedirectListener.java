/*
 * Dialog button handler for OverTimeHandler. It reaches the overtime screen through the handler's
 * activity field and replaces that screen with LoginActivity.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class OverTimeLoginRedirectListener implements DialogInterface.OnClickListener {
	
	/**
	 * Only this handler's activity field is used, and the dialog and button arguments are ignored.
	 */
	final OverTimeHandler handler;

	OverTimeLoginRedirectListener(OverTimeHandler handler) {
		this.handler = handler;
	}
	
	/**
	 * Starts login, then finishes the overtime screen so that Back does not return to it.
	 */
	public final void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent(this.handler.activity, LoginActivity.class);
		this.handler.activity.startActivity(intent);
		this.handler.activity.finish();
	}
}
