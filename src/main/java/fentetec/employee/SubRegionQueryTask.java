/*
 * Refreshes an employee's sub-region list in the background. onPreExecute holds the database and
 * shows progress. doInBackground checks the account status with the server, then fetches the
 * regions, replaces the employee's stored rows and returns a status string. onPostExecute releases
 * the database and maps the string to a message for the screen's handler, which reloads the stored
 * rows.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpSubRegion;

import java.util.List;

public final class SubRegionQueryTask extends AsyncTask<Object, Object, Object> {
	final SubRegionActivity activity;

	public SubRegionQueryTask(SubRegionActivity activity) {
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
	protected Object doInBackground(Object... arg0) {
		String status;
		// The account check comes first, and its answer decides whether the sub-region request is
		// made at all.
		String checkLoginStatus = activity.staffLoader.checkUserStatus(activity.empNo, activity.mac,
				activity.businessGroup,activity.factoryCode);
		if (checkLoginStatus == null) {
			status = "server_error";
		} else if (checkLoginStatus.equals("N")) {
			// An "N" answer wipes this employee's local data and skips the fetch; the handler
			// shows it as message 5.
			activity.queryDao.clearEmpData(activity.database, activity.empNo);
			status = "N";
		} else if (checkLoginStatus.equals("No Wifi")) {
			status = "signal_weaker";
		} else {
			List<EmpSubRegion> regions = activity.staffLoader.getSubRegions(activity.encryptedEmpNo,
					activity.password, "EMPSUBREGION", activity.mac, "", "", activity.key,
					activity.businessGroup,activity.factoryCode);
			if (regions != null) {
				// The first entry's status decides the outcome: "signal_weaker" means the network
				// failed, "F" means the password was refused, and anything else is data.
				if (regions.get(0).getSTATUS().equals("signal_weaker")) {
					status = "signal_weaker";
				} else if (regions.get(0).getSTATUS().equals("F") || regions.get(0).getSTATUS() == "F") {
					status = "mima";
				} else {
					// Old rows for this employee are deleted before the new list is inserted, so a
					// refresh replaces rows instead of adding to them.
					activity.queryDao.deleteByEmp(activity.database, activity.empNo,
							"emp_sub_region");
					activity.queryDao.insertSubRegions(activity.database, regions);
					status = "Y";
				}
			} else {
				status = "server_error";
			}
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
		// Y maps to message 1, signal_weaker to 2, server_error to 3, mima to 4 and N to 5.
		if (result.equals("Y")) {
			activity.handler.sendEmptyMessage(1);
		} else if (result.equals("signal_weaker")) {
			activity.handler.sendEmptyMessage(2);
		} else if (result.equals("server_error")) {
			activity.handler.sendEmptyMessage(3);
		} else if (result.equals("mima")) {
			activity.handler.sendEmptyMessage(4);
		} else if (result.equals("N")) {
			activity.handler.sendEmptyMessage(5);
		}
	}
}
