/*
 * Applies a picked month to the leave screen: labels the month button with it, then reloads and
 * shows that month's leaves from the local database.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class LeaveDateSetListener implements DatePickerDialog.OnDateSetListener {
	final LeaveDateClickListener owner;

	LeaveDateSetListener(LeaveDateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onDateSet(DatePicker picker, int years, int months, int days) {
		// Picker months start at 0, so index 2 becomes 3 and is padded to "03", while index 11
		// becomes "12".
		int monthShow = months + 1;
		String temp_monStr = monthShow < 10 ? "0" + monthShow : "" + monthShow;
		String dateStr = years + "-" + temp_monStr;
		// The leading space is removed by trim() wherever LeaveHandler and LeaveLoadTask read
		// this button.
		this.owner.activity.monthButton.setText(" " + dateStr);
		this.owner.activity.leaves.clear();
		this.owner.activity.leaves = this.owner.activity.leaveDao
				.queryLeaves(this.owner.activity.db,
						this.owner.activity.empNo, dateStr);
		this.owner.activity.showLeaves(
				this.owner.activity.leaves);
	}
}
