/*
 * Shows one employee's card-swipe records for a month in a pull-down list. onCreate reads login
 * values from the "loginMsg" preferences, opens the local "EMPWORK" database, loads the current
 * month's cards with EmpSqlHelper.queryCards and passes them to showSwipeList, which turns each
 * EmpCard into a row for AlternateBackgroundAdapter. A refresh comes from the pull gesture through
 * onRefresh, or from a tap on the refresh image; the date button opens a picker seeded with the
 * Calendar read in onCreate. Most fields are package-private, so helper classes in this package
 * such as SwipeInfoHandler can reach them, and the database stays open until onDestroy.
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
import android.widget.Toast;

import fentetec.model.EmpCard;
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

public class SwipeInfoActivity extends Activity implements PullDownListener {
	
	private TextView empNoText;
	private TextView userNameText;
	Button dateButton;
	private Button backButton;
	PullDownListView pullDownList;
	private ListView listView;
	ProgressDialog progressDialog;
	private String userName;
	String empNo;
	String password;
	String bgCode;
	String factoryCode;
	String mac;
	String swipeArea;
	List<EmpCard> cardList;
	String today;
	String yearMonth;
	private ImageView refreshImage;
	private SharedPreferences prefs;
	SQLiteDatabase database;
	private EmpDatabaseHelper dbHelper;
	EmpSqlHelper cardQuery;
	ServiceClient cardLoader;
	String selectedDate;
	
	private final int msgCodeOne = 1;
	private final int msgCodeTwo = 2;
	private final int msgCodeThree = 3;
	private final int msgCodeFour = 4;
	private final int msgCodeFive = 5;
	
	/**
	 * 在calendar内找到对应控件
	 */
	DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					// A null from a subtree means the search goes on with the next sibling instead
					// of stopping.
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * 显示刷卡记录列表
	 */
	void showSwipeList(List<EmpCard> swipeList) {
		Log.e("listSize", swipeList.size()+"");
		//生成动态数组，并且转入数据		
		ArrayList<HashMap<String, Object>> cardStatList = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < swipeList.size(); i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("swipe_card_date", swipeList.get(i).getCARD_DATE());
			map.put("swipe_card_place", swipeList.get(i).getCARD_PLACE());
			map.put("swipe_card_area", swipeList.get(i).getSUB_CARD());
			map.put("swipe_card_time", swipeList.get(i).getCARD_TIME());
			map.put("swipe_card_collection", swipeList.get(i).getCOLLECT_TIME());
			
			cardStatList.add(map);
		}
		// The key array and the id array pair up by position and must match the map keys put
		// above; for example, the SUB_CARD value stored under "swipe_card_area" lands in
		// R.id.swipe_card_area.
		AlternateBackgroundAdapter cardSimpleAdapter = new AlternateBackgroundAdapter(this, cardStatList,
				R.layout.ep_swipe_item,
				new String[] { "swipe_card_date", "swipe_card_place", "swipe_card_area", "swipe_card_time", "swipe_card_collection" },
				new int[] { R.id.swipe_card_date, R.id.swipe_card_place, R.id.swipe_card_area, R.id.swipe_card_time, R.id.swipe_card_collection });
		
		listView = (ListView) findViewById(R.id.swipe_listView);
		listView.setAdapter(cardSimpleAdapter);
	}
	
	/**
	 * The handler is built when the field is initialised and holds this activity; the lint
	 * suppression covers that handler subclass.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new SwipeInfoHandler(this);
	
	@Override
	public void onRefresh() {
		// The refresh work is posted to the handler instead of running inside the pull-down
		// callback.
		handler.post(new SwipeRefreshRunnable(this));	
	}

	/**
	 * Left empty because onCreate turns load-more off with setMore(false).
	 */
	@Override
	public void onLoadMore() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swipe_info);
		
		// A non-cancelable spinner prepared here; this class never shows it itself.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		
		Toast.makeText(this, "下拉即可刷新数据", Toast.LENGTH_SHORT).show();
		
		// A missing key reads as "", so the employee number and the month query can end up empty
		// rather than null.
		prefs = (SharedPreferences) getSharedPreferences("loginMsg", MODE_PRIVATE);
		mac = prefs.getString("mac", "");
		bgCode = prefs.getString("strBG", "");
		factoryCode = prefs.getString("strFactory", "");
		/**为列表绑定监听器*/
		pullDownList = (PullDownListView) this.findViewById(R.id.swipe_list_view);
		pullDownList.setRefreshListener(this);
		pullDownList.setMore(false);
		
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		// One connection kept for the activity's life, used by the query below and closed in
		// onDestroy.
		database = dbHelper.getReadableDatabase();
		
		cardQuery = new EmpSqlHelper();
		
		cardLoader = new ServiceClient();
		// Table creation runs before the first queryCards call below.
		EmpDatabaseHelper.createLeaveTable(database);
		/**获取员工账号、密码*/
		
		empNo = prefs.getString("empNo", "");
		
		userName = prefs.getString("name", "");
		
		password = prefs.getString("password", "");
		
		/**获取今日日期、本月月份*/
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so 1 is added to get the month as people write it.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		// Zero-padding keeps the query key fixed-width: month 3 becomes "03", month 11 stays "11",
		// so yearMonth reads like "YYYY-03".
		String monthString = month < 10 ? ("0" + month) : ("" + month);
		String dayString = day < 10 ? ("0" + day) : ("" + day);
		today = year + "-" + monthString + "-" + dayString;
		Log.e("nowDate", today);
		yearMonth = year + "-" + monthString;
		
		/**显示本月的刷卡记录*/
		cardList = EmpSqlHelper.queryCards(database, empNo, yearMonth);
		showSwipeList(cardList);
		/**显示员工号、员工姓名、刷卡月份*/
		empNoText = (TextView) findViewById(R.id.employee_no);
		userNameText = (TextView) findViewById(R.id.employee_name);
		dateButton = (Button) findViewById(R.id.choose_date_swipe);
		dateButton.setText(" " + yearMonth);

		empNoText.setText(empNo);
		userNameText.setText(userName);
		// 为日期选择Button绑定监听器
		dateButton.setOnClickListener(new SwipeDatePickerClickListener(SwipeInfoActivity.this, calendar));
		// 为关闭Button绑定监听器
		backButton = (Button) findViewById(R.id.swipe_close_search);
		backButton.setOnClickListener(new SwipeInfoCloseListener(this));
		refreshImage = (ImageView) findViewById(R.id.home_button_swipe);
		refreshImage.setOnClickListener(new SwipeRefreshClickListener(this));

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Releases the connection opened in onCreate.
		database.close();
	}

}
