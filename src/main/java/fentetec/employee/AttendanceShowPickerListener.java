/*
 * Opens a date picker for the attendance-exception screen when its date button is clicked, then
 * hides one column of the picker. The chosen date goes to AttendanceDateSetListener, which is
 * given this listener rather than the activity.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
* @功能：显示对话框 点击日期按钮时执行日期选择框
* @详细：1、生成日期对话框
*       2、设置对话框的标题
*       3、显示对话框
*       4、查找对话框中的DatePicker
*       5、判定是否为空
*       6、隐藏第三个子视图
*/
final class AttendanceShowPickerListener implements View.OnClickListener {
	/**
	 * Package-visible, so the date-set listener built in onClick can reach the activity through
	 * this listener.
	 */
	final AttendanceExceptionActivity activity;
	/**
	 * Year, month and day are read from it on every click, so the picker opens at whatever date it
	 * holds at that moment. This class never writes to it.
	 */
	private final Calendar calendar;
	
	AttendanceShowPickerListener(AttendanceExceptionActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	/**
	 * The DatePicker can only be found after show(), once the dialog window has its views. The
	 * chained casts assume the picker's first two child levels are ViewGroups with at least three
	 * children at the inner level.
	 */
	@Override
	public void onClick(View v) {
		//1.实例化一个对话框
		AttendanceDateSetListener listeners = new AttendanceDateSetListener(this);
		// The picker opens at the date held in calendar. Calendar.MONTH is zero-based, as
		// DatePickerDialog expects.
		AlertDialog picker = new AttendanceDatePickerDialog(activity, activity,listeners,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH)
				);
		//2.设置对话框的标题
		picker.setTitle("请选择查询日期");
		//3.显示对话框
		picker.show();
		//4.查找对话框中的DatePicker
		DatePicker datePicker = activity.findDatePicker((ViewGroup) picker.getWindow().getDecorView());
		//5.判断是否为空
		if(datePicker != null){
			//6.隐藏第三个子视图
		    ((ViewGroup)((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE); 
		}
	}
}
