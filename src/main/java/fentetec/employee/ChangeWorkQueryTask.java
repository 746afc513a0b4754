/*
 * Refreshes the employee's change-work records for the month on the activity's month button. In
 * the background it first checks the user's status with the store, then fetches records from the
 * latest locally stored work date up to an end date. It replaces the local rows and inserts the
 * new ones. The outcome becomes a status string, and onPostExecute maps it to a message code for
 * activity.handler. The handler then reloads and shows the data and dismisses the progress dialog
 * that onPreExecute showed.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpChangeWork;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ChangeWorkQueryTask extends AsyncTask<Object, Object, Object> {
	final ChangeWorkActivity activity;
	
	public ChangeWorkQueryTask(ChangeWorkActivity activity){
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] arg0) {
		// A null status becomes server_error. "N" clears the employee's local data and is passed
		// on as "N". "No Wifi" becomes signal_weaker. Any other value goes on to the fetch below.
		String str = activity.store.checkUserStatus(activity.empNo, activity.mac, activity.businessGroup, activity.factory);
		if (str == null)
		{
			str = "server_error";
		} else
		if (str.equals("N"))
		{
			activity.dataQuery.clearEmpData(activity.database, activity.empNo);
			str = "N";
		} else
		if (str.equals("No Wifi"))
		{
			str = "signal_weaker";
		} else
		{
			String tempYearMonth = activity.monthButton.getText().toString().trim();
			// 选择当前月份
			if (activity.yearMonth.equals(tempYearMonth))
			{
				// For the current month, the range starts at the latest stored work date for the
				// month and ends ten days after today.
				tempYearMonth = tempYearMonth.replace("-", "/");
				String lastWorkday = activity.dataQuery.queryLatestWorkDate(activity.database, tempYearMonth, "emp_change_work");
				Calendar calendar = Calendar.getInstance();
				// add rolls over month and year boundaries. For example, day 25 of a 31-day month
				// becomes day 4 of the next month.
				calendar.add(Calendar.DAY_OF_MONTH, 10);
				int year = calendar.get(Calendar.YEAR);
				int month = 1 + calendar.get(Calendar.MONTH);
				int date = calendar.get(Calendar.DAY_OF_MONTH);
				String tmonth = "";
				String tdate = "";
				// Month and day are zero-padded to two digits so the end date has the yyyy/MM/dd
				// form. For example, month 3 and day 7 give /03/07.
				if (month < 10)
				{
					tmonth = "0" + month;
				} else {
					tmonth = "" + month;
				}
				if (date < 10)
				{
					tdate = "0" + date;
				} else {
					tdate = "" + date;
				}
				String to = year + "/" + tmonth + "/" + tdate;
				List<EmpChangeWork> changeWorks = activity.store.getChangeWork(activity.encryptedEmpNo, activity.password, "EMPCHANGEWORK", activity.mac, lastWorkday, to, activity.encryptedKey, activity.businessGroup, activity.factory);
				if (changeWorks != null)
				{
					// Only the first record's STATUS is checked. signal_weaker or F end the task
					// with that error. Any other value means the list holds data to store.
					if (changeWorks.get(0).getSTATUS().equals("signal_weaker"))
					{
						str = "signal_weaker";
					} else
					if (changeWorks.get(0).getSTATUS().equals("F") || changeWorks.get(0).getSTATUS() == "F")
					{
						str = "mima";
					} else
					{
						// Rows from lastWorkday to the end date are deleted before the insert, so
						// a repeated refresh replaces those rows instead of adding a second copy.
						activity.dataQuery.deleteByEmpAndWorkDateRange(activity.database, activity.empNo, lastWorkday, to, "emp_change_work");
						activity.dataQuery.insertChangeWorks(activity.database, changeWorks);
						str = "Y";
					}
				} else
				{
					str = "server_error";
				}
			} else
			{
				// For any other month, the range runs from the latest stored work date to the last
				// day of the month.
				tempYearMonth = tempYearMonth.replace("-", "/");
				String lastWorkday = activity.dataQuery.queryLatestWorkDate(activity.database, tempYearMonth, "emp_change_work");
				Log.i("startDate", lastWorkday);
				Calendar calendar = Calendar.getInstance();
				Date date = null;
				try {
					// lastWorkday is parsed with the same yyyy/MM/dd pattern used to build end
					// dates.
					date = (new SimpleDateFormat("yyyy/MM/dd")).parse(lastWorkday);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				calendar.setTime(date);
				// getActualMaximum gives the month's length, so a leap-year February yields 29.
				int lastDateOfMonth = calendar.getActualMaximum(Calendar.DATE);
				calendar.set(Calendar.DATE, lastDateOfMonth);
				// The end date is the chosen yyyy/MM plus that day count. The day is not padded,
				// but month lengths are 28 to 31, so it always has two digits.
				Object to = "" + tempYearMonth+ "/" + lastDateOfMonth;
				List<EmpChangeWork> changeWorks = activity.store.getChangeWork(activity.encryptedEmpNo, activity.password, "EMPCHANGEWORK", activity.mac, lastWorkday, to.toString(), activity.encryptedKey, activity.businessGroup, activity.factory);
				if (changeWorks != null)
				{
					if (changeWorks.get(0).getSTATUS().equals("signal_weaker"))
					{
						str = "signal_weaker";
					} else
					if (changeWorks.get(0).getSTATUS().equals("F") || changeWorks.get(0).getSTATUS() == "F")
					{
						str = "mima";
					} else
					{
						// This branch passes only lastWorkday to the delete, not the start-to-end
						// range used in the current-month branch.
						activity.dataQuery.deleteByEmpAndWorkDate(activity.database, activity.empNo, lastWorkday, "emp_change_work");
						activity.dataQuery.insertChangeWorks(activity.database, changeWorks);
						str = "Y";
					}
				} else
				{
					str = "server_error";
				}
			}
		}
		return str;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Each status string maps to one handler message: Y to 1, signal_weaker to 2, server_error
		// to 3, mima to 4 and N to 5.
		if (result.equals("Y"))
		{
			activity.handler.sendEmptyMessage(1);
		} else
		if (result.equals("signal_weaker"))
		{
			activity.handler.sendEmptyMessage(2);
		} else
		if (result.equals("server_error"))
		{
			activity.handler.sendEmptyMessage(3);
		} else
		if (result.equals("mima"))
		{
			activity.handler.sendEmptyMessage(4);
		} else
		if (result.equals("N"))
		{
			activity.handler.sendEmptyMessage(5);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// ChangeWorkHandler dismisses this dialog when the result message arrives.
		activity.progressDialog.show();
	}
}
