/*
 * Lists the user's reward and punishment records. onCreate opens the "EMPWORK" database, sets up
 * the records table and reads the employee number, name and credentials from the "loginMsg"
 * preferences. It then computes the DES key and the encrypted employee number. Locally stored
 * records go straight to showRecords; otherwise RewardsPunishmentTask is started with this
 * activity. showRecords is package-visible, so other classes holding this activity can also call
 * it. The database stays open until onDestroy.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.EmpRewardsPunishment;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * 显示个人奖惩记录
 *
 */
public class RewardsPunishmentActivity extends Activity {
	private ListView listView;
	private Button backButton;
	private TextView empNoView;
	private TextView nameView;
	String empNo;
	private String name;
	List<EmpRewardsPunishment> records;
	private ImageView photoView;
	ProgressDialog progressDialog;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	EmpSqlHelper recordQuery;
	ServiceClient dataLoader;
	private CDes des;
	String password;
	String desKey;
	String mac;
	String encryptedEmpNo;
	private final int stateOne = 1;
	private final int stateTwo = 2;
	private final int stateThree = 3;
	private final int stateFour = 4;
	private final int stateFive = 5;
	private SharedPreferences prefs;
	String businessGroup;
	String factory;
	@SuppressLint("HandlerLeak")
	Handler handler = new RewardsPunishmentHandler(this);
	
    /**
     * Turns each record into a map keyed by the list item's field names. Each call builds a new
     * AlternateBackgroundAdapter, which replaces any earlier one on the list.
     */
    final void showRecords(List<EmpRewardsPunishment> records){
    	Log.e("listSize", ""+records.size());
    	ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();  
		for (int i=0; i<records.size(); i++){
			HashMap<String, Object> map = new HashMap<String, Object>(); 
			map.put("rewards_punishment_close_date", records.get(i).getCLOSE_DATE());  
			map.put("rewards_punishment_rap_time", records.get(i).getRAP_TIME());
			map.put("rewards_punishment_rap_level", records.get(i).getRAP_LEVEL());
			map.put("rewards_punishment_rap_reason", records.get(i).getRAP_REASON());  
			data.add(map);  			
		}
		// The key array and the id array pair up by index: the first key fills the first view id,
		// and so on. Both arrays must keep the same order.
		AlternateBackgroundAdapter adapter=new AlternateBackgroundAdapter  
        (this, data,  
        R.layout.rewards_punishment_list_item,//ListItem的XML实现  
       new String[] {"rewards_punishment_close_date","rewards_punishment_rap_time","rewards_punishment_rap_level","rewards_punishment_rap_reason"},   
       new int[] {R.id.rewards_punishment_close_date,R.id.rewards_punishment_rap_time,R.id.rewards_punishment_rap_level, R.id.rewards_punishment_rap_reason}  
        );  
		listView = (ListView) this.findViewById(R.id.power_rap_list_list);		
		listView.setAdapter(adapter);
		// An empty list still gets an adapter, which clears any earlier rows, and a short "no
		// data" toast is shown.
		if(data.size() ==0){
			Toast.makeText(RewardsPunishmentActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
		}     				
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.power_rap_list);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK"); 
		database = dbHelper.getReadableDatabase();
		recordQuery = new EmpSqlHelper();
		dataLoader = new ServiceClient();
		// The table is set up before the local query further down.
		dbHelper.createRewardsPunishmentTable(database);
		des = new CDes();
        prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        empNo = prefs.getString("empNo", "");
        name = prefs.getString("name", "");
		password = prefs.getString("password", "");
		businessGroup = prefs.getString("strBG", "");
		factory = prefs.getString("strFactory", "");
		desKey = des.key(empNo);
		// As on the other screens, the key is derived from the employee number and then used to
		// encrypt that same number.
		encryptedEmpNo = des.encryptdes(empNo, desKey);
        mac = prefs.getString("mac", "");
		empNoView = (TextView) this.findViewById(R.id.power_rap_emp_no_view);
		nameView = (TextView) this.findViewById(R.id.power_rap_emp_name_view);
		// The header shows the number and name saved in preferences, not values from the records.
		// Both are "" if they were never saved.
		empNoView.setText(empNo);
		nameView.setText(name);
		backButton = (Button) this.findViewById(R.id.closeButton);
        backButton.setOnClickListener(new RewardsCloseListener(this));
        photoView = (ImageView) this.findViewById(R.id.rap_query_btn);
        photoView.setOnClickListener(new RewardsQueryClickListener(this));
        records = recordQuery.queryRewardsPunishments(database, empNo);
        // A non-empty local result is shown without any network call. An empty one starts the
        // fetch task instead.
        if(records.size()!=0){//如果本地存储有记录
        	showRecords(records);
        }else{
        	RewardsPunishmentTask task = new RewardsPunishmentTask(this);
			task.execute("");
        }
	}
	
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// The database opened in onCreate is kept open for the whole activity and closed only
    	// here.
    	database.close();
    }
}
