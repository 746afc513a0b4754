/*
 * Opens a date picker for the change-work screen and hides its day column, so only a year and
 * month can be chosen. The pick is handled by ChangeWorkDateSetListener, which reaches the
 * activity through this listener's activity field.
 */
package fentetec.employee;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

final class ChangeWorkDateClickListener implements View.OnClickListener {
	/**
	 * Read only here, on each click. The dialog opens at the calendar's current year, month and
	 * day.
	 */
	private final Calendar calendar;
	/**
	 * Package-visible because ChangeWorkDateSetListener reads the activity through it.
	 */
	final ChangeWorkActivity activity;
	
	ChangeWorkDateClickListener(ChangeWorkActivity activity, Calendar calendar){
		this.activity = activity;
		this.calendar = calendar;
	}

	@Override
	public final void onClick(View v) {
		ChangeWorkDateSetListener listener = new ChangeWorkDateSetListener(this);
		// Calendar.MONTH is zero-based.
		ChangeWorkDatePickerDialog dialog = new ChangeWorkDatePickerDialog(activity, activity, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle("请选择查询日期");
		dialog.show();
		// Looked up after show(). If no DatePicker is found, the day column stays visible.
		DatePicker datePicker = activity.findDatePicker((ViewGroup)dialog.getWindow().getDecorView());
		if (null != datePicker)
		{
			// hide the day column so only year and month can be picked
			((ViewGroup)((ViewGroup)datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
		}
	}
}
