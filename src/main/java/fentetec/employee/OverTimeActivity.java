/*
 * Shows the logged-in employee's overtime for the current month. onCreate reads login values from
 * the "loginMsg" preferences, makes sure the overtime table exists in the "EMPWORK" database,
 * builds a year-month key from today's date, and queries that month's records through
 * EmpSqlHelper. computeTotals sums the hours for each G1/G2/G3 status into the summary views, and
 * showRecords binds the rows to the list. Pulling the list down calls onRefresh, which posts an
 * OverTimeQueryRunnable to handler. The month button, close button and query image use listeners
 * that receive this activity, and db stays open from onCreate until onDestroy.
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
import android.widget.Toast;

import fentetec.model.EmpOverTime;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.PullDownListView;
import fentetec.tools.PullDownListener;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverTimeActivity extends Activity implements PullDownListener {
	private SharedPreferences prefs; 

	String bgName,factoryName;
	
	private ListView  recordList;
	private TextView empNoView,empNameView;
	TextView sumG1View,sumG2View,sumG3View,sumTotalView;
	private ImageView queryImage;
	Button monthButton;
	private Button backButton;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase db;
	EmpSqlHelper empDao;
	PullDownListView pullList;
	ProgressDialog progressDialog;
	List<EmpOverTime> overtimeRecords;
	
	ServiceClient empStore;
	
	String empNo,yearMonth,today,macAddress;
	private String employeeName;
	String password;
	String sumG1Text,sumG2Text,sumG3Text,sumTotalText;
	String spareText,unusedText;
	
	//声明控件常量值
	private final int codeOne = 1;
	private final int codeTwo = 2;
	private final int codeThree = 3;
	private final int codeFour = 4;
	private final int codeFive = 5;
	
	/**
	 * Running sums, rebuilt from zero on every computeTotals call.
	 */
	float g1Hours = 0,g2Hours = 0,g3Hours = 0,totalHours = 0;
	
	//声明Handler对象
	@SuppressLint("HandlerLeak")
	Handler handler = new OverTimeHandler(this); 
	
	/**
	 * Depth-first search of a view tree. It returns the first DatePicker found in child order,
	 * descending into nested groups, or null when group is null or no DatePicker exists.
	 */
	DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
//将加班时长记录显示到界面
	void showRecords(List<EmpOverTime> list) {
		Log.e("listSize", list.size() + "");
		// Each record becomes a map keyed by the column names below. The adapter maps those keys,
		// in order, onto the four TextView ids of overtime_record_item.
		List<Map<String, Object>> swipeCardData = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < list.size(); i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("overtime_work_date", list.get(i).getWORK_DATE());
			map.put("overtime_start_time", list.get(i).getSTART_TIME());
			map.put("overtime_end_time", list.get(i).getEND_TIME());
			map.put("overtime_hours", list.get(i).getOVERTIME_HOURS());
			swipeCardData.add(map);
		}
		
		Log.e("swipeCardData", swipeCardData.size() + "");

		AlternateBackgroundAdapter data = new AlternateBackgroundAdapter(this,
				swipeCardData, R.layout.overtime_record_item, new String[] {
						"overtime_work_date", "overtime_start_time",
						"overtime_end_time", "overtime_hours" },
				new int[] { R.id.overtime_work_date, R.id.overtime_start_time,
						R.id.overtime_end_time, R.id.overtime_hours });

		// The list view is looked up on every call and given a new adapter, so calling again with
		// a new list replaces the rows shown.
		recordList = (ListView) findViewById(R.id.overtime_list);
		recordList.setAdapter(data);

	}
	//计算加班时长总计
	final void computeTotals(List<EmpOverTime> list){
		// The sums are reset first, so repeated calls, such as after a refresh, don't add onto the
		// previous totals.
		g1Hours = 0;
		g2Hours = 0;
		g3Hours = 0;
		totalHours = 0;
		for (int i = 0; i < list.size(); i++) {
			EmpOverTime er = list.get(i);
			Log.e("g11111", er.getSTATUS());
			// Only the statuses "G1", "G2" and "G3" count; any other status is skipped and left
			// out of the total. Hours must parse as a float, or parseFloat throws
			// NumberFormatException. Example: records of G1 2.5, G2 1 and an unknown status with 3
			// give G1 2.5, G2 1.0, G3 0.0 and a total of 3.5.
			if(er.getSTATUS().equals("G1")){
				g1Hours += Float.parseFloat(er.getOVERTIME_HOURS());
				Log.e("g1", g1Hours+"++++++++++++++++++++++");
			}else if(er.getSTATUS().equals("G2")) {
				g2Hours += Float.parseFloat(er.getOVERTIME_HOURS());
			}else if(er.getSTATUS().equals("G3")) {
				g3Hours += Float.parseFloat(er.getOVERTIME_HOURS());
			}
			
		}
		totalHours = g1Hours + g2Hours + g3Hours;
		
        // Float.toString renders whole values with a trailing ".0", so a zero sum shows as "0.0".
        sumG1Text = Float.toString(g1Hours);
        sumG2Text = Float.toString(g2Hours);
        sumG3Text = Float.toString(g3Hours);
        sumTotalText = Float.toString(totalHours);
        
      //为对应控件赋值
        sumG1View.setText(sumG1Text);
        sumG2View.setText(sumG2Text);
        sumG3View.setText(sumG3Text);
        sumTotalView.setText(sumTotalText);
	}
	//刷新加班记录
	@Override
	public final void onRefresh() {
		// The query runs as a Runnable queued on handler rather than inline in the pull-down
		// callback.
		handler.post(new OverTimeQueryRunnable(this));
	   }
	@Override
	public final void onLoadMore() {
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.overtime_list_activity);
		
		progressDialog = new ProgressDialog(this) ;
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		
		Toast.makeText(this, "下拉即可刷新数据", Toast.LENGTH_SHORT).show();
		
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		// Every key defaults to an empty string, so a missing login entry gives empty values
		// rather than null.
		macAddress = prefs.getString("mac", ""); 
		
		pullList = (PullDownListView) findViewById(R.id.bulltinlistview);

		pullList.setRefreshListener(this);
		pullList.setMore(false);
		
		
	    prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
	    bgName = prefs.getString("strBG", "");
		factoryName = prefs.getString("strFactory", "");
		macAddress = prefs.getString("mac", "");
		
	    dbHelper = new EmpDatabaseHelper(OverTimeActivity.this,"EMPWORK");
		db = dbHelper.getReadableDatabase();//获取当前可读的数据库连接
		
		empDao = new EmpSqlHelper();
		empStore = new ServiceClient();
		
		// The table is created before queryOverTimes runs, so the first visit queries a table that
		// exists.
		dbHelper.createOvertimeTable(db);//创建加班时长数据表

		empNo = prefs.getString("empNo", "");
		employeeName = prefs.getString("name", "");
		
		password = prefs.getString("password", "");
		
		Calendar calendar = Calendar.getInstance();
		
     	int year = calendar.get(Calendar.YEAR);
    	// Calendar.MONTH is zero-based, hence the +1.
    	int month = calendar.get(Calendar.MONTH) + 1;
    	int day = calendar.get(Calendar.DAY_OF_MONTH);
    	
    	String strMonth,strDay;
		// Month and day are zero-padded to two digits, so month 3 becomes "03" and day 11 stays
		// "11". today takes the form year-MM-dd, and yearMonth takes the form year-MM, which is
		// the key passed to queryOverTimes.
		if(month < 10){
			strMonth = "0" + month;
		}else{
			strMonth = "" + month;
		}
		
        if(day < 10){
			strDay = "0" + day;
		}else{
			strDay = "" + day;
		}
		
		today = "" + year + "-" + strMonth + "-" + strDay;
		
		yearMonth = "" + year + "-" + strMonth;
		
		overtimeRecords = empDao.queryOverTimes(db,empNo,yearMonth);
		// The four summary views must be found before computeTotals runs, because it writes into
		// them.
		sumG1View = (TextView)findViewById(R.id.sum_G1_overtime);
		sumG2View = (TextView)findViewById(R.id.sum_G2_overtime);
		sumG3View = (TextView)findViewById(R.id.sum_G3_overtime);
		sumTotalView = (TextView)findViewById(R.id.sum_total_overtime);
		
		computeTotals(overtimeRecords);
		showRecords(overtimeRecords);

	    //获取Layout.xml界面中控件的ID
		empNoView = (TextView)findViewById(R.id.employee_ID);
		empNameView = (TextView)findViewById(R.id.employee_name);
		monthButton = (Button)findViewById(R.id.spare_month);
        monthButton.setText(" " + yearMonth);
		
	  //为对应控件赋值
	    empNoView.setText(empNo);
		empNameView.setText(employeeName);

		// The listener gets the same calendar instance that was used to build yearMonth.
		View.OnClickListener monthOnClickListener = new OverTimeDateClickListener(this,calendar);
		monthButton.setOnClickListener(monthOnClickListener);
		
	   //为关闭界面按钮控件添加监听对象
		backButton = (Button)findViewById(R.id.query_overtime_close);
		backButton.setOnClickListener(new OverTimeCloseListener(this));
		
		//为返回图片控件添加监听对象
		queryImage = (ImageView)findViewById(R.id.query_record_imageBack);
		queryImage.setOnClickListener(new OverTimeQueryClickListener(this));
		
		
	}
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Closes the connection opened in onCreate, after the superclass teardown.
		db.close();
	}

	
	    	    
}
