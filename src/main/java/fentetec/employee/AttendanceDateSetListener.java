/*
 * Handles a picked date by turning it into a year-month key, showing that key on the month button
 * and reloading that month's attendance exceptions from the local database into the list.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class AttendanceDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final AttendanceShowPickerListener page;
	AttendanceDateSetListener(AttendanceShowPickerListener page) {
		this.page = page;
	}

	@Override
	public final void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
		String yearString = String.valueOf(year);
		String monthString;
		// DatePicker months are zero-based, so month 2 becomes "03" and month 10 becomes "11".
		if((month+1)<10){monthString="0"+(month+1);}
		else{monthString=(month+1)+"";}
		String yearMonth=yearString+"-"+monthString;
		// The leading space is part of the button text, so AttendanceLoadTask trims the text
		// before using it.
		page.activity.monthButton.setText(" "+yearMonth);
		page.activity.exceptions.clear();
		page.activity.exceptions=page.activity.feedbackDao.queryAttendanceExceptions(page.activity.db, page.activity.empNo, yearMonth);
		page.activity.showExceptionList(page.activity.exceptions);
	}
}
