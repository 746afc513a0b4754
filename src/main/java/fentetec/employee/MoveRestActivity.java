/*
 * Shows the logged-in employee's move-rest records for one year-month in a list. onCreate reads
 * the login values from the "loginMsg" preferences, derives a DES key from the employee number and
 * encrypts it, then opens the local "EMPWORK" database and makes sure the move-rest table exists.
 * It queries local rows for the current month and renders them through showMoveRests, or starts a
 * MoveRestQueryTask when there are none. The refresh image always starts the task again. The
 * handler, task and date listener all receive this activity, so its package-private fields, such
 * as database, yearMonth and the encrypted number, are shared state they can reach.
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

import fentetec.model.EmpMoveRest;
import fentetec.tools.CDes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class MoveRestActivity extends Activity
{
	// 控件
	private TextView empNoView;
	private TextView empNameView;
	Button dateButton;
	private Button backButton;
	private ImageView refreshButton;
	private ListView listView;

	private String empName;// 员工名字
	
	private fentetec.tools.EmpDatabaseHelper dbHelper;// 数据库辅助对象
	fentetec.tools.EmpSqlHelper moveRestDao;// 数据库调休信息数据访问对象
	fentetec.tools.ServiceClient recordDao;// 服务器数据访问对象
	private SharedPreferences prefs;// 共享文件存储对象
	SQLiteDatabase database; // 数据库读写对象
	private CDes cipher; // 加密类的对象
	ProgressDialog progressDialog;
	/**
	 * Holds the result of the local query made in onCreate.
	 */
	List<EmpMoveRest> moveRestList;
	String empNo, factoryCode, bgCode, password, desKey, encryptedEmpNo, yearMonth, mac; // 员工工号、厂区、BG代码、密码、DES密钥、加密后的用户ID、年月、MAC地址

	/**
	 * MoveRestHandler dispatches on these values: 1 is fresh rows stored, 2 a weak network, 3 a
	 * server error, 4 a wrong password and 5 an employee who has left.
	 */
	private final int codeOne=1;
	private final int codeTwo=2;
	private final int codeThree=3;
	private final int codeFour=4;
	@SuppressWarnings("unused")
	private final int codeFive=5;
	
	// 获取DatePicker控件
	DatePicker findDatePicker(ViewGroup group)
	{
		// Depth-first search that returns the first DatePicker found. A nested ViewGroup is
		// searched fully before its later siblings. A null group, or a tree with no picker, gives
		// null.
		if (group != null)
		{
			// j caches the child count so it is read only once per level.
			for (int i = 0, j = group.getChildCount(); i < j; i++)
			{
				View child = group.getChildAt(i);
				if (child instanceof DatePicker)
				{
					return (DatePicker) child;
				}
				else if (child instanceof ViewGroup)
				{
					// Only a non-null result ends the search; a subtree without a picker lets the
					// loop go on to the later siblings.
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}
	
	// 向主线程发消息的handler
	@SuppressLint("HandlerLeak")
	Handler handler = new MoveRestHandler(this);
	
	// 显示调休记录
	void showMoveRests(List<EmpMoveRest> moveRests)
	{
		Log.e("listSize", moveRests.size() + "");
		// 调休记录列表
		List<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();
		// Each record becomes one map. Its keys must equal the entries of the adapter's
		// from-array, because each key binds to the view id at the same position in the int array.
		for (int c = 0; c < moveRests.size(); c++)
		{
			HashMap<String, Object> hashmap = new HashMap<String, Object>();
			hashmap.put("move_rest_list_item_work_date", moveRests.get(c)
					.getWORK_DATE());// 工作日期
			hashmap.put("move_rest_list_item_start_time", moveRests.get(c)
					.getSTART_TIME());// 调休开始时间
			hashmap.put("move_rest_list_item_end_time", moveRests.get(c)
					.getEND_TIME());// 调休结束时间
			hashmap.put("move_rest_list_item_move_rest_hours", moveRests
					.get(c).getMOVE_REST_HOURS());// 调休时数
			hashmap.put("move_rest_list_item_reason", moveRests.get(c)
					.getREASON());// 原因
			dataList.add(hashmap);
		}
		Log.e("MoveRestData", dataList.size() + "");
		// 调休列表适配器
		fentetec.tools.AlternateBackgroundAdapter adapter = new fentetec.tools.AlternateBackgroundAdapter(
				this, dataList, R.layout.move_rest_list_item, new String[]
				{ "move_rest_list_item_work_date",// 工作日期
						"move_rest_list_item_start_time",// 开始时间
						"move_rest_list_item_end_time",// 结束时间
						"move_rest_list_item_move_rest_hours",// 调休时数
						"move_rest_list_item_reason" },// 原因
				new int[]
				{ R.id.move_rest_list_item_work_date,
						R.id.move_rest_list_item_start_time,
						R.id.move_rest_list_item_end_time,
						R.id.move_rest_list_item_move_rest_hours,
						R.id.move_rest_list_item_reason });
		// The list view is looked up and its adapter replaced on every call, so calling again with
		// new records redraws the whole list.
		listView = (ListView) findViewById(R.id.lvMoveRest);
		listView.setAdapter(adapter);
		// 若没有数据记录，则弹出提示框
		if (dataList.size() == 0)
		{
			// An empty list still installs an empty adapter, which clears old rows, before this
			// toast is shown.
			Toast.makeText(MoveRestActivity.this, "暂无数据",
					Toast.LENGTH_SHORT).show();
		}
	}

	// onCreate()方法
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.move_rest);
		
		// 初始化
		progressDialog = new ProgressDialog(MoveRestActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		// Not cancelable, so only code can dismiss the spinner; the back key does not close it.
		progressDialog.setCancelable(false);
		
		// 创建、获取数据库辅助对象和数据库读写对象
		dbHelper = new fentetec.tools.EmpDatabaseHelper(this, "EMPWORK");
		// createMoveRestTable runs on this same handle, so it has run before the query in this
		// method reads the table.
		database = dbHelper.getReadableDatabase();
		// 获取调休数据访问对象和服务器数据访问客户端对象
		moveRestDao = new fentetec.tools.EmpSqlHelper();
		recordDao = new fentetec.tools.ServiceClient();
		// 创建调休数据表
		fentetec.tools.EmpDatabaseHelper.createMoveRestTable(database);
		// 获取加密类的对象
		cipher = new CDes();
		// 获取共享文件存储对象和存储的数据
		prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		empNo = prefs.getString("empNo", "");// 用户ID
		empName = prefs.getString("name", "");// 用户中文名
		password = prefs.getString("password", "");// 用户密码
		bgCode = prefs.getString("strBG", "");// BG代码
		factoryCode = prefs.getString("strFactory", "");// 厂区代码
		// The key depends on empNo, and encryptedEmpNo depends on the key, so these two lines must
		// stay in this order. An empty empNo from missing preferences still goes through both
		// calls.
		desKey = cipher.key(empNo);// DES密钥
		encryptedEmpNo = cipher.encryptdes(empNo, desKey);// 将用户ID加密
		mac = prefs.getString("mac", "");
		
		// 用户信息视图
		empNoView = (TextView) findViewById(R.id.tlv_tvEmpNo);// 用户ID的文本对象
		empNameView = (TextView) findViewById(R.id.tlv_tvEmpName);// 用户中文名文本对象
		empNoView.setText(empNo);// 为用户ID的文本对象赋值
		empNameView.setText(empName);// 为用户的中文名文本对象赋值

		// 年月日期显示按钮
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		String month;
		// Calendar.MONTH is zero-based, hence the +1. The month is padded to two digits: a MONTH
		// of 2 becomes "03", and 9 becomes "10".
		if ((calendar.get(Calendar.MONTH) + 1) < 10)
		{
			month = "0" + (calendar.get(Calendar.MONTH) + 1);
		}
		else
		{
			month = "" + (calendar.get(Calendar.MONTH) + 1);
		}

		// 默认为当前系统时间
		yearMonth = year + "-" + month;
		// yearMonth has the form year-"-"-two-digit month, and it is the month key passed to
		// queryMoveRests.
		dateButton = (Button) findViewById(R.id.tlv_btnDate);
		dateButton.setText(" " + yearMonth);
		// The listener gets the same Calendar instance that was used to build yearMonth.
		dateButton.setOnClickListener(new MoveRestDateClickListener(this, calendar));

		// 返回键
		backButton = (Button) findViewById(R.id.tlv_btnBack);
		backButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// 退出
				MoveRestActivity.this.finish();
			}
		});
		
		// 刷新图片按钮（重新下载数据并显示）
		refreshButton= (ImageView) findViewById(R.id.job_title_back);
		refreshButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// Refresh ignores any local rows and always starts a new query task; the ""
				// argument is the only parameter it is given.
				new MoveRestQueryTask(MoveRestActivity.this).execute("");
			}
		});
		
		// 查询指定用户的指定年月的调休记录
		moveRestList = moveRestDao.queryMoveRests(
				database, empNo, yearMonth);// 查询数据库，检索数据
		// Local rows take priority; the server is asked only when nothing is stored for this
		// employee and month.
		if (moveRestList.size() == 0)
		{
			// 启动异步任务，从服务器获取指定用户的指定年月的调休记录
			new MoveRestQueryTask(MoveRestActivity.this).execute("");
		}
		else
		{
			showMoveRests(moveRestList);
		}
	}

	// 页面关闭时的方法
	@Override
	protected void onDestroy()
	{
		// Closes the handle opened in onCreate; the dbHelper object itself is not closed here.
		super.onDestroy();
		// 数据库关闭
		database.close();
	}

}
