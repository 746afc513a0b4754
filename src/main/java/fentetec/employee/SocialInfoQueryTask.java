/*
 * Refreshes an employee's social insurance record in the background. It first checks the account
 * status with the server, then fetches the record and replaces the employee's stored row, and
 * finally returns a status string. onPostExecute maps that string to a message for the screen's
 * handler. The handler then reads the stored row back and updates the views.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpSocialInfo;

import java.util.List;

public final class SocialInfoQueryTask extends AsyncTask<Object, Object, Object> {
	final SocialInfoActivity activity;

	public SocialInfoQueryTask(SocialInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog.show();
	}

	@Override
	protected Object doInBackground(Object... params) {
		String status;
		// The account check comes first, and its answer decides whether the social info request is
		// made at all.
		String checkLoginStatus = activity.staffLoader.checkUserStatus(activity.empNo, activity.mac,
				activity.businessGroup,activity.factoryCode);
		if (checkLoginStatus == null) {
			status = "server_error";
		} else if (checkLoginStatus.equals("N")) {
			activity.queryDao.clearEmpData(activity.database, activity.empNo);
			status = "N";
		} else if (checkLoginStatus.equals("No Wifi")) {
			status = "signal_weaker";
		} else {
			List<EmpSocialInfo> list = activity.staffLoader.getSocialInfo(activity.encryptedEmpNo,
					activity.password, "EMPSOCIALINSURANCE", activity.mac, "", "", activity.key,
					activity.businessGroup,activity.factoryCode);
			if (list != null) {
				// The first record's status decides the outcome: "signal_weaker" means the network
				// failed, "F" means the password was refused, and anything else carries data.
				if (list.get(0).getSTATUS().equals("signal_weaker")) {
					status = "signal_weaker";
				} else if (list.get(0).getSTATUS().equals("F")) {
					status = "mima";
				} else {
					EmpSocialInfo socialInfo = list.get(0);
					activity.queryDao.deleteByEmp(activity.database, activity.empNo, "emp_social_info");
					// Every value passes through String.valueOf, so a null field is stored as the
					// text "null" rather than as SQL NULL.
					activity.database.execSQL("insert into emp_social_info(status,emp_no,enp_name ,househole_type,emp_card_id,computer_no,insurance_address,process_window)  values (?,?,?,?,?,?,?,?);",
							new Object[] { String.valueOf(socialInfo.getSTATUS()), String.valueOf(socialInfo.getEMP_NO()),
									String.valueOf(socialInfo.getEMP_NAME()), String.valueOf(socialInfo.getHOUSEHOLE_TYPE()),
									String.valueOf(socialInfo.getEMP_CARD_ID()), String.valueOf(socialInfo.getCOMPUTER_NO()),
									String.valueOf(socialInfo.getINSURANCE_ADDRESS()), String.valueOf(socialInfo.getPROCESS_WINDOW()) });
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
