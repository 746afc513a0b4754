/*
 * A click handler that closes the attendance exception screen by finishing the activity it was
 * given.
 */
package fentetec.employee;

import android.view.View;

final class AttendanceFinishListener implements View.OnClickListener{
	
	final AttendanceExceptionActivity activity;
	AttendanceFinishListener(AttendanceExceptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
