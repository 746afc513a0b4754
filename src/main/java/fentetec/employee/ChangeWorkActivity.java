/*
 * Shows one employee's change-work records for a single month in a list, reading them from a local
 * SQLite table. When the table holds no rows for that month, it starts a background query task
 * instead. onCreate reads the login values from the "loginMsg" preferences, derives a DES key and
 * an encrypted employee number, and builds the current month as a "yyyy-MM" string. It then wires
 * the month button, back button, refresh image and list rows to listener classes that are each
 * given this activity. Most fields are package-private, so those helper classes in the same
 * package can reach them. The database opened in onCreate stays open until onDestroy closes it.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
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

import fentetec.model.EmpChangeWork;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ChangeWorkActivity extends Activity {
	// 消息代码
	private final int msgStart = 1, msgLoaded = 2, msgUpdate = 3, msgError = 4, msgDone = 5; 
	List<EmpChangeWork> changeWorks;
	/**
	 * encryptedKey is derived from empNo by CDes.key, and encryptedEmpNo is empNo encrypted with
	 * that key; both are set in onCreate.
	 */
	String empNo,encryptedEmpNo,yearMonth, businessGroup, factory, encryptedKey, password,mac;
	private String name;
	private SharedPreferences prefs;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	EmpSqlHelper dataQuery;
	ServiceClient store;
	private CDes desUtil;
	ProgressDialog progressDialog;
	private ListView workList;
	private TextView empNoView;
	private TextView nameView;
	private Button backButton;
	Button monthButton;
	private ImageView refreshButton;
	
	/**
	 * Searches the view tree depth-first and returns the first DatePicker in child order. It
	 * descends into a nested group before checking later siblings, and returns null when group is
	 * null or holds no DatePicker.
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
	
	/**
	 * The handler is built in a field initializer, so it already exists when onCreate runs and can
	 * be given to any helper created there.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ChangeWorkHandler(this);
	
	
	/**
	 * Turns each record into a map whose keys are paired with the row layout's three view IDs in
	 * the adapter call. It then installs a new adapter, so each call replaces whatever the list
	 * showed before. An empty list leaves the list view empty.
	 */
	void showChangeWorks(List<EmpChangeWork> works) {
		Log.e("listSize",""+works.size());
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> info = null;
		for(int i=0;i<works.size();i++){
		info=new HashMap<String,String>();
		info.put("change_work_list_item_work_date", works.get(i).getWORK_DATE());
		info.put("change_work_list_item_hours", works.get(i).getCHANGE_WORK_HOURS());
		info.put("change_work_list_item_repair_work_date", works.get(i).getREPAIR_WORK_DATE());
		data.add(info);
		}
		Log.e("ChangeWorkData",""+data.size());
		
		AlternateBackgroundAdapter adapter = new AlternateBackgroundAdapter(this, data,
				R.layout.change_work_list_item, new String[] { "change_work_list_item_work_date",
						"change_work_list_item_hours", "change_work_list_item_repair_work_date" },
				new int[] { R.id.change_work_list_item_work_date, R.id.change_work_list_item_hours,
						R.id.change_work_list_item_repair_work_date });

		workList = (ListView) findViewById(R.id.change_work_list);
		workList.setAdapter(adapter);

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_change_work_manage);

		//以下部分用于显示ProgressDialog
		progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("内容更新中，请稍候...");
        progressDialog.setCancelable(false);
		
		// Opens the "EMPWORK" database and calls createWorkDateTable on it before the first query
		// below runs.
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		database= dbHelper.getReadableDatabase();
		dataQuery = new EmpSqlHelper();
		store = new ServiceClient();
		EmpDatabaseHelper.createWorkDateTable(database);
		desUtil = new CDes();
		
		prefs=getSharedPreferences("loginMsg", MODE_PRIVATE);
		empNo = prefs.getString("empNo","");
		name = prefs.getString("name","");
		password=prefs.getString("password","");
		businessGroup=prefs.getString("strBG","");
		factory=prefs.getString("strFactory","");
		encryptedKey=desUtil.key(empNo);
		encryptedEmpNo= desUtil.encryptdes(empNo, encryptedKey);
		mac = prefs.getString("mac","");
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so 1 is added, and one-digit months get a leading zero:
		// index 2 becomes 3, then "03".
		int month = c.get(Calendar.MONTH)+1;
		String monthstr;
		if(month<10){
			monthstr="0"+month;
		}else{
			monthstr=""+month;
		}
		yearMonth = year+"-"+monthstr;

        // 获取界面控件
        empNoView = (TextView)findViewById(R.id.change_work_empNo);
        nameView = (TextView)findViewById(R.id.change_work_name);
        monthButton = (Button) findViewById(R.id.change_work_choose_month);
        refreshButton = (ImageView) findViewById(R.id.change_work_help);
		
		// The button text is a space followed by yearMonth.
		monthButton.setText(" "+yearMonth);
		empNoView.setText(empNo);
		nameView.setText(name);
		// The date listener receives the same Calendar that produced yearMonth.
		monthButton.setOnClickListener(new ChangeWorkDateClickListener(this, c));
		
		backButton = (Button) findViewById(R.id.change_work_finish);
		backButton.setOnClickListener(new ChangeWorkFinishListener(this));
		refreshButton.setOnClickListener(new ChangeWorkQueryClickListener(this));
		
		workList = (ListView) findViewById(R.id.change_work_list);
		workList.setOnItemClickListener(new ChangeWorkItemClickListener(this));
		// Reads the cached rows for this employee and month, and keeps them in changeWorks for the
		// helper classes.
		List<EmpChangeWork> works = EmpSqlHelper.queryChangeWorks(database, empNo, yearMonth);
		changeWorks = works;
		// With no cached rows, the query task is started with a single empty-string argument.
		if(works.size()==0){
			new ChangeWorkQueryTask(this).execute("");
		}else{
			showChangeWorks(works);
		}
		
		// This runs whichever branch was taken, so with no cached rows the list starts out empty
		// while the task runs.
		showChangeWorks(works);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The database opened in onCreate is closed only here.
		database.close();
	}
		
}
