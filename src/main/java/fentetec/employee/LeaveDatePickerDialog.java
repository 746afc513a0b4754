/*
 * DatePickerDialog subclass that also holds the LeaveActivity; context, listener and starting date
 * pass straight to the platform dialog.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

final class LeaveDatePickerDialog extends DatePickerDialog {
	final LeaveActivity activity;

	public LeaveDatePickerDialog(LeaveActivity activity, Context context,
			DatePickerDialog.OnDateSetListener listener, int year,
			int month, int day) {
		super(context, listener, year, month, day);
		this.activity = activity;
	}
}
