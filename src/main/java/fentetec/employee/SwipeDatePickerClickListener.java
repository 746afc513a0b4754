/*
 * Opens a date dialog that starts at the shared calendar's year, month and day. After the dialog
 * is shown, the day column is hidden so the user picks only a year and month. The choice goes to
 * SwipeDateSetListener, which reloads the swipe records for that month.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

final class SwipeDatePickerClickListener implements View.OnClickListener {
	final SwipeInfoActivity activity;
	private final Calendar calendar;

	SwipeDatePickerClickListener(SwipeInfoActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	@Override
	public final void onClick(View v) {
		SwipeDateSetListener listener = new SwipeDateSetListener(
				SwipeDatePickerClickListener.this);
		AlertDialog dialog = new SwipeDatePickerDialog(activity, activity, listener,
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
						.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle("请选择查询日期");
		dialog.show();
		// The picker is searched for in the shown dialog's decor view. If none is found, the day
		// column stays visible.
		DatePicker datepicker = activity.findDatePicker((ViewGroup) dialog.getWindow()
				.getDecorView());
		if (datepicker != null) {
			// hide the day column so only year and month can be picked
			((ViewGroup) ((ViewGroup) datepicker.getChildAt(0)).getChildAt(0)).getChildAt(2)
					.setVisibility(View.GONE);
		}
	}
}
