/*
 * Background sync of the employee's attendance records for the month on yearMonthButton.
 * onPreExecute shows the activity's progress dialog, and doInBackground checks the user's status
 * and then fetches records from the web service into emp_work_date. onPostExecute maps the
 * returned string to a message code for the activity's handler. For the current month the range
 * runs from the latest stored work date to a week after today; for another month it ends on that
 * month's last day.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpWorkDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
* @功能：异步更新
* @详细：1.通过异步加载返回数据的方法处理网络连接
*		2.同步网络数据
*/
public final class WorkDateQueryTask extends AsyncTask<Object, Object, Object> {
	final WorkDateActivity activity;
	
	public WorkDateQueryTask(WorkDateActivity activity) {
		this.activity = activity;
	}
	
	//耗时操作
	@Override
	protected Object doInBackground(Object... arg0) {
		Object result = null;
		//校验用户组织等并获取状态标识
		 String status;
        // The status check uses branch and factory. Null means no reply, "N" wipes the employee's
        // local attendance and "No Wifi" becomes signal_weaker.
        status=activity.dataLoader.checkUserStatus(activity.empNo, activity.mac,activity.branch, activity.factory);//得到员工的状态      
        if(status==null){
        	result="server_error";
        }else if(status.equals("N")){
        	activity.workDateQuery.clearEmpData(activity.database, activity.empNo);
        	result = "N"; 
        }else if(status.equals("No Wifi")){
        	result = "signal_weaker"; 
        }else{
           	//得到正确的日期变量
        	String dateString = activity.yearMonthButton.getText().toString().trim(); 
            String yearMonth = dateString.replace("-", "/"); 
		   if(activity.yearMonth.equals(dateString)){
        	   //1.查询最后一个出勤日期
			    String startDate = activity.workDateQuery.queryLatestWorkDate(activity.database, yearMonth, "emp_work_date");
	            //2.从Web同步数据
	            Calendar calendar = Calendar.getInstance();
	            // Adding 7 lets Calendar roll into the next month or year. For example, the 28th
	            // of a 31-day month becomes the 4th of the next one, written with zero padding as
	            // /04.
	            calendar.add(Calendar.DAY_OF_MONTH, 7);//让日期加7天
	            int year = calendar.get(Calendar.YEAR);
	            int month = calendar.get(Calendar.MONTH) + 1;
	            int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		        String str1 = month <10 ?  "0" + month  :  ""+ month;
		        String str2 = dayOfMonth <10 ?  "0" + dayOfMonth  :  ""+ dayOfMonth;
	            String endDate = year + "/" + str1 + "/" + str2;
	            //执行的方法接收数据
	            List<EmpWorkDate> info = activity.dataLoader.getWorkDates(activity.encrypted, activity.password, "EMPWORKDATE",
	                    activity.mac,startDate,endDate,activity.key,activity.branch,activity.factory);
	            Log.i("startDate", startDate + "   "+ endDate);
	            // A null list means the web service failed; otherwise only the first record's
	            // STATUS is checked. On success, the employee's rows from startDate to endDate are
	            // deleted before the new ones are inserted, so re-fetched days are not duplicated.
	            if (info != null) {
	                if(info.get(0).getSTATUS().equals("signal_weaker")){
	                    result= "signal_weaker";
	                }else if(info.get(0).getSTATUS().equals("F")||info.get(0).getSTATUS()=="F"){
	                    // An F status becomes the result string mima, posted as code 4.
	                    result = "mima";
	                }else {
	                    activity.workDateQuery.deleteByEmpAndWorkDateRange(activity.database, activity.empNo, 
	                            startDate, endDate,"emp_work_date");
	                    activity.workDateQuery.insertWorkDates(activity.database,info);
	                    result = "Y";                   
	                }
	            }else {
	                //WebService异常
	                result = "server_error";
	            }
     }else {
    	 //1.查询最后一个出勤日期
    	 String startDate = activity.workDateQuery.queryLatestWorkDate(activity.database, yearMonth, "emp_work_date");
    	 Log.i("startDate", startDate);
    	 //2.从Web同步数据
    	 Calendar cal = Calendar.getInstance();  
         Date nowTime=null;
         try {
             // startDate is parsed only to learn its month's length. days is 28 to 31, so endDate
             // needs no zero padding.
             nowTime = new SimpleDateFormat("yyyy/MM/dd").parse(startDate);
         } catch (ParseException e) {
             e.printStackTrace();
         }
         cal.setTime(nowTime); 
         //设置指定日期
         int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);//最后一天
         cal.set(Calendar.DAY_OF_MONTH,days);  //将日设为最后一天  
         String endDate = yearMonth+"/"+days;
         //执行的方法接收数据
        List<EmpWorkDate> info = activity.dataLoader.getWorkDates(activity.encrypted, activity.password, "EMPWORKDATE",
               activity.mac,startDate,endDate.toString(),activity.key,activity.branch,activity.factory);
             if(info != null) {
        	     if(info.get(0).getSTATUS().equals("signal_weaker")){
        		    result = "signal_weaker";
        	     }else if(info.get(0).getSTATUS().equals("F")||info.get(0).getSTATUS()=="F"){
        		    result = "mima";
        	     }else {
        		     // Here only the rows on startDate are deleted before inserting, unlike the
        		     // range delete for the current month.
        		     activity.workDateQuery.deleteByEmpAndWorkDate(activity.database,activity.empNo,startDate,"emp_work_date");
        		     activity.workDateQuery.insertWorkDates(activity.database, info);
        		     result = "Y";
        	    }
          }else {
        	   result = "server_error";
          }
       } 
     }
		return result;
	}
	
	//更新进行时
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog must already exist on the activity; this task only shows it, and the handler
        // dismisses it.
        activity.progressDialog.show();
    }

    //更新完成后
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Every branch of doInBackground assigns result, so it is never null here. Y,
        // signal_weaker, server_error, mima and N become codes 1 to 5.
        if (result.equals("Y")) {
            activity.handler.sendEmptyMessage(1);
        } else if (result.equals("signal_weaker")) {
            activity.handler.sendEmptyMessage(2);
        } else if (result.equals("server_error")) {
            activity.handler.sendEmptyMessage(3);
        } else if (result.equals("mima")){
        	activity.handler.sendEmptyMessage(4);
        }else if(result.equals("N")){
        	activity.handler.sendEmptyMessage(5);
        }
    }  
	
}
