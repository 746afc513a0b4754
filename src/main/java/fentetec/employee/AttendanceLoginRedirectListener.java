/*
 * Button listener built by AttendanceHandler. It reaches the activity only through that handler,
 * and reads it when the button is pressed.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button handler that opens the login screen and finishes this activity so back does not
 * return to it.
 */
final class AttendanceLoginRedirectListener implements DialogInterface.OnClickListener {
	/**
	 * Its activity field supplies the Intent's context and is also the activity that is finished.
	 */
	final AttendanceHandler holder;

	AttendanceLoginRedirectListener(AttendanceHandler handler) {
		holder = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(holder.activity, LoginActivity.class);
		holder.activity.startActivity(intent);
		holder.activity.finish();
	}

}
