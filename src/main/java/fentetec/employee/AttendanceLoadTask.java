/*
 * Refreshes one month's attendance exceptions in the background. It first checks the user's status
 * on the server, then downloads the exceptions for the month on the month button and stores them
 * in the local database. doInBackground returns one of five result strings, and onPostExecute
 * turns each one into a handler message code.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpAttendanceException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class AttendanceLoadTask extends AsyncTask<Object,Object,Object>{
    
	final AttendanceExceptionActivity activity;
 
    public AttendanceLoadTask (AttendanceExceptionActivity activity) {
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
        String back="";
        // A null status is treated as a server error, "N" wipes the employee's local data, and "No
        // Wifi" means a weak signal; any other value goes on to the download.
        String signal=activity.attendanceDao.checkUserStatus(activity.empNo, activity.mac, activity.bgCode, activity.factoryCode);
        if(signal==null){back="server_error";}		
        else if(signal.equals("N")){
        	activity.feedbackDao.clearEmpData(activity.db, activity.empNo);
        	back="N";}
        else if(signal.equals("No Wifi")){
        	back="signal_weaker";
        }
        else{
        	// The button text carries a leading space from AttendanceDateSetListener, so it is
        	// trimmed before it is compared with currentMonth.
        	String pickerDate=activity.monthButton.getText().toString().trim();
        	if(activity.currentMonth.equals(pickerDate)){
        	    String tempDate=pickerDate.replace("-", "/");
        	    // For the current month, the download starts at the latest stored work date the
        	    // DAO finds for the month and ends at currentDate, with both in slash form.
        	    String startDate=activity.feedbackDao.queryLatestWorkDate(activity.db, tempDate, "emp_attendance_exception");
        	    tempDate=activity.currentDate.replace("-", "/");
			    List<EmpAttendanceException> list1=activity.attendanceDao.getAttendanceExceptions(activity.encryptedEmpNo, activity.password, "EMPATTENDANCEEXCEPTION", activity.mac, startDate, tempDate, activity.key, activity.bgCode, activity.factoryCode);
                if(list1!=null){
        	        // "signal_weaker" must be tested first, because it is not "F" and would
        	        // otherwise be stored as data; a status of "F" yields "mima".
        	        if(list1.get(0).getSTATUS().equals("signal_weaker")){back="signal_weaker";}
			        else if(!list1.get(0).getSTATUS().equals("F")&&list1.get(0).getSTATUS()!="F"){
			            // The stored rows that match this employee and startDate are deleted
			            // before the downloaded list is inserted.
			            activity.feedbackDao.deleteByEmpAndWorkDate(activity.db, activity.empNo, startDate, "emp_attendance_exception");
			            activity.feedbackDao.insertAttendanceExceptions(activity.db, list1);
			            back="Y";
			        }
			        else{back="mima";}
        	    }
                else{back="server_error";}
        	}
        	else{
        		pickerDate=pickerDate.replace("-", "/");
        		// For any other month, the start is again the latest stored work date, and the end
        		// is that month's last day.
        		String startDate=activity.feedbackDao.queryLatestWorkDate(activity.db, pickerDate, "emp_attendance_exception");
        		Log.i("startDate", startDate);
                Calendar cal= Calendar.getInstance();//获取当前日期   
                   
                Date date = null;
				try {
					// The parse needs startDate in yyyy/MM/dd form.
					date = new SimpleDateFormat("yyyy/MM/dd").parse(startDate);
				} catch (ParseException e) {
					e.printStackTrace();
				}  
                cal.setTime(date);  
                // getActualMaximum gives the length of startDate's month. For example, it gives 29
                // in a leap-year February, so endDate becomes pickerDate followed by "/29".
                int lastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH);  
                cal.set(Calendar.DAY_OF_MONTH, lastDate);    
        	    String endDate=pickerDate+"/"+lastDate;
        	    List<EmpAttendanceException> list2=activity.attendanceDao.getAttendanceExceptions(activity.encryptedEmpNo, activity.password, "EMPATTENDANCEEXCEPTION", activity.mac, startDate, endDate.toString(), activity.key, activity.bgCode, activity.factoryCode);
                if(list2!=null){
        	        if(list2.get(0).getSTATUS().equals("signal_weaker")){back="signal_weaker";}
			        else if(!list2.get(0).getSTATUS().equals("F")&&list2.get(0).getSTATUS()!="F"){
			            activity.feedbackDao.deleteByEmpAndWorkDate(activity.db, activity.empNo, startDate, "emp_attendance_exception");
			            activity.feedbackDao.insertAttendanceExceptions(activity.db, list2);
			            back="Y";
			        }
			        else{back="mima";}
        	    }
                else{back="server_error";}
        	}
        }
        return back;
    }

    @Override
    protected final void onPostExecute(Object result) {  
        super.onPostExecute(result);
        // The codes are 1 for success, 2 for a weak or missing signal, 3 for a server error, 4 for
        // "mima" and 5 for status "N".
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
