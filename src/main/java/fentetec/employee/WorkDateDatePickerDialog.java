/*
 * Plain date picker dialog for the attendance query; it passes its date straight to
 * DatePickerDialog and keeps the owning WorkDateActivity.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

/**
* @功能：出勤查询使用的日期选择框
*/
final class WorkDateDatePickerDialog extends DatePickerDialog {
	final WorkDateActivity activity;
	
	public WorkDateDatePickerDialog(WorkDateActivity activity,Context content, OnDateSetListener d,int year, int month, int day) {
		super(content, d, year, month, day);		
		this.activity = activity;
	}
	
}
