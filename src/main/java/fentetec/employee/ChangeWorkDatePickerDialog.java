/*
 * A platform DatePickerDialog that passes its callback and date straight to the superclass and
 * keeps the ChangeWorkActivity that created it.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

final class ChangeWorkDatePickerDialog extends DatePickerDialog {
	final ChangeWorkActivity activity;
	
	/**
	 * monthOfYear is zero-based, as DatePickerDialog expects.
	 */
	public ChangeWorkDatePickerDialog(ChangeWorkActivity activity, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		this.activity = activity;
	}
}
