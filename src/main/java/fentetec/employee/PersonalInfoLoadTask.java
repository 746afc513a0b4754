/*
 * Fetches one employee's personal information off the UI thread and caches it in the local
 * database. The activity's progress dialog is shown before the work starts. The background step
 * checks the user's status with the server, then requests the record, and reduces every outcome to
 * one of five status strings. onPostExecute maps each string to a message number for the
 * activity's handler, which dismisses the dialog and updates the screen.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpInfo;

import java.util.List;

public final class PersonalInfoLoadTask extends
		AsyncTask<Object, Object, Object> {
	
	final PersonalInfoActivity activity;
	
	public PersonalInfoLoadTask(PersonalInfoActivity a) {
		this.activity = a;
	}

	protected final Object doInBackground(Object[] params) {
		
		// 从接口获取数据，返回信息
		String returnStatus = this.activity.empStore.checkUserStatus(
				this.activity.empNo,
				this.activity.macAddress,
				this.activity.bgName, this.activity.factoryName);
		String data = "";
		String status = "";
		if (returnStatus == null) {
			status = "server_error";
			return status;
		} else if ("N".equals(returnStatus)) {

			// A status of "N" wipes this employee's locally stored data before it is reported.
			this.activity.empDao.clearEmpData(
					this.activity.db, this.activity.empNo);
			status = "N";
			return status;
		} else if ("No Wifi".equals(returnStatus)) {
			status = "signal_weaker";
			return status;

		} else {
			List<EmpInfo> empInfo = this.activity.empStore.getEmpInfo(
							this.activity.encryptedEmpNo,
							this.activity.password, "EMPINFO",
							this.activity.macAddress, "", "",
							this.activity.desKey, this.activity.bgName,
							this.activity.factoryName);
					if (empInfo != null) {

						// Only the first list element is read; its STATUS field carries the
						// outcome, with "password" meaning a rejected password.
						if (empInfo.get(0).getSTATUS().equals("signal_weaker")) {
							status = "signal_weaker";

						} else if (empInfo.get(0).getSTATUS()
								.equals("password")) {
							status = "mima";
						} else {
							// Deletes before inserting, so the freshly fetched record replaces the
							// cached one instead of sitting beside it.
							this.activity.empDao.deleteByEmp(this.activity.db,
									this.activity.empNo, "emp_info");
							this.activity.empDao.insertEmpInfo(this.activity.db,
									empInfo.get(0));
							data = "Y";
							status = data;
						}
					} else {
						status = "server_error";

					}
			return status;
		}
	}

	protected final void onPostExecute(Object result) {

		super.onPostExecute(result);

		// The five strings map to handler numbers 1 to 5; doInBackground returns nothing else, so
		// each run posts exactly one message.
		if (result.equals("Y")) {
			this.activity.handler.sendEmptyMessage(1);

		} else if (result.equals("signal_weaker")) {

			this.activity.handler.sendEmptyMessage(2);
		} else if (result.equals("server_error")) {
			this.activity.handler.sendEmptyMessage(3);

		} else if (result.equals("mima")) {
			this.activity.handler.sendEmptyMessage(4);
		}else if (result.equals("N")) {
			this.activity.handler.sendEmptyMessage(5);
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		this.activity.progressDialog.show();
	}
}
