/*
 * Opens the attendance month picker, seeded with the year, month and day of the calendar passed
 * in, and wires WorkDateSetListener as its callback.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
* @功能：显示日期选择对话框
*/
final class WorkDateShowPickerListener implements View.OnClickListener {
	final WorkDateActivity activity;
	private final Calendar calendar;
	
	WorkDateShowPickerListener(WorkDateActivity activity, Calendar calendar) {
		this.activity = activity;
		this.calendar = calendar;
	}

	@Override
	public void onClick(View v) {
		//1.实例化一个对话框
		WorkDateSetListener listeners = new WorkDateSetListener(this);
		// The DatePicker is searched for only after show(), once the dialog's window holds its
		// views. Its third nested child is then hidden through a fixed child path, which depends
		// on the platform's DatePicker layout.
		AlertDialog picker = new WorkDateDatePickerDialog(activity, activity,listeners,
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
