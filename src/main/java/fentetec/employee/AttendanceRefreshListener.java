/*
 * Starts a new AttendanceLoadTask on each click, because an AsyncTask instance can run only once.
 */
package fentetec.employee;

import android.view.View;

final class AttendanceRefreshListener implements View.OnClickListener{
	
	final AttendanceExceptionActivity activity;
	AttendanceRefreshListener(AttendanceExceptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new AttendanceLoadTask(activity).execute("");
	}
}
