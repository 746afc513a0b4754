/*
 * Plain date picker dialog for the swipe-record query; it passes its date straight to
 * DatePickerDialog and keeps the owning SwipeInfoActivity.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.content.Context;

/**
* @功能：刷卡记录查询使用的日期选择框
*/
final class SwipeDatePickerDialog extends DatePickerDialog{
    final SwipeInfoActivity activity;
    
	public SwipeDatePickerDialog(SwipeInfoActivity activity,Context content, OnDateSetListener d,int year, int month, int day){
		super(content, d, year, month, day);
		this.activity = activity;
	}
}
