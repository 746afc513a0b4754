/*
 * Opens a month picker for the leave screen: a date dialog starts at the given calendar's year,
 * month and day, its day column is then hidden so only year and month remain, and the choice goes
 * to LeaveDateSetListener.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

final class LeaveDateClickListener implements View.OnClickListener {
	private final Calendar calendar;
	final LeaveActivity activity;

	LeaveDateClickListener(LeaveActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	@Override
	final public void onClick(View view) {
		LeaveDateSetListener leaveDateSetListener = new LeaveDateSetListener(
				this);
		AlertDialog datePickerDialog = new LeaveDatePickerDialog(
				this.activity, this.activity, leaveDateSetListener,
				this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setTitle("请选择查询日期");
		datePickerDialog.show();
		// The picker is searched for after show(), once the dialog's content views have been
		// built.
		DatePicker datePicker = this.activity.findDatePicker(
				(ViewGroup) datePickerDialog.getWindow().getDecorView());
		/**
		 * 隐藏日期选择器的第三列，只保留年和月
		 */
		if (datePicker != null) {
			((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0))
					.getChildAt(2).setVisibility(View.GONE);
		}
	}
}
