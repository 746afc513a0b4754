/*
 * Lists the regions an employee is assigned to, each with place, type, start time and end time.
 * onCreate reads the employee number, name and business data from the "loginMsg" preferences and
 * shows the number and name. It then encrypts the number with a CDes key derived from it and
 * queries the local region table. Cached regions go straight to showRegions; an empty result
 * starts SubRegionQueryTask to load them from the network. The task, listeners and handler are
 * given this activity.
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

import fentetec.model.EmpSubRegion;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubRegionActivity extends Activity {

	String factoryCode;
	
	List<EmpSubRegion> regions;

	private ListView listView;
	private Button backButton;

	ProgressDialog progressDialog;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	EmpSqlHelper queryDao;
	ServiceClient staffLoader;
	private CDes cipher;
	String empNo;
	private String empName;
	private TextView empNoView;
	private TextView nameView;
	private ImageView photoView;
	String password;
	String key;
	String mac;
	String encryptedEmpNo;
	private SharedPreferences prefs;
	String businessGroup;

	private final int msgFirst = 1;
	private final int msgSecond = 2;
	private final int msgThird = 3;
	private final int msgFourth = 4;
	private final int msgFifth = 5;
	

	@SuppressLint("HandlerLeak")
	Handler handler = new SubRegionHandler(this);

	/**
	 * Converts each region into a map whose keys match the from-array, which the adapter binds by
	 * index to the row view ids. The adapter is replaced on every call, so an empty list clears
	 * the rows.
	 */
	final void showRegions(List<EmpSubRegion> regionList) {
		Log.e("listSize",regionList.size()+"");
		ArrayList<Map<String, Object>> data2 = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < regionList.size(); i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("sub_region_list_item_region_place", regionList.get(i)
					.getREGION_PLACE());
			item.put("sub_region_list_item_region_type", regionList.get(i)
					.getREGION_TYPE());
			item.put("sub_region_list_item_start_time",
					regionList.get(i).getSTART_TIME());
			item.put("sub_region_list_item_end_time",
					regionList.get(i).getEND_TIME());
			data2.add(item);
		}
		Log.e("SubRegionData",data2.size()+"");

		AlternateBackgroundAdapter adapter3 = new AlternateBackgroundAdapter(
				SubRegionActivity.this, data2,
				R.layout.sub_region_list_item, new String[] {
						"sub_region_list_item_region_place",
						"sub_region_list_item_region_type",
						"sub_region_list_item_start_time",
						"sub_region_list_item_end_time" }, 
				new int[] { R.id.sub_region_list_item_region_place,
						R.id.sub_region_list_item_region_type,
						R.id.sub_region_list_item_start_time,
						R.id.sub_region_list_item_end_time });
		listView = (ListView) this.findViewById(R.id.sub_region_list);
		listView.setAdapter(adapter3);
		// The toast follows setAdapter, so an empty result both clears the list and tells the user
		// there is no data.
		if (data2.size() == 0) {
			Toast.makeText(SubRegionActivity.this, "暂无数据",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_region);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		// Not cancelable, so the user waits until a load finishes.
		progressDialog.setCancelable(false);

		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		database = dbHelper.getReadableDatabase();
		queryDao = new EmpSqlHelper();
		staffLoader = new ServiceClient();
		// Creates the region table before querySubRegions reads from it.
		EmpDatabaseHelper.createSubRegionTable(database);

		cipher = new CDes(); // 初始化DES加密
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);

		// 用户基本信息
		empNo = prefs.getString("empNo", "");
		empName = prefs.getString("name", "");
		password = prefs.getString("password", "");
		businessGroup = prefs.getString("strBG", "");
		factoryCode = prefs.getString("strFactory", "");

		// The key comes from the employee number, and the encrypted number is kept in a
		// package-visible field.
		key = cipher.key(empNo);
		encryptedEmpNo = cipher.encryptdes(empNo, key);

		mac = prefs.getString("mac", ""); // 获取手机mac地址

		empNoView = (TextView) findViewById(R.id.sub_region_photo_text_view);
		nameView = (TextView) findViewById(R.id.sub_region_name_text_view);

		// 加载基本信息
		empNoView.setText(empNo);
		// The number and name come from preferences rather than the region records, so they show
		// even when no regions are cached.
		nameView.setText(empName);

		backButton = (Button) findViewById(R.id.sub_region_close);
		backButton.setOnClickListener(new SubRegionCloseListener(this));

		photoView = (ImageView) findViewById(R.id.photo7);
		photoView.setOnClickListener(new SubRegionQueryClickListener(this));

		// 根据工号查询所属区域
		regions = queryDao.querySubRegions(database,empNo);
		// 如果区域已存在于本地，直接显示
		if (regions.size() == 0) {
			// 如果本地不存在，则从网络读取
			new SubRegionQueryTask(this).execute("");
		} else {
			showRegions(regions);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}
}
