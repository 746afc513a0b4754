/*
 * A DatePickerDialog that also keeps its MoveRestActivity; context, listener and the starting date
 * go straight to the platform dialog.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

final class MoveRestDatePickerDialog extends DatePickerDialog {

	final MoveRestActivity activity;

	public MoveRestDatePickerDialog(MoveRestActivity activity, Context context,
	                                OnDateSetListener listener, int year, int month, int day) {
		super(context, listener, year, month, day);
		this.activity = activity;
	}

}
