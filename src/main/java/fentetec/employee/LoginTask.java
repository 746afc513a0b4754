/*
 * Background half of the login started by LoginClickListener. It calls the login service and
 * parses BG, factory, status code and waigan out of the raw reply. It then fetches the employee
 * record, and its result code returns to the listener. onPreExecute and onPostExecute show and
 * hide the loading views around it.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.view.View;

import fentetec.model.EmpInfo;
import fentetec.tools.ServiceClient;

final class LoginTask extends AsyncTask<Object, Object, Object> {
	final LoginActivity activity;

	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object... params) {
		ServiceClient client = new ServiceClient();
		String loginResult = client.login(this.activity.encryptedEmpNo, this.activity.encryptedPassword, this.activity.deviceId, this.activity.desKey);
		// BG and factory are cut out of the raw login reply first: the employee query sends them
		if (loginResult != null) {
			// BG starts at index 76 and runs up to the first comma; the factory lies between the
			// first and last commas. For a reply that has "BG1,FAC1,W9|Y</" from index 76, BG is
			// "BG1" and the factory is "FAC1".
			this.activity.bgName = loginResult.substring(76, loginResult.indexOf(","));
			this.activity.factoryName = loginResult.substring(loginResult.indexOf(",") + 1, loginResult.lastIndexOf(","));
			this.activity.factoryName = loginResult.substring(loginResult.indexOf(",") + 1, loginResult.lastIndexOf(","));
		}
		// When the login reply is null, bgName and factoryName keep whatever values the activity
		// already held.
		this.activity.employees = client.getEmpInfo(this.activity.encryptedEmpNo, this.activity.encryptedPassword, "EMPINFO", this.activity.deviceId, "", "", this.activity.desKey, this.activity.bgName, this.activity.factoryName);
		String result;
		// A null employee list means "server_error". Otherwise the status of the first entry is
		// checked first, so a weak signal wins over any login reply.
		if (this.activity.employees != null) {
			String status = ((EmpInfo)this.activity.employees.get(0)).getSTATUS();
			if (status.equals("signal_weaker")) {
				result = "signal_weaker";
			} else if (loginResult == null) {
				// the login service answered with a server error
				result = "server_error";
			} else {
				// status code and waigan values are cut out of the raw login reply
				this.activity.loginStatus = loginResult.substring(loginResult.indexOf("</") - 1, loginResult.indexOf("</"));
				// Status is the single character just before the first "</"; waigan runs from
				// after the last comma to two characters before it. With "...,W9|Y</" this gives
				// status "Y" and waigan "W9", and the '|' is skipped.
				this.activity.waigan = loginResult.substring(loginResult.lastIndexOf(",") + 1, loginResult.indexOf("</") - 2);
				result = this.activity.loginStatus;
			}
		} else {
			result = "server_error";
		}

		return result;
	}

	protected final void onPostExecute(Object result) {
		// Hides the loading views shown in onPreExecute; the result itself reaches
		// LoginClickListener through get().
		this.activity.loadingBar.setVisibility(View.GONE);
		this.activity.messageView.setVisibility(View.GONE);
		this.activity.setProgressBarIndeterminate(false);
		super.onPostExecute(result);
	}

	protected final void onPreExecute() {
		super.onPreExecute();
		this.activity.loadingBar.setVisibility(View.VISIBLE);
		this.activity.messageView.setVisibility(View.VISIBLE);
	}
}
