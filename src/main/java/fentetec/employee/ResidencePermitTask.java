/*
 * Refreshes the employee's residence permit record. The background step checks the account status
 * with the server, then downloads permits and replaces the employee's local rows. onPreExecute
 * shows the activity's progress dialog, and onPostExecute maps the string result to a
 * ResidencePermitHandler code; the handler dismisses the dialog.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpResidencePermit;

import java.util.List;

public final class ResidencePermitTask extends AsyncTask<Object, Object, Object> {
	
	final ResidencePermitActivity activity;
	
	public ResidencePermitTask(ResidencePermitActivity a) {
		activity = a;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		String status = activity.dataLoader.checkUserStatus(activity.empNo, activity.mac, activity.businessGroup, activity.factory);
		// A null status is a server error. "N" wipes the employee's local data and returns "N",
		// "No Wifi" becomes "signal_weaker", and any other value lets the download go ahead.
		if (status == null) {
			return "server_error";
		} else if (status.equals("N")) {
    		activity.recordQuery.clearEmpData(activity.database, activity.empNo);
    		return "N";
    	} else if (status.equals("No Wifi")) {
    		return "signal_weaker";
    	} else {
    		List<EmpResidencePermit> residencePermitList = activity.dataLoader.getResidencePermits(activity.encryptedEmpNo, activity.password, 
    				"EMPRESIDENCEPERMIT", activity.mac, "", "", activity.desKey, activity.businessGroup, activity.factory);
    		// Only the first element's STATUS is checked, so the list carries its own error
    		// marker, and "signal_weaker" or "F" stop the task before any local change. A null
    		// list falls through to "server_error".
    		if (residencePermitList != null) {
    			if (residencePermitList.get(0).getSTATUS().equals("signal_weaker")) {
    				return "signal_weaker";
    			} else if (residencePermitList.get(0).getSTATUS().equals("F")) {
    				return "mima";
    			} else {
    				// The employee's old rows are deleted before the new list is inserted, so each
    				// refresh replaces records instead of duplicating them.
    				activity.recordQuery.deleteByEmp(activity.database, activity.empNo, "emp_residence_permit");
    				activity.recordQuery.insertResidencePermits(activity.database, residencePermitList);
    				return "Y";
    			}
    		}
    	}
		return "server_error";
	}
	
	@Override 
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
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
		activity.progressDialog.show();
	}
}
