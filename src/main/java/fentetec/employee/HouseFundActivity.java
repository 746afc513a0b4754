/*
 * Shows the housing-fund record of the logged-in employee. onCreate opens the local EMPWORK
 * database, makes sure the fund table exists, and reads the saved login from the loginMsg
 * preferences. It then derives a DES key from the employee number and encrypts the number with it.
 * If the local query finds a record, the six text views are filled from it; otherwise
 * HouseFundLoadTask is started to fetch the data. The database handle stays open for the
 * activity's lifetime and is closed in onDestroy.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import fentetec.model.EmpHouseFund;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

/**
 * 住房公积金
 */
public class HouseFundActivity extends Activity {
	private Button backButton;	//返回按钮
	private ImageView refreshButton;	//刷新按钮
	ProgressDialog progressDialog;	//进度提示框

	TextView empNoView,empNameView,cardTimeView,companyCardNoView,empCardNoView,buyAddressView;	//公积金信息个各项数据放置区域

	private EmpDatabaseHelper dbHelper;	//数据库访问帮助类
	SQLiteDatabase database;	//数据库
	EmpSqlHelper houseFundDao;	//公积金数据获取
	ServiceClient dataSyncHelper;	//与服务器的同步交互

	String encryptedEmpNo,bgName,factoryName,empNo,password,desKey,macAddress;	//账号信息

	EmpHouseFund houseFund;	//公积金实体

	private SharedPreferences loginPrefs;	//登錄信息偏好設置文件

	@SuppressLint("HandlerLeak")
	/*定义消息处理句柄*/
	Handler handler = new HouseFundHandler(HouseFundActivity.this);

	private final int msgStart = 0x01;
	private final int msgSuccess = 0x02;
	private final int msgFailure = 0x03;
	private final int msgProgress = 0x04;
	private final int msgDone = 0x05;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.house_fund);

		progressDialog = new ProgressDialog(HouseFundActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		
		dbHelper = new EmpDatabaseHelper(HouseFundActivity.this, "EMPWORK");
		// One handle is kept open until onDestroy. Table creation runs on it before the query
		// below, so that the query always has a table to read.
		database = dbHelper.getReadableDatabase();
		houseFundDao = new EmpSqlHelper();
		dataSyncHelper = new ServiceClient();
		EmpDatabaseHelper.createHouseFundTable(database);

		empNoView = (TextView) findViewById(R.id.house_fund_emp_no);
		empNameView = (TextView) findViewById(R.id.house_fund_emp_name);
		cardTimeView = (TextView) findViewById(R.id.house_fund_card_time);
		companyCardNoView = (TextView) findViewById(R.id.house_fund_company_card_no);
		empCardNoView = (TextView) findViewById(R.id.house_fund_emp_card_no);
		buyAddressView = (TextView) findViewById(R.id.house_fund_buy_address);
		// The view with id house_fund_refresh is held as backButton and gets the close listener.
		// The image view tab_house_fund_photo is held as refreshButton and gets the refresh
		// listener.
		backButton = (Button) findViewById(R.id.house_fund_refresh);
		refreshButton = (ImageView) findViewById(R.id.tab_house_fund_photo);

		CDes des = new CDes();	//实例化加密对象

		/*获取登录偏好设置文件*/
		loginPrefs = getSharedPreferences("loginMsg", MODE_PRIVATE);

		empNo = loginPrefs.getString("empNo", "");
		password = loginPrefs.getString("password", "");	//读取用户帐号密码
		bgName = loginPrefs.getString("strBG", "");
		factoryName = loginPrefs.getString("strFactory", "");
		// The key comes from the stored employee number, and that same number is then encrypted
		// with it.
		desKey = des.key(empNo);
		encryptedEmpNo = des.encryptdes(empNo, desKey);	//加密帐号
		macAddress = loginPrefs.getString("mac", "");

		// The result is dereferenced without a null check; a non-null EMP_NO is what marks a
		// locally stored record.
		houseFund = EmpSqlHelper.queryHouseFund(database, empNo);	//查询本地是否有公积金数据

		/*若本地有数据，就显示本地数据*/

		if(houseFund.getEMP_NO()!=null) {
			empNoView.setText(houseFund.getEMP_NO());
			empNameView.setText(houseFund.getEMP_NAME());
			cardTimeView.setText(houseFund.getCARD_TIME());
			companyCardNoView.setText(houseFund.getCOMPANY_CARD_NO());
			empCardNoView.setText(houseFund.getEMP_CARD_NO());
			buyAddressView.setText(houseFund.getBUY_ADDRESS());
		}else {
			HouseFundLoadTask loadTask = new HouseFundLoadTask(HouseFundActivity.this);
			loadTask.execute("");
		}
		
		backButton.setOnClickListener(new HouseFundCloseListener(HouseFundActivity.this));
		refreshButton.setOnClickListener(new HouseFundRefreshListener(HouseFundActivity.this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the open in onCreate.
		database.close();	//程序销毁时关闭数据库
	}
	
}
