/*
 * Refreshes the employee's housing fund record in the background and reports the outcome to
 * HouseFundActivity's handler. doInBackground checks the employee's status with the server, then
 * downloads the record and replaces the local copy, reducing each outcome to one of five strings
 * that onPostExecute maps to handler codes 1 to 5. onPreExecute shows the progress dialog the
 * handler later dismisses.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpHouseFund;

import java.util.List;

/**
 * 公积金数据更新耗时操作由Android系统的异步任务处理单元 AsyncTask来完成。
 * 同时耗时操作过程中持有activity环境的引用。
 *
 */

public final class HouseFundLoadTask extends AsyncTask<Object, Object, Object> {
	final HouseFundActivity activity;

	public HouseFundLoadTask(HouseFundActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// 先向服务器校验员工状态，再下载公积金数据并写入本地数据库
		String result = this.activity.dataSyncHelper.checkUserStatus(
				this.activity.empNo, this.activity.macAddress,
				this.activity.bgName, this.activity.factoryName);
		String enabled;
		
		if (result == null) {
			/** 服务器端如果有问题 */
			enabled = "server_error";
		} else if (result.equals("N")) {
			/** 服务器返回该员工已离职，清除本地数据 */
			this.activity.houseFundDao.clearEmpData(this.activity.database, this.activity.empNo);
			enabled = "N";
		} else if (result.equals("No Wifi")) {
			/** 查询信号较差 */
			enabled = "signal_weaker";
		} else {
			// The download uses the encrypted employee number with the password and desKey,
			// whereas the status check above used the plain number.
			List<EmpHouseFund> houseFunds = this.activity.dataSyncHelper.getHouseFund(
					this.activity.encryptedEmpNo, this.activity.password, "EMPHOUSEFUND", 
					this.activity.macAddress, "", "", this.activity.desKey,
					this.activity.bgName, this.activity.factoryName);
			if (houseFunds != null) {
				// Only the first record's status is checked: signal_weaker means a weak connection
				// and F a wrong password.
				if (houseFunds.get(0).getSTATUS().equals("signal_weaker")) {
					enabled = "signal_weaker";
				} else if (houseFunds.get(0).getSTATUS().equals("F")) {
					enabled = "mima";
				} else {
					// Deleting the employee's old rows first leaves only the freshly downloaded
					// record in emp_house_fund.
					this.activity.houseFundDao.deleteByEmp(this.activity.database, this.activity.empNo,
							"emp_house_fund");
					this.activity.houseFundDao.insertHouseFund(this.activity.database,houseFunds.get(0));
					enabled = "Y";
				}
			} else {
				/** 服务器端异常情况下返回null */
				enabled = "server_error";
			}
		}
		return enabled;
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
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
		this.activity.progressDialog.show();
	}
}
