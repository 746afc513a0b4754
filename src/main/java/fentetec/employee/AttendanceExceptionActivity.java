/*
 * Shows the employee's attendance exceptions for one month, reading the local database first and
 * falling back to a background load. onCreate opens a readable database that stays open until
 * onDestroy and ensures the work-date table exists. It also reads the login values, derives an
 * encrypted employee number, formats today's date and month, and wires the month, back, refresh
 * and item-click listeners. If the local query for the current month returns nothing, an
 * AttendanceLoadTask is started; otherwise showExceptionList fills the list at once. The handler,
 * database, DAO and string fields are package-visible, so other classes in this package that
 * receive this activity can use them.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.model.EmpAttendanceException;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceExceptionActivity extends Activity {
	private	ListView exceptionList;	
	private SharedPreferences loginPrefs;
	EmpSqlHelper feedbackDao;
	private Button backButton;
	private ImageView refreshButton;
	Button monthButton;
	String currentMonth;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase db;
	ProgressDialog progressDialog;
	List<EmpAttendanceException> exceptions;
	String bgCode;
	String factoryCode;
	String empNo;
	String password;
	private String empName;
	private TextView empNoView;
	private TextView empNameView;
	ServiceClient attendanceDao;	
	private CDes des;
	String currentDate;
	String key;
	String mac;
	String encryptedEmpNo;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new AttendanceHandler(this);

	private static final int ACTION_WORK  = 0x0001;
	private static final int ACTION_START  = 0x0002;
	private static final int ACTION_END  = 0x0003;
	private static final int ACTION_SECOND_END  = 0x0004;
	private static final int ACTION_FIRST_START  = 0x0005;
	
	
	/**
	 * Depth-first search of a view tree for the first DatePicker. Each child is checked itself
	 * before its subtree is searched. A null group, or a tree without a DatePicker, returns null.
	 */
	DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker)child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup)child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds a new adapter on every call, so calling it again with another month's records
	 * replaces the whole list. Each record becomes a map whose five keys line up by position with
	 * the five view ids passed below.
	 */
	void showExceptionList(List<EmpAttendanceException> exceptions){
		int listSize = exceptions.size();
		Log.e("listSize", listSize + "");				
		List<Map<String, String>> exceptionData = new ArrayList<Map<String, String>>();
		for (int i = 0; i < listSize; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("attendance_exception_list_item_work_date", exceptions.get(i).getWORK_DATE());	    
			item.put("attendance_exception_list_item_start_time", exceptions.get(i).getSTART_TIME());
			item.put("attendance_exception_list_item_first_start_time", exceptions.get(i).getFIRST_START_TIME());
			item.put("attendance_exception_list_item_end_time", exceptions.get(i).getEND_TIME());
			item.put("attendance_exception_list_item_second_end_time", exceptions.get(i).getSECOND_END_TIME());
			exceptionData.add(item); 
		}
		Log.e("AttendanceExceptionData", exceptionData.size() + "");
		
		AlternateBackgroundAdapter adapter = new AlternateBackgroundAdapter(this,exceptionData,R.layout.attendance_exception_list_item,
				new String[] {"attendance_exception_list_item_work_date", "attendance_exception_list_item_start_time", "attendance_exception_list_item_first_start_time", "attendance_exception_list_item_end_time", "attendance_exception_list_item_second_end_time"},
				new int[] {R.id.attendance_exception_list_item_work_date,  R.id.attendance_exception_list_item_start_time, R.id.attendance_exception_list_item_first_start_time, R.id.attendance_exception_list_item_end_time, R.id.attendance_exception_list_item_second_end_time});
		exceptionList = (ListView)this.findViewById(R.id.attendance_exception_list);	
		exceptionList.setAdapter(adapter);	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.attendance_exception_list);
		
		//设定进度对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		// The database is closed only in onDestroy, so it stays usable for as long as this
		// activity lives.
		db = dbHelper.getReadableDatabase();
		feedbackDao = new EmpSqlHelper();
		attendanceDao  = new ServiceClient();		
		dbHelper.createWorkDateTable(db);
		//加密解密
		des = new CDes();
		
		
		loginPrefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		empNo = loginPrefs.getString("empNo", "");
		empName =  loginPrefs.getString("name", "");
		password = loginPrefs.getString("password", "");
		bgCode =  loginPrefs.getString("strBG", "");
		factoryCode  = loginPrefs.getString("strFactory", "");
		mac = loginPrefs.getString("mac","");
		
		// The encryption key is computed from the employee number and then used to encrypt that
		// same number; both results are kept in fields.
		key = des.key(empNo);
		encryptedEmpNo = des.encryptdes(empNo, key);
		
		//显示当前月份，显示在按钮中，点击后显示月份选择
		final Calendar fromTime = Calendar.getInstance();
		int currentYear = fromTime.get(Calendar.YEAR);
		// Calendar months are zero-based, hence the +1. This local int shadows the currentMonth
		// field, which is set below through this.
		int currentMonth = fromTime.get(Calendar.MONTH) + 1;
		int currentDay = fromTime.get(Calendar.DAY_OF_MONTH);
		
		String currentMonth2;
		String currentDay2;
		
		// Pads month and day to two digits: month 3 and day 7 become "03" and "07", so currentDate
		// ends in "-03-07" and currentMonth ends in "-03".
		if (currentMonth < 10){
			currentMonth2 = "0" + currentMonth;
		}else{
			currentMonth2 = "" + currentMonth;
		}
		
		if (currentDay < 10){
			currentDay2 = "0" + currentDay;
		}else{
			currentDay2 = "" + currentDay;
		}			
		currentDate = currentYear + "-" + currentMonth2 + "-" + currentDay2;
		
		// This year-month string is both the button label and the key for the local exception
		// query below.
		this.currentMonth = currentYear + "-" + currentMonth2;
		
		empNoView = (TextView)this.findViewById(R.id.emp_no);
		empNameView = (TextView)this.findViewById(R.id.emp_name);		
		monthButton = (Button)this.findViewById(R.id.month);
			
		monthButton.setText( " " + this.currentMonth);
		empNoView.setText(empNo);
		empNameView.setText(empName);

		// The listener receives the Calendar holding the current time, the same instance used for
		// the values above.
		monthButton.setOnClickListener(new AttendanceShowPickerListener(this, fromTime));
		
		backButton = (Button)this.findViewById(R.id.query);
		
		backButton.setOnClickListener(new AttendanceFinishListener(this));
		
		exceptionList = (ListView)this.findViewById(R.id.attendance_exception_list);	
		
		exceptionList.setOnItemClickListener(new AttendanceItemClickListener(this));
		
		refreshButton = (ImageView)this.findViewById(R.id.back);	
		refreshButton.setOnClickListener(new AttendanceRefreshListener(this));
		
		// At startup only the current month is checked in the local database.
		exceptions = feedbackDao.queryAttendanceExceptions(db, empNo, this.currentMonth);

		//若本地存在
		int listSize = exceptions.size();
		
		// An empty local result starts the background load. The list gets an adapter here only
		// when records are already stored.
		if (listSize == 0){
			new AttendanceLoadTask(this).execute("");
		}else{
			showExceptionList(exceptions);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with getReadableDatabase in onCreate; nothing else in this class closes db.
		db.close();
	}
	
	
}
