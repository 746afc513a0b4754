/*
 * Writes the date chosen in the start-date dialog to startDateButton as a space followed by
 * year/MM/DD, with month and day zero-padded; readers call trim() to drop that space.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class CourseStartDateListener implements DatePickerDialog.OnDateSetListener {
	final CourseAttendActivity activity;

	CourseStartDateListener(CourseAttendActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
		// DatePicker months are zero-based, so 0 becomes 1 and then "01".
		monthOfYear += 1;
		String month = monthOfYear < 10 ? "0" + monthOfYear : "" + monthOfYear;
		String day = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
		
		String date = " " + year + "/" + month + "/" + day;
		activity.startDateButton.setText(date);
	}
	
}
