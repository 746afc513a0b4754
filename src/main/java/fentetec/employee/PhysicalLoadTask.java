/*
 * Fetches one employee's physical records in the background and caches the first one locally. It
 * shows the activity's progress dialog, checks the user's status with the server, then requests
 * the records. The outcome is reduced to one of five status strings, which onPostExecute turns
 * into handler numbers 1 to 5.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpPhysical;

import java.util.List;

public final class PhysicalLoadTask extends AsyncTask<Object, Object, Object> {

	final PhysicalActivity activity;

	public PhysicalLoadTask(PhysicalActivity a) {
		this.activity = a;
	}

	protected final Object doInBackground(Object[] params) {

		// 从接口获取数据，返回信息
		String returnStatus = this.activity.empStore.checkUserStatus(this.activity.empNo,
				this.activity.macAddress, this.activity.bgName,
				this.activity.factoryName);
		String data = "";
		String status = "";

		if (returnStatus == null) {
			status = "server_error";
			return status;
		} else if ("N".equals(returnStatus)) {
			// "N" clears all of this employee's local data before it is reported, and "No Wifi"
			// from the status check is treated the same as a weak signal.
			this.activity.empDao.clearEmpData(this.activity.db, this.activity.empNo);
			status = "N";
			return status;
		} else if ("No Wifi".equals(returnStatus)) {
			status = "signal_weaker";
			return status;

		} else {
			List<EmpPhysical> physicalInfo = this.activity.empStore.getPhysicalRecords(
					this.activity.encryptedEmpNo, this.activity.password,
					"PHYSICAL", this.activity.macAddress, "", "",
					this.activity.desKey, this.activity.bgName,
					this.activity.factoryName);
			if (physicalInfo != null) {

				if (physicalInfo.get(0).getSTATUS().equals("signal_weaker")) {

					status = "signal_weaker";
				} else if (physicalInfo.get(0).getSTATUS().equals("F")) {
					status = "mima";

				} else {

					// The old emp_physical rows for this employee go first, so the insert leaves
					// the new record in place of the cached one.
					this.activity.empDao.deleteByEmp(this.activity.db, this.activity.empNo,
							"emp_physical");
					this.activity.empDao.insertPhysical(this.activity.db,
							physicalInfo.get(0));
					Log.i("sss", "wancheng");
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

		// doInBackground returns only these five strings, so every run posts exactly one handler
		// message.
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
