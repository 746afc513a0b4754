/*
 * Fetches an employee's score years, yearly credits and score details off the main thread and
 * stores them in the screen's local database. onPreExecute holds the database and shows progress.
 * doInBackground talks to the loader and the DAO through fields on the screen and returns one of
 * four status strings. onPostExecute turns that string into a message for the screen's handler.
 * The screen's yearList, years and displayYear are read or written here, so they must be set
 * before the task runs.
 */
package fentetec.employee;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;
import fentetec.model.EmpScoreInfo_year;

import java.util.ArrayList;
import java.util.List;

public final class ScoreQueryTask extends AsyncTask<Object, Object, Object> {
	final ScoreInfoActivity activity;

	public ScoreQueryTask(ScoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Holds the screen's database open for this task, even if the screen is destroyed and closes
		// it meanwhile; onPostExecute lets go of it.
		activity.database.acquireReference();
		activity.progressDialog.show();
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The list is kept on the screen itself, so the screen still has it even when this method
		// ends with an error status.
		activity.yearList = activity.loader.getScoreYears(activity.empNo);
		String status;
		if (activity.yearList != null) {
			EmpScoreInfo_year info_year;
			EmpScoreInfo_credits info_credits;
			if (activity.yearList.size() != 0) {
				// The loader flags a failed network by putting "signal_weaker" in the first
				// entry's year. Any other value is taken as real data.
				if (!(info_year = activity.yearList.get(0)).getCYEAR().equals("signal_weaker")) {
					activity.years = null;
					// There is one label per fetched year, in list order. For example, three
					// fetched years give an array of length 3.
					activity.years = new String[activity.yearList.size()];
					for (int i = 0; i < activity.yearList.size(); i++) {
						activity.years[i] = activity.yearList.get(i).getCYEAR();
					}
					// Cached years are deleted before the fresh ones are inserted, so a refresh
					// replaces rows instead of adding to them. This runs before credits and
					// details are fetched, so the year cache is already replaced even if those
					// fetches fail.
					activity.database.execSQL(" delete from emp_scoreinfo_year where emp_no=?",
							new Object[] { activity.empNo });
					activity.queryDao.insertScoreYears(activity.database, activity.empNo,
							activity.yearList);
					List<EmpScoreInfo_credits> creditsList = new ArrayList<EmpScoreInfo_credits>();
					List<EmpScoreInfo_detail> list = new ArrayList<EmpScoreInfo_detail>();
					creditsList = activity.loader.getScoreCredits(activity.empNo,
							activity.displayYear);
					list = activity.loader.getScoreDetails(activity.empNo, activity.displayYear);
					// Both lists must arrive. A null from either one is a server error, an empty
					// one means no data, and only then is the sentinel checked.
					if (creditsList != null && list != null) {
						if (creditsList.size() != 0 && list.size() != 0) {
							if (creditsList.get(0).getCJOBNO().equals("signal_weaker")
									|| list.get(0).getCJOBNO().equals("signal_weaker")) {
								status = "signal_weaker";
							} else {
								// This delete is reached only after both lists pass every check,
								// so a failed fetch never clears the stored score data.
								activity.queryDao.deleteScoreInfo(activity.database,
										activity.empNo, activity.displayYear);
								SQLiteDatabase database = activity.database;
								// Only the first credits record is written; any further entries in
								// the list are dropped.
								info_credits = creditsList.get(0);
								database.execSQL(
										"insert into emp_scoreinfo_credits(emp_no,emp_name,must_hour,year,now_hour) values(?,?,?,?,?);",
										new Object[] { info_credits.getCJOBNO(), info_credits.getCNAME(),
												info_credits.getCMUSTHOUR(), info_credits.getCYEAR(),
												info_credits.getCNOWHOUR() });
								activity.queryDao.insertScoreDetails(activity.database,
										activity.displayYear, list);
								status = "Y";
							}
						} else {
							status = "no_date";
						}
					} else {
						status = "server_error";
					}
				} else {
					status = "signal_weaker";
				}
			} else {
				status = "no_date";
			}
		} else {
			status = "server_error";
		}
		return status;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.database.releaseReference();
		// A screen destroyed meanwhile has closed its database: there is nothing left to show.
		if (!activity.database.isOpen()) {
			return;
		}
		// Y maps to message 1, signal_weaker to 2, server_error to 3 and no_date to 4.
		if (result.equals("Y")) {
			activity.handler.sendEmptyMessage(1);
		} else if (result.equals("signal_weaker")) {
			activity.handler.sendEmptyMessage(2);
		} else if (result.equals("server_error")) {
			activity.handler.sendEmptyMessage(3);
		}else if (result.equals("no_date")){
			activity.handler.sendEmptyMessage(4);
		}
	}
}
