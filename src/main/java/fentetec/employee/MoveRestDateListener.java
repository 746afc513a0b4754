/*
 * Handles a date picked in the move-rest month picker. It writes the chosen year and month on the
 * date button and replaces the activity's list with rows for that month from the local database.
 * Then it shows that list.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fentetec.tools.EmpSqlHelper;

final class MoveRestDateListener implements DatePickerDialog.OnDateSetListener {
	final MoveRestDateClickListener owner;

	MoveRestDateListener(MoveRestDateClickListener owner) {
		this.owner = owner;
	}

	public final void onDateSet(DatePicker picker, int year, int monthOfYear, int dayOfMonth) {
		// The picker's month counts from 0, so one is added. A picked month value of 2 becomes 3,
		// is padded to "03", and gives "year-03".
		int month = monthOfYear + 1;
		String monthText;
		if (month < 10) {
			monthText = "0" + month;
		} else {
			monthText = "" + month;
		}

		String yearMonth = String.valueOf(year) + "-" + monthText;
		// The text gets a leading space; MoveRestHandler and MoveRestQueryTask trim the button
		// text before using it as the month.
		this.owner.activity.dateButton.setText(" " + yearMonth);
		this.owner.activity.moveRestList.clear();
		MoveRestActivity moveRestActivity = this.owner.activity;
		moveRestActivity.moveRestList = EmpSqlHelper.queryMoveRests(this.owner.activity.database, this.owner.activity.empNo, yearMonth);
		this.owner.activity.showMoveRests(this.owner.activity.moveRestList);
	}

}
