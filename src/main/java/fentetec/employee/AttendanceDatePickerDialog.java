/*
 * A DatePickerDialog that hands its context, listener and starting date to the platform dialog and
 * also keeps the attendance activity that opened it.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

final class AttendanceDatePickerDialog extends DatePickerDialog{

	final AttendanceExceptionActivity activity;
	public AttendanceDatePickerDialog(AttendanceExceptionActivity activity, Context context,
			OnDateSetListener listener, int year, int monthOfYear,
			int dayOfMonth){
		super(context, listener, year, monthOfYear, dayOfMonth);
		this.activity=activity;
	}

}
