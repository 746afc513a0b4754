/*
 * Refreshes the employee's YearRest data in the background. It runs a server status check, then
 * downloads the records, which replace the employee's rows in the emp_year_rest table.
 * doInBackground returns one of five result strings, and onPostExecute maps each one to a
 * YearRestHandler code from 1 to 5.
 */
package fentetec.employee;

import android.os.AsyncTask;

import fentetec.model.EmpYearRest;

import java.util.List;

public final class YearRestLoadTask extends AsyncTask<Object,Object,Object>{
    
	final YearRestActivity activity;
 
    public YearRestLoadTask (YearRestActivity activity) {
        this.activity=activity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog.show();
    }

    @Override
    protected final Object doInBackground(Object... params) {    
    	String back = "";
    	// A null status means a server error, "N" clears the employee's local data, and "No Wifi"
    	// means a weak signal; any other value proceeds to the download.
    	String signal=activity.dataLoader.checkUserStatus(activity.empNo, activity.mac, activity.branch, activity.factory);
        if(signal==null){back="server_error";}		
        else if(signal.equals("N")){
        	activity.yearRestQuery.clearEmpData(activity.database, activity.empNo);
        	back="N";}
        else if(signal.equals("No Wifi")){
        	back="signal_weaker";
        }
        else{
            // Empty strings fill both date arguments, and the status of the first record decides
            // the outcome.
            List<EmpYearRest> yearRests=activity.dataLoader.getYearRest(activity.encrypted, activity.password, "EMPYEARREST", activity.mac, "", "", activity.desKey, activity.branch, activity.factory);
            if(yearRests!=null){
        	    // "signal_weaker" and "F" are both checked before anything is written, so in those
        	    // cases the stored rows stay as they were.
        	    if(yearRests.get(0).getSTATUS().equals("signal_weaker")){back="signal_weaker";}
        	    else if(yearRests.get(0).getSTATUS().equals("F")){back="mima";}
        	    else{
        		    // Unlike BankCardLoadTask, this task inserts the whole downloaded list, not
        		    // just its first element.
        		    activity.yearRestQuery.deleteByEmp(activity.database, activity.empNo, "emp_year_rest");
        		    activity.yearRestQuery.insertYearRests(activity.database, yearRests);
        		    back="Y";
        	    }
            }
        
            else{back="server_error";}
        }
        return back;
    }

    @Override
    protected final void onPostExecute(Object result) {  
        super.onPostExecute(result);
        // Codes 1 to 5 match the cases handled in YearRestHandler.
        if(result.equals("Y")){
        	activity.handler.sendEmptyMessage(1);
        }
        else if(result.equals("signal_weaker")){
        	activity.handler.sendEmptyMessage(2);
        }
        else if(result.equals("server_error")){
        	activity.handler.sendEmptyMessage(3);
        }
        else if(result.equals("mima")){
        	activity.handler.sendEmptyMessage(4);
        }
        else if(result.equals("N")){
        	activity.handler.sendEmptyMessage(5);
        }
    }
}
