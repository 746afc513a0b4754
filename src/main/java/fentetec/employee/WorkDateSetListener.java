/*
 * Date-set callback of the attendance month picker. It formats the chosen year and month as
 * yyyy-MM, shows that on yearMonthButton and redraws that month's records from the local database;
 * the day is ignored.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
* @功能：选择日期后显示该月的出勤数据
* @参数：WorkDateShowPickerListener owner 显示对话框的操作
*/
final class WorkDateSetListener implements DatePickerDialog.OnDateSetListener {
	final WorkDateShowPickerListener owner;
	
	WorkDateSetListener(WorkDateShowPickerListener owner) {
		this.owner = owner;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// DatePicker months are zero-based, so March arrives as 2 and is written as 03.
		monthOfYear += 1;
		String mm;
		if(monthOfYear < 10){
			mm =  "0" + monthOfYear ;
		}else{
			mm =  "" + monthOfYear ;
		}
		String yearMonth =  year  +  "-"  + mm ;//构建以"yyyy-MM"格式的日期字符串；
		owner.activity.yearMonthButton.setText(" " + yearMonth);
		owner.activity.workDates.clear();
		//workDateQuery获得的存在出勤数据的集合赋值给workDates
		owner.activity.workDates = owner.activity.workDateQuery.queryWorkDates(owner.activity.database, owner.activity.empNo, yearMonth);
		owner.activity.showWorkDates(owner.activity.workDates); //显示所选日期的出勤表
	}
}
