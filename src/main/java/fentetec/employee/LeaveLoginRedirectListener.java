/*
 * Confirm handler for LeaveHandler's wrong-password dialog: it opens LoginActivity and finishes
 * the leave screen, both reached through the handler's activity field.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class LeaveLoginRedirectListener implements DialogInterface.OnClickListener {
	final LeaveHandler handler;

	LeaveLoginRedirectListener(LeaveHandler handler) {
		this.handler = handler;
	}

	@Override
	final public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.handler.activity, LoginActivity.class);
		this.handler.activity.startActivity(intent);
		this.handler.activity.finish();
	}
}
