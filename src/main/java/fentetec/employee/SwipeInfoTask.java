/*
 * Background refresh of the employee's card-swipe records for the month shown on dateButton.
 * doInBackground first checks the user's status on the server. It then either fetches the current
 * month from the latest stored swipe day up to today, or refetches a whole past month, and writes
 * the records into emp_card. It returns a status string that onPostExecute, on the UI thread,
 * turns into a handler message after dismissing activity.progressDialog. The task also sets shared
 * SwipeInfoActivity fields, selectedDate and swipeArea, before each fetch.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpCard;
import fentetec.tools.CDes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
* @功能：异步加载刷卡记录
*
*/
public final class SwipeInfoTask extends AsyncTask<Object, Object, Object>{
	final SwipeInfoActivity activity;
	public SwipeInfoTask(SwipeInfoActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected Object doInBackground(Object... params) {
		 String result = null;
		 //校验用户状态
		   String status=activity.cardLoader.checkUserStatus(activity.empNo, activity.mac,activity.bgCode,
	               activity.factoryCode);
	        // A null status means the server gave no answer and "N" clears the employee's local
	        // data. "No Wifi" becomes signal_weaker, and any other value goes on to fetch records.
	        if(status==null){
	        	result="server_error";//如果状态为空
	        }else if(status.equals("N")){
	        	activity.cardQuery.clearEmpData(activity.database, activity.empNo);//清空数据
	        	result ="N"; 
	        }else if(status.equals("No Wifi")){
	        	result ="signal_weaker"; 
	        }else{
	        	 String dateString = activity.dateButton.getText().toString().trim(); 
		         CDes dc = new CDes();
		         // The key from CDes.key(empNo) is kept in selectedDate and used to encrypt the
		         // employee number into swipeArea; both are then passed to getEmpCards.
		         activity.selectedDate = dc.key(activity.empNo);
		         Log.e("key------------------>>>>>>>", activity.selectedDate);
		         activity.swipeArea = dc.encryptdes(activity.empNo,activity.selectedDate);
        		// dateButton text equal to activity.yearMonth selects the incremental
        		// current-month path; any other month is refetched in full.
        		if(activity.yearMonth.equals(dateString)){//判断是否为本月
        			 //将年月分隔符替换为"/"
                     String yearMonth = dateString.replace("-", "/");
                     Log.e("aaaaaaa", yearMonth);
                     //查询本月最后一条刷卡日期，没有时从本月一日开始
                     Cursor cursor = activity.database.rawQuery(
                             "select card_date from emp_card where card_date like ?   order by card_date desc limit 0,1",
                             new String[] { "%" + yearMonth + "%" });
                     String reDate;
                     // With a stored swipe in this month, the fetch restarts at its card_date;
                     // with none, it starts at day 01.
                     if (cursor.getCount() == 1) {
                         cursor.moveToFirst();
                         reDate = cursor.getString(0);
                         Log.e("reDate", reDate);
                     } else {
                         reDate = yearMonth + "/01";
                     }
                     String today = activity.today;//当前日期
                     
                     today = today.replace("-", "/");
                     Log.e("riqiiiiiiiiiiiiiiii"+reDate, today);
                     List<EmpCard> cards = activity.cardLoader.getEmpCards(
                             activity.swipeArea, //加密后的员工号
                             activity.password, //密码
                             "EMPCARD",
                             activity.mac, //MAC地址
                             reDate, //开始日期
                             today, //结束日期
                             activity.selectedDate, //密钥
                             activity.bgCode,
                             activity.factoryCode);      
                     // A null list leaves result null, which onPostExecute reports with the same
                     // code as server_error.
                     if(cards!=null){
                    	 // Only the first record's STATUS is examined to detect a weak signal or
                    	 // an F failure code.
                    	 if(cards.get(0).getSTATUS().equals("signal_weaker")){
                    		 result="signal_weaker";
                         }else if(cards.get(0).getSTATUS().equals("F")||cards.get(0).getSTATUS()=="F"){
                         	
                             result="F";                	           	
                         }else{            		 
                             //删除之前存入的card日期
                             activity.database.execSQL("delete from emp_card where card_date=?", new Object[] { reDate });
                             //存入数据库中
                             activity.cardQuery.insertCards(activity.database, cards);
                             // The delete before the insert removes every emp_card row dated
                             // reDate, the first day of the fetched range, so that day is not
                             // stored twice.
                             result ="save";         
                     }
         	  }    
         }else{      	  
              String yearMonth = dateString.replace("-", "/");
              // The past-month range always starts on day 01.
              String minday=yearMonth+"/01";       	  
              Calendar cal = Calendar.getInstance();  
              Date nowTime=null;
		        
              try {
                  nowTime = new SimpleDateFormat("yyyy/MM/dd").parse(minday);        
              } catch (ParseException e) {
                  e.printStackTrace();
              }
              cal.setTime(nowTime); //设置指定日期  
              // getActualMaximum gives the month's length, for example 28 for February of a common
              // year, so the end date becomes yyyy/02/28. days is always 28 to 31, so it needs no
              // zero padding.
              int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);//本月天数
              cal.set(Calendar.DAY_OF_MONTH,days);  //将日设为最后一天
              String day=yearMonth+"/"+days;
              Log.e("本月多少天"+nowTime, days+"d"+yearMonth);
              Log.e(minday, day);
              List<EmpCard> cardsg = activity.cardLoader.getEmpCards(
                      activity.swipeArea, //加密后的员工号
                      activity.password, //密码
                      "EMPCARD", //方法名
                      activity.mac, //MAC地址
                      minday, //开始日期
                      day.toString(), //结束日期
                      activity.selectedDate, //密钥
                      activity.bgCode,
                      activity.factoryCode);
              if(cardsg!=null){
             	 if(cardsg.get(0).getSTATUS().equals("signal_weaker")){
             		 result="signal_weaker";
    	         }else if(cardsg.get(0).getSTATUS().equals("F")||cardsg.get(0).getSTATUS()=="F"){
    	        	 	
    	        	 result="F";                	         	
                 }else{ 
                     // replaceCards gets the slash-separated month as well as the full month's
                     // records.
                     activity.cardQuery.replaceCards(activity.database, cardsg,yearMonth);
                     result="save";  
                     }
        	 }     		
         }    
             
    	    
        }
		return result;
	}
	
	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Runs on the UI thread. Each branch dismisses the progress dialog and then posts a code.
		// Null and server_error map to 3, save to 1, signal_weaker to 2, F to 4 and N to 5.
		if(result==null || result.equals("server_error")){
        	activity.progressDialog.dismiss();
            activity.handler.sendEmptyMessage(3);
        }else if (result.equals("save")) {
		    activity.progressDialog.dismiss();
		    activity.handler.sendEmptyMessage(1);
        }else if(result.equals("signal_weaker")){//当为no wifi
        	activity.progressDialog.dismiss();
        	activity.handler.sendEmptyMessage(2);
        }else if(result.equals("F")){//当密码错误
        	activity.progressDialog.dismiss();
        	activity.handler.sendEmptyMessage(4);
        }else if(result.equals ("N")){//当员工离职
        	activity.progressDialog.dismiss();
        	activity.handler.sendEmptyMessage(5);
        }	
        
	}
}
