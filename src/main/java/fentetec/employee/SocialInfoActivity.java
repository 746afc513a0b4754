/*
 * Shows the employee's social insurance record: number, name, household type, card id, computer
 * number, insurance address and processing window. onCreate reads login data from the "loginMsg"
 * preferences and derives a DES key from the employee number with CDes, then encrypts that number
 * with the key. It then queries the local SQLite database. A record with a non-null EMP_NO is
 * shown at once; otherwise SocialInfoQueryTask is started to read it from the network. The task,
 * listeners and handler receive this activity and use its package-visible fields.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import fentetec.model.EmpSocialInfo;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

public class SocialInfoActivity extends Activity {
	
	private SharedPreferences prefs;
	
	String empNo;
	String password;
	String key;
	String mac;
	String encryptedEmpNo;
	String businessGroup;
	String factoryCode;
	
	EmpSocialInfo empSocialInfo;
	
	TextView empNoView;
	TextView nameView;
	TextView householdTypeView;
	TextView cardIdView;
	TextView computerNoView;
	TextView insuranceAddressView;
	TextView processWindowView;
	
	private Button backButton;
	private ImageView photoView;
	
	ProgressDialog progressDialog;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	
	EmpSqlHelper queryDao;
	ServiceClient staffLoader;
	
	private final int msgFirst = 1;
	private final int msgSecond = 2;
	private final int msgThird = 3;
	private final int msgFourth = 4;
	private final int msgFifth = 5;

	@SuppressLint("HandlerLeak")
	Handler handler = new SocialInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_info);
		
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		// Not cancelable, unlike the score screen, so the user cannot dismiss it while a load is
		// running.
		progressDialog.setCancelable(false);
		
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");						//获取数据库连接
		database = dbHelper.getReadableDatabase();
		queryDao = new EmpSqlHelper();
		staffLoader = new ServiceClient();
		// The table-creation call runs before querySocialInfo so that a first launch does not
		// query a missing table.
		EmpDatabaseHelper.createBankCardInfoTable(database);
		
		empNoView = (TextView) findViewById(R.id.social_staff_no);
		nameView = (TextView) findViewById(R.id.social_staff_name);
		householdTypeView = (TextView) findViewById(R.id.social_staff_householdtype);
		cardIdView = (TextView) findViewById(R.id.social_staff_cardid);
		computerNoView = (TextView) findViewById(R.id.social_staff_computerno);
		insuranceAddressView = (TextView) findViewById(R.id.social_staff_insuranceaddress);
		processWindowView = (TextView) findViewById(R.id.social_staff_processwindow);
		
		
		backButton = (Button) findViewById(R.id.social_button);
		photoView=(ImageView) findViewById(R.id.photo4);
		CDes cipher = new CDes();							//初始化DES加密
		// These are the same "loginMsg" preferences read by Splash and SubRegionActivity; a
		// missing key becomes an empty string.
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);				//加载偏好文件
		
		empNo = prefs.getString("empNo", "");											//用户工号
		password = prefs.getString("password", "");									//用户登入密码
		businessGroup = prefs.getString("strBG", "");
		factoryCode = prefs.getString("strFactory", "");
		
		// The key is derived from the employee number itself, so each employee's encrypted number
		// uses its own key.
		key = cipher.key(empNo);												//加载加密用key
		encryptedEmpNo = cipher.encryptdes(empNo,key);									//将工号变为加密字符串
		
		mac = prefs.getString("mac", "");												//获取手机mac地址				
		
		
		//根据工号查询所有的社保信息
		empSocialInfo = queryDao.querySocialInfo(database,empNo );
		//如果社保信息已存在于本地，直接显示
		if (empSocialInfo.getEMP_NO() !=null){

			empNoView.setText(empSocialInfo.getEMP_NO());
			nameView.setText(empSocialInfo.getEMP_NAME());
			householdTypeView.setText(empSocialInfo.getHOUSEHOLE_TYPE());
			cardIdView.setText(empSocialInfo.getEMP_CARD_ID());
			computerNoView.setText(empSocialInfo.getCOMPUTER_NO());
			insuranceAddressView.setText(empSocialInfo.getINSURANCE_ADDRESS());
			processWindowView.setText(empSocialInfo.getPROCESS_WINDOW());			
		} else {						//如果本地不存在，则从网络读取
			new SocialInfoQueryTask(this).execute("");
		}

		
		backButton.setOnClickListener(new SocialInfoCloseListener(this));
		photoView.setOnClickListener(new SocialInfoQueryClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate once the activity is gone.
		database.close();
	}
}
