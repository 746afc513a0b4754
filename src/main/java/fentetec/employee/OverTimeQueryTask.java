/*
 * Refreshes one month of overtime records from a web service into the local emp_overtime table in
 * the background. doInBackground checks the user's status, builds credentials with CDes, picks a
 * date range from the month button text and stores what ServiceClient.getOverTime returns. It
 * returns a short string that onPostExecute maps to a handler code.
 */
package fentetec.employee;

import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpOverTime;
import fentetec.tools.CDes;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

final class OverTimeQueryTask extends AsyncTask<Object, Object, Object> {
	
	final OverTimeActivity activity;
	 
	OverTimeQueryTask(OverTimeActivity activity) {
        this.activity = activity;
	}
	
	/**
	 * Returns "server_error" when the status check gives null, "N" after clearing local data,
	 * "signal_weaker" on "No Wifi" or a weak-signal status, null when getOverTime gives null, "F"
	 * on an F status, and "save" once records are stored.
	 */
	protected final Object doInBackground(Object... arg0) {
		
		// 检查
		String status = this.activity.empStore.checkUserStatus(this.activity.empNo, this.activity.macAddress, this.activity.bgName, this.activity.factoryName);
		if (status == null) {
			return "server_error";
		}
		
		if (status.equals("N")) {
			// An "N" status wipes this employee's local data before returning; the handler then
			// shows a dialog for code 5.
			this.activity.empDao.clearEmpData(this.activity.db, this.activity.empNo);
			return "N";
		}
		
		if (status.equals("No Wifi")) {
			return "signal_weaker";
		}
		
		// 被查询的年月string类型
		String monthString = this.activity.monthButton.getText().toString().trim();
		
		// 服务类实例化
		ServiceClient serviceClient = new ServiceClient();
		CDes desCrypto = new CDes();
		
		// unusedText holds CDes.key for empNo and spareText the employee number encrypted with it;
		// both stay on the activity and go to getOverTime.
		this.activity.unusedText = desCrypto.key(this.activity.empNo);
		this.activity.spareText = desCrypto.encryptdes(this.activity.empNo, this.activity.unusedText);
		
		String startDate, endDate;
		
		// For the current month, the range runs from the newest stored day up to today; any other
		// month is fetched in full and replaced.
		if (this.activity.yearMonth.equals(monthString)) {
			startDate = monthString.replace("-", "/");
			 
			// 查询该员工本月的日期
			EmpSqlHelper empSqlHelper = this.activity.empDao;
			// Wraps the slash form of the month in % and keeps only the latest matching work_date
			// through desc and limit 0,1; with no match the range starts at day 01.
			Cursor cursor = this.activity.db.rawQuery("select work_date from emp_overtime where work_date like ?   order by work_date desc limit 0,1", new String[] { "%" + startDate + "%" });
			String reDate = null;
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				reDate = cursor.getString(0);
				Log.e("reDate", reDate);
			}else {
				reDate = startDate + "/01";
			}
			cursor.close();
			
			endDate = this.activity.today.replace("-", "/");
			Log.e("riqiiiiiiiiiiiiiiii" + reDate, endDate);
			
			List<EmpOverTime> records = serviceClient.getOverTime(this.activity.spareText, this.activity.password, "EMPOVERTIME", this.activity.macAddress, reDate, endDate, this.activity.unusedText, this.activity.bgName, this.activity.factoryName);
			if (records == null) {
				return null;
			}else {
				// The service's status travels in the first record's STATUS field, so only get(0)
				// is checked.
				String reStatus = records.get(0).getSTATUS();
				if (reStatus.equals("signal_weaker")) {
					return "signal_weaker";
				}
				if (reStatus.equals("F") || reStatus == "F") {
					return "F";
				}
			}
			// 删除员工查询记录
			EmpSqlHelper deleteSqlHelper = this.activity.empDao;
			// The fetched range starts at reDate, so that day's stored rows are removed before the
			// new ones are inserted.
			this.activity.db.execSQL("delete from emp_overtime where work_date=?", new Object[] { reDate });
			// 保存到数据库
			EmpSqlHelper insertSqlHelper = this.activity.empDao;
			this.activity.empDao.insertOverTimes(this.activity.db, records);
			return "save";
		} else { // 不等于当前的年月份
			startDate = monthString.replace("-", "/");
			// Example: button text "<year>-05" becomes "<year>/05/01".
			startDate = startDate + "/01";
			Calendar ca=Calendar.getInstance();//得到一个Calendar的实例
		    Date date = null;
		    // The parsed date serves only to ask Calendar for the month's day count; a parse
		    // failure is printed and leaves date null.
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
			try {
				date = sdf.parse(startDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		    ca.setTime(date);
		    // getActualMaximum gives 28 to 31 and accounts for leap years, for example 29 for a
		    // leap February.
		    int month=ca.getActualMaximum(Calendar.DAY_OF_MONTH);//得到月的天数
		    //把一个月中的最后一天赋值给月
		    ca.set(Calendar.DAY_OF_MONTH, month);
		    // Keeps "yyyy/MM/" and appends the unpadded day count, so April ends at
		    // "<year>/04/30".
		    endDate = startDate.substring(0, startDate.lastIndexOf("/")+1);
		    endDate = endDate + month;
		    Log.e(startDate, endDate);
		    List<EmpOverTime> records = serviceClient.getOverTime(this.activity.spareText, this.activity.password, "EMPOVERTIME", this.activity.macAddress,startDate, endDate.toString(), this.activity.unusedText, this.activity.bgName, this.activity.factoryName);
			if (records == null) {
				return null;
			}else {
				String reStatus = records.get(0).getSTATUS();
				if (reStatus.equals("signal_weaker")) {
					return "signal_weaker";
				}
				if (reStatus.equals("F") || reStatus == "F") {
					return "F";
				}
			}
			// 保存到数据库
			EmpSqlHelper insertSqlHelper = this.activity.empDao;
			// replaceOverTimes receives the month as "yyyy/MM", the part of startDate before its
			// last slash.
			this.activity.empDao.replaceOverTimes(this.activity.db, records, startDate.substring(0, startDate.lastIndexOf("/")));
			Log.e("save", "已经保存数据");
			return "save";
		}
	}
	
	/**
	 * Maps results to handler codes after dismissing the dialog: null and server_error give 3,
	 * save 1, signal_weaker 2, F 4, N 5.
	 */
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (result == null || result.equals("server_error")) {
			this.activity.progressDialog.dismiss();
			this.activity.handler.sendEmptyMessage(3);
		} else {
			if (result.equals("save")) {
				this.activity.progressDialog.dismiss();
				// 信息更新完成
				 Log.e("post", "返回handler");
			     this.activity.handler.sendEmptyMessage(1);
			} else if (result.equals("signal_weaker")) {
				this.activity.progressDialog.dismiss();
				this.activity.handler.sendEmptyMessage(2);
			} else if (result.equals("F")) {
				this.activity.progressDialog.dismiss();
				this.activity.handler.sendEmptyMessage(4);
			} else if (result.equals("N")) {
				this.activity.progressDialog.dismiss();
				this.activity.handler.sendEmptyMessage(5);
			}
		}
	}
}
