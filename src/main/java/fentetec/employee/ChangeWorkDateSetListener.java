/*
 * Builds a "yyyy-MM" string from the picked year and month and ignores the day. It shows that
 * string on the activity's month button, then replaces the change-work list with the rows queried
 * for that employee and month.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class ChangeWorkDateSetListener implements DatePickerDialog.OnDateSetListener {
	final ChangeWorkDateClickListener clickListener;
	
	ChangeWorkDateSetListener(ChangeWorkDateClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String ym = "";
		// monthOfYear is zero-based. For example, 8 becomes "09" and 11 becomes "12", giving
		// "yyyy-MM".
		int i = monthOfYear + 1;
		if (i < 10)
		{
			ym = "0" + i;
		} else {
			ym = "" + i;
		}
		ym = year + "-" + ym;
		// The leading space is removed by trim() wherever monthButton is read back.
		clickListener.activity.monthButton.setText(" " + ym);
		// The old list object is cleared before the field is reassigned, so anything else still
		// holding that object also sees it empty.
		clickListener.activity.changeWorks.clear();
		// The query receives ym without the leading space, which is the same value the button
		// shows after trim().
		clickListener.activity.changeWorks = clickListener.activity.dataQuery.queryChangeWorks(clickListener.activity.database, clickListener.activity.empNo, ym);
		clickListener.activity.showChangeWorks(clickListener.activity.changeWorks);
	}
}
