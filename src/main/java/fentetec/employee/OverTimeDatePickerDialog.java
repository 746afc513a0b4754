/*
 * DatePickerDialog built from the given context, listener and starting date, which also keeps the
 * OverTimeActivity it was made for; monthOfYear is zero-based, as the platform dialog expects.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

final class OverTimeDatePickerDialog extends DatePickerDialog {
	
	final OverTimeActivity activity;

	public OverTimeDatePickerDialog(OverTimeActivity activity, Context context, OnDateSetListener listener,int year, int monthOfYear, int dayOfMonth) {
		super(context, listener, year, monthOfYear, dayOfMonth);
		this.activity = activity;
	}
}
