/*
 * Opens a date picker dialog preset from the shared Calendar, which reports the chosen date to a
 * MoveRestDateListener. Once the dialog is showing, it looks for the DatePicker inside the
 * dialog's view tree and hides the picker's third spinner, leaving year and month.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

final class MoveRestDateClickListener implements View.OnClickListener {
	final MoveRestActivity activity;
	/**
	 * This is only read, to give the dialog its starting date. Changes made to this Calendar
	 * elsewhere show up the next time the dialog opens.
	 */
	private final Calendar calendar;

	MoveRestDateClickListener(MoveRestActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	public final void onClick(View view) {
		MoveRestDateListener listener = new MoveRestDateListener(this);
		int year = this.calendar.get(Calendar.YEAR);
		// Calendar months start at zero, and the value is passed to the dialog unchanged.
		int month = this.calendar.get(Calendar.MONTH);
		int day = this.calendar.get(Calendar.DAY_OF_MONTH);
		AlertDialog dialog = new MoveRestDatePickerDialog(this.activity, this.activity, listener, year, month, day);
		dialog.setTitle("请选择查询日期");
		dialog.show();
		// This search only works after show(), once the dialog's decor view has been built.
		DatePicker picker = this.activity.findDatePicker((ViewGroup) dialog.getWindow().getDecorView());
		if (picker != null) {
			// hide the third spinner; only year and month are queried
			ViewGroup pickerLayout = (ViewGroup) picker.getChildAt(0);
			// This depends on the picker's internal layout, where the first child's first child
			// holds the spinners. A different layout makes these casts or the getChildAt(2) call
			// fail.
			View spinners = pickerLayout.getChildAt(0);
			((ViewGroup) spinners).getChildAt(2).setVisibility(View.GONE);
		}
	}

}
