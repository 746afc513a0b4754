/*
 * When a date is picked, turns the year and month into a "yyyy-MM" key, shows it on the month
 * button, loads that month's overtime records from the local database and refreshes the list and
 * the four total views. It reaches OverTimeActivity through the OverTimeDateClickListener it was
 * created by.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import fentetec.model.EmpOverTime;

import java.util.List;

final class OverTimeDateSetListener implements DatePickerDialog.OnDateSetListener {
	
	final OverTimeDateClickListener listener;
	
	OverTimeDateSetListener(OverTimeDateClickListener listener) {
		this.listener = listener;
	}
	
	public final void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
		
		// DatePicker months are zero-based: a picked index of 2 becomes 3 and is padded to "03".
		month = month + 1;
		//选择的年月，月份补足两位
		String monthText = month < 10 ? "0" + month : "" + month;
		String yearMonth = year + "-" + monthText;
		
		// The leading space is only for display; OverTimeHandler and OverTimeQueryTask trim this
		// text before using it as the month key.
		this.listener.activity.monthButton.setText(" " + yearMonth);
		
		// 查询数据库并显示数据
		this.listener.activity.overtimeRecords.clear();
		List<EmpOverTime> empOverTimes = this.listener.activity.empDao.queryOverTimes(this.listener.activity.db, this.listener.activity.empNo, yearMonth);
		this.listener.activity.overtimeRecords = empOverTimes;
		this.listener.activity.showRecords(empOverTimes);
		// 计算合计
		this.listener.activity.computeTotals(empOverTimes);
		
		this.listener.activity.sumG1View.setText(this.listener.activity.sumG1Text);
		this.listener.activity.sumG2View.setText(this.listener.activity.sumG2Text);
		this.listener.activity.sumG3View.setText(this.listener.activity.sumG3Text);
		this.listener.activity.sumTotalView.setText(this.listener.activity.sumTotalText);
	}
}
