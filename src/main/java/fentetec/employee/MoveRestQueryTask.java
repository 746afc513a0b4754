/*
 * Syncs the move-rest records of the month shown on the date button. It checks the user's status
 * first, then downloads the records for that month and writes them into the local table. The
 * result goes back to the activity as a code. onPostExecute turns that code into a message for
 * MoveRestHandler, which dismisses the progress dialog shown in onPreExecute.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpMoveRest;
import fentetec.tools.EmpSqlHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class MoveRestQueryTask extends AsyncTask<Object, Object, Object> {
	final MoveRestActivity activity;

	public MoveRestQueryTask(MoveRestActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object... params) {
		// A null status means "server_error", "N" clears the local data, and "No Wifi" is reported
		// as "signal_weaker"; any other status goes on to the download.
		String userStatus = this.activity.recordDao.checkUserStatus(this.activity.empNo, this.activity.mac, this.activity.bgCode, this.activity.factoryCode);
		String result;
		if (userStatus == null) {
			result = "server_error";
		} else if (userStatus.equals("N")) {
			// the employee has left: drop the local data
			this.activity.moveRestDao.clearEmpData(this.activity.database, this.activity.empNo);
			result = "N";
		} else if (userStatus.equals("No Wifi")) {
			result = "signal_weaker";
		} else {
			String selectedMonth = this.activity.dateButton.getText().toString().trim();
			// The current month and other months get different date ranges and different delete
			// rules.
			if (this.activity.yearMonth.equals(selectedMonth)) {
				String monthPath = selectedMonth.replace("-", "/");
				// The start date comes from the local table, with the month written as "yyyy/MM".
				String startDate = EmpSqlHelper.queryLatestWorkDate(this.activity.database, monthPath, "emp_move_rest");
				// the current month is fetched up to ten days ahead
				Calendar calendar = Calendar.getInstance();
				// For the current month, the end date is ten days ahead. Calendar rolls the month
				// and year over, so ten days after the 25th of a 30-day month gives the 5th of the
				// next month, written ".../05".
				calendar.add(Calendar.DAY_OF_MONTH, 10);
				int year = calendar.get(Calendar.YEAR);
				int month = calendar.get(Calendar.MONTH) + 1;
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				String monthText;
				if (month < 10) {
					monthText = "0" + month;
				} else {
					monthText = "" + month;
				}

				String dayText;
				if (day < 10) {
					dayText = "0" + day;
				} else {
					dayText = "" + day;
				}

				// Both parts are padded to two digits, so the end date matches the "yyyy/MM/dd"
				// form of the start date.
				String endDate = String.valueOf(year) + "/" + monthText + "/" + dayText;
				List<EmpMoveRest> moveRests = this.activity.recordDao.getMoveRest(this.activity.encryptedEmpNo, this.activity.password, "EMPMOVEREST", this.activity.mac, startDate, endDate, this.activity.desKey, this.activity.bgCode, this.activity.factoryCode);
				if (moveRests != null) {
					// The first list entry carries the status: "signal_weaker" or "F" stops the
					// sync, and anything else counts as data.
					if (moveRests.get(0).getSTATUS().equals("signal_weaker")) {
						result = "signal_weaker";
					} else if (moveRests.get(0).getSTATUS().equals("F") || moveRests.get(0).getSTATUS() == "F") {
						result = "mima";
					} else {
						// The rows in the downloaded range are deleted before the insert, so
						// records fetched again are not stored twice.
						EmpSqlHelper.deleteByEmpAndWorkDateRange(this.activity.database, this.activity.empNo, startDate, endDate, "emp_move_rest");
						EmpSqlHelper.insertMoveRests(this.activity.database, moveRests);
						result = "Y";
					}
				} else {
					result = "server_error";
				}
			} else {
				String monthPath = selectedMonth.replace("-", "/");
				String startDate = EmpSqlHelper.queryLatestWorkDate(this.activity.database, monthPath, "emp_move_rest");
				Log.i("startDate", startDate);
				Calendar calendar = Calendar.getInstance();
				Date date = null;

				try {
					date = (new SimpleDateFormat("yyyy/MM/dd")).parse(startDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				// other months are fetched up to their last day
				calendar.setTime(date);
				// The last day comes from the month of the parsed start date. A February start
				// date in a non-leap year gives 28, and the end date becomes "yyyy/02/28".
				int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
				calendar.set(Calendar.DAY_OF_MONTH, lastDay);
				// The end date is built from the selected month path, so the selected month and
				// the start date are expected to be in the same month.
				String endDate = monthPath + "/" + lastDay;
				List<EmpMoveRest> moveRests = this.activity.recordDao.getMoveRest(this.activity.encryptedEmpNo, this.activity.password, "EMPMOVEREST", this.activity.mac, startDate, endDate.toString(), this.activity.desKey, this.activity.bgCode, this.activity.factoryCode);
				if (moveRests != null) {
					if (moveRests.get(0).getSTATUS().equals("signal_weaker")) {
						result = "signal_weaker";
					} else if (moveRests.get(0).getSTATUS().equals("F") || moveRests.get(0).getSTATUS() == "F") {
						result = "mima";
					} else {
						// For past or other months, only rows for employee and start date are
						// deleted before the new rows are inserted.
						EmpSqlHelper.deleteByEmpAndWorkDate(this.activity.database, this.activity.empNo, startDate, "emp_move_rest");
						EmpSqlHelper.insertMoveRests(this.activity.database, moveRests);
						result = "Y";
					}
				} else {
					result = "server_error";
				}
			}
		}

		return result;
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Each result code maps to one handler message, 1 to 5, which MoveRestHandler turns into
		// feedback.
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

	protected final void onPreExecute() {
		super.onPreExecute();
		// Every handler message dismisses this dialog.
		this.activity.progressDialog.show();
	}
}
