package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button handler that opens the login screen and finishes this activity so back does not
 * return to it.
 */
final class ScoreLoginRedirectListener implements DialogInterface.OnClickListener {
	final AttendanceHandler holder;

	ScoreLoginRedirectListener(AttendanceHandler handler) {
		holder = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(holder.activity, LoginActivity.class);
		holder.activity.startActivity(intent);
		holder.activity.finish();
	}

}
