/*
 * Refreshes the employee's rewards and punishments. The background step checks the account status,
 * downloads records and replaces the employee's local rows, and onPostExecute maps the string
 * result to a RewardsPunishmentHandler code. Unlike the residence permit task, it holds a
 * reference on the activity's database from onPreExecute until onPostExecute.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpRewardsPunishment;

import java.util.List;

public final class RewardsPunishmentTask extends AsyncTask<Object, Object, Object> {
	
	final RewardsPunishmentActivity activity;
	
	public RewardsPunishmentTask(RewardsPunishmentActivity a) {
		activity = a;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		String status = activity.dataLoader.checkUserStatus(activity.empNo, activity.mac, activity.businessGroup, activity.factory);
		// The status is handled as in the permit task: null gives "server_error", "N" clears local
		// data, "No Wifi" gives "signal_weaker", and any other value proceeds to the download.
		if (status == null) {
			return "server_error";
		} else if (status.equals("N")) {
    		activity.recordQuery.clearEmpData(activity.database, activity.empNo);
    		return "N";
    	} else if (status.equals("No Wifi")) {
    		return "signal_weaker";
    	} else {
    		List<EmpRewardsPunishment> rewardsPunishmentList = activity.dataLoader.getRewardsPunishments(activity.encryptedEmpNo, 
    				activity.password, "EMPREWARDSPUNISHMENT", activity.mac, "", "", activity.desKey, activity.businessGroup, 
    				activity.factory);    		
    		// Only the first record's STATUS is checked for "signal_weaker" or "F". A null list
    		// ends as "server_error".
    		if (rewardsPunishmentList != null) {
    			if (rewardsPunishmentList.get(0).getSTATUS().equals("signal_weaker")) {
    				return "signal_weaker";
    			} else if (rewardsPunishmentList.get(0).getSTATUS().equals("F") || rewardsPunishmentList.get(0).getSTATUS() == "F") {
    				return "mima";
    			} else {
    				// Deleting before inserting makes each refresh replace the employee's rows
    				// instead of adding duplicates.
    				activity.recordQuery.deleteByEmp(activity.database, activity.empNo, "emp_rewards_punishment");
    				activity.recordQuery.insertRewardsPunishments(activity.database, rewardsPunishmentList);
    				return "Y";
    			}
    		}
    	}
		return "server_error";
	}
	
	@Override 
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.database.releaseReference();
		// A screen destroyed meanwhile has closed its database: there is nothing left to show.
		if (!activity.database.isOpen()) {
			return;
		}
		// These codes match RewardsPunishmentHandler: "Y" gives 1, "signal_weaker" 2,
		// "server_error" 3, "mima" 4 and "N" 5.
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
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Holds the screen's database open for this task, even if the screen is destroyed and closes
		// it meanwhile; onPostExecute lets go of it.
		activity.database.acquireReference();
		activity.progressDialog.show();
	}
	
}
