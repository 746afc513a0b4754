/*
 * Refreshes the employee's bank card record in the background. After a server status check, it
 * downloads the card data and replaces the local copy. It then returns one of five result strings,
 * which onPostExecute maps to BankCardInfoHandler message codes.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpBankCardInfo;

import java.util.List;

public final class BankCardLoadTask extends AsyncTask<Object,Object,Object>{
    
	final BankCardInfoActivity activity;
 
    public BankCardLoadTask (BankCardInfoActivity activity) {
        super();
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
        // The status rules match the other load tasks: null is a server error, "N" clears the
        // employee's local data, and "No Wifi" counts as a weak signal.
        String signal=activity.attendanceDao.checkUserStatus(activity.empNo, activity.mac, activity.bgCode, activity.factoryCode);
        if(signal==null){back="server_error";}		
        else if(signal.equals("N")){
        	activity.cardDao.clearEmpData(activity.db, activity.empNo);
        	back="N";}
        else if(signal.equals("No Wifi")){
        	back="signal_weaker";
        }
        else{
        	// Empty strings are passed for both date arguments.
        	List<EmpBankCardInfo> list=activity.attendanceDao.getBankCardInfos(activity.encryptedEmpNo, activity.password, "BANK", activity.mac, "", "", activity.key, activity.bgCode, activity.factoryCode);
            if(list!=null){
        	    // The first element carries the status, and both "signal_weaker" and "F" stop the
        	    // task before anything is stored.
        	    if(list.get(0).getSTATUS().equals("signal_weaker")){back="signal_weaker";}
        	    else if(list.get(0).getSTATUS().equals("F")){back="mima";}
        	    else{
        		    // Deletion runs before insertion, so the handler's later query reads the newly
        		    // inserted first record.
        		    activity.cardDao.deleteByEmp(activity.db, activity.empNo, "emp_bankcardinfo");
        		    activity.cardDao.insertBankCard(activity.db, list.get(0));
        		    Log.i("sss","wancheng");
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
        // Codes 1 to 5 match the cases handled by BankCardInfoHandler.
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
