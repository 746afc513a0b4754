/*
 * Runs on a background thread and brings the local leave table up to date for the month shown on
 * the activity's month button. It first checks the user's status, which may clear local data. For
 * a normal status it fetches records for a date range, deletes the stored rows in that range and
 * inserts the new ones. The outcome is a short status string, which onPostExecute turns into a
 * handler message. The task reads and writes only fields of the owning activity, such as
 * leaveCache, leaveDao, db, the credentials, monthButton, handler and progressDialog. The
 * framework calls onPreExecute, then doInBackground, then onPostExecute, in that order.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpLeave;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Syncs leave records for the month on monthButton in the background; the result string becomes a
 * LeaveHandler code.
 */
public final class LeaveLoadTask extends AsyncTask<Object, Object, Object> {
	/**
	 * The owning screen, which supplies the credentials, the data access objects, the database and
	 * the views for the whole run of the task.
	 */
	final LeaveActivity activity;

	public LeaveLoadTask(LeaveActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns exactly one of "Y", "N", "signal_weaker", "server_error" or "mima", and the params
	 * argument is ignored.
	 */
	@Override
	protected final Object doInBackground(Object... params) {
		String version = this.activity.leaveCache.checkUserStatus(this.activity.empNo,  this.activity.mac, 
				this.activity.bgName, this.activity.factoryName);
		// Each branch below assigns this exactly once, so the value returned is never null.
		String enabled;
		// Status handling matches HouseFundLoadTask: null means a server error, "N" means the
		// employee has left, and "No Wifi" means a weak signal.
		if (version == null) {
			/** 服务器端异常情况 */
			enabled = "server_error";
		} else if (version.equals("N")) {
			/** 服务器返回该员工已离职，清除本地数据 */
			this.activity.leaveDao.clearEmpData(this.activity.db, this.activity.empNo);
			enabled = "N";
		} else if (version.equals("No Wifi")) {
			/** 查询信号较差 */
			enabled = "signal_weaker";
		} else {
			List<EmpLeave> leaves;
			String lastDay;
			// yearMonth must use the same "YYYY-MM" form as the trimmed button text, or the
			// current-month branch is never taken.
			if (this.activity.yearMonth.equals(this.activity.monthButton.
					getText().toString().trim())) {
				/** 查询当前月份时，结束日期取十天后 */
				lastDay = this.activity.monthButton.getText().
						toString().trim().replace("-", "/");
				// The range starts at the last stored work date for this month in emp_leave.
				lastDay = this.activity.leaveDao.queryLatestWorkDate(
						this.activity.db, lastDay, "emp_leave");
				Calendar calendar = Calendar.getInstance();
				// Field 5 is DAY_OF_MONTH; adding 10 rolls into the next month or year, so day 25
				// of a 30-day month becomes day "05" of the next month.
				calendar.add(Calendar.DAY_OF_MONTH, 10);
				int year = calendar.get(Calendar.YEAR);
				// Calendar months start at zero, so 1 is added here and January comes out as 1.
				int month = calendar.get(Calendar.MONTH) + 1;
				int days = calendar.get(Calendar.DAY_OF_MONTH);
				// This pads the value to two digits, so month 3 becomes "03" and month 11 stays
				// "11". The day is padded the same way on the next line.
				String monthStr = month >= 10 ? "" + month : "0" + month;
				String daysStr = days >= 10 ? "" + days : "0" + days;
				String dateStr = "" + year + "/" + monthStr + "/" +
						daysStr;
				// The range runs from lastDay to ten days after today. The end is taken from the
				// current clock and not from the month button, so it can reach into the next
				// month.
				leaves = this.activity.leaveCache.getLeave(
						this.activity.encryptedEmpNo, this.activity.password,
						"EMPLEAVE", this.activity.mac, lastDay, dateStr, 
						this.activity.desKey, this.activity.bgName,
						this.activity.factoryName);
				// A non-null list is assumed to hold at least one element, because its first
				// item's status is read right away.
				if (leaves != null) {
					// Only the first element's status is checked; "F" means a wrong password and
					// yields "mima".
					if (leaves.get(0).getSTATUS().equals("signal_weaker")) {
						enabled = "signal_weaker";
					} else if (!leaves.get(0).getSTATUS().equals("F") && 
							leaves.get(0).getSTATUS() != "F") {
						// Rows within the fetched date range are deleted before insert, so a
						// refresh does not duplicate records.
						this.activity.leaveDao.deleteByEmpAndWorkDateRange(
								this.activity.db, this.activity.empNo, 
								lastDay, dateStr, "emp_leave");
						this.activity.leaveDao.insertLeaves(this.activity.db, leaves);
						enabled = "Y";
					} else {
						enabled = "mima";
					}
				} else {
					/** 服务器端异常情况 */
					enabled = "server_error";
				}
			} else {
				// For any other month, the range runs from the stored last work date to the
				// month's final day.
				String queryMonth = this.activity.monthButton.getText().
						toString().trim().replace("-", "/");
				lastDay = this.activity.leaveDao.queryLatestWorkDate(
						this.activity.db, queryMonth, "emp_leave");
				Log.i("startDate", lastDay);
				Date c = null;
				Calendar ca = Calendar.getInstance();

				try {
					// lastDay must have the form "yyyy/MM/dd" for parsing to set c.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
					c = sdf.parse(lastDay);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				ca.setTime(c);
				// getActualMaximum(5) is the length of lastDay's month, for example 29 in a leap
				// February, giving an end of "YYYY/MM/29".
				int day2 = ca.getActualMaximum(5);
				ca.set(5, day2);
				// day2 is always 28 or more, so it needs no zero padding. The month part comes
				// from the button text in queryMonth, not from the parsed lastDay.
				String dateStr = "" + queryMonth + "/" + day2;

				leaves = this.activity.leaveCache.getLeave(
						this.activity.encryptedEmpNo, this.activity.password, "EMPLEAVE",
						this.activity.mac, lastDay, dateStr.toString(), 
						this.activity.desKey, this.activity.bgName, this.activity.factoryName);
				if (leaves == null) {
					enabled = "server_error";
				} else if (leaves.get(0).getSTATUS().equals("signal_weaker")) {
					enabled = "signal_weaker";
				} else if (!leaves.get(0).getSTATUS().equals("F") && 
						leaves.get(0).getSTATUS() != "F") {
					// This branch deletes only the rows dated lastDay before inserting.
					this.activity.leaveDao.deleteByEmpAndWorkDate(
							this.activity.db, this.activity.empNo, lastDay, "emp_leave");
					this.activity.leaveDao.insertLeaves(this.activity.db, leaves);
					enabled = "Y";
				} else {
					enabled = "mima";
				}
			}
		}
		// Returned to onPostExecute on the UI thread.
		return enabled;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		// An unmatched string sends no message, so the progress dialog would stay on screen.
		super.onPostExecute(result);
		// Runs on the UI thread and maps Y→1, signal_weaker→2, server_error→3, mima→4, N→5 for
		// LeaveHandler.
		if (result.equals("Y")) {
			this.activity.handler.sendEmptyMessage(1);
		} else if (result.equals("signal_weaker")) {
			this.activity.handler.sendEmptyMessage(2);
		} else if (result.equals("server_error")) {
			this.activity.handler.sendEmptyMessage(3);
		} else if (result.equals("mima")) {
			this.activity.handler.sendEmptyMessage(4);
		} else if (result.equals("N")) {
			this.activity.handler.sendEmptyMessage(5);
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// The dialog shows before the background work starts; the handler dismisses it.
		this.activity.progressDialog.show();
	}
}
