/*
 * Shows the logged-in employee's personal record. onCreate makes sure the employee-info table
 * exists in the "EMPWORK" database and reads the employee number and other login values from the
 * "loginMsg" preferences. It derives a key with CDes from the employee number, encrypts the number
 * with that key, and then looks the record up locally. A stored record fills the eleven text views
 * at once; otherwise PersonalInfoLoadTask is started with this activity. The close button and
 * refresh image get listeners that also receive this activity, and db stays open until onDestroy.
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

import fentetec.model.EmpInfo;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

public class PersonalInfoActivity extends Activity {
	private SharedPreferences prefs;
	String bgName, factoryName;
	EmpInfo empInfo;

	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase db;
	EmpSqlHelper empDao;
	ServiceClient empStore;
	String empNo, password, desKey, macAddress, encryptedEmpNo;
	TextView empNoView, empNameView, joinDateView, workYearsView,
			deptNameView, headShipView;
	TextView postLevelView, emailView, qqView, weixinView, phoneView;
	ProgressDialog progressDialog;

	private Button backButton;
	private ImageView refreshImage;

	// 声明控件常量值
	private final int codeOne = 1;
	private final int codeTwo = 2;
	private final int codeThree = 3;
	private final int codeFour = 4;
	private final int codeFive = 5;
	// 声明Handler对象
	@SuppressLint("HandlerLeak")
	Handler handler = new PersonalInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_info_activity);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);

		dbHelper = new EmpDatabaseHelper(PersonalInfoActivity.this, "EMPWORK");
		db = dbHelper.getReadableDatabase();// 获取当前可读的数据库连接
		empDao = new EmpSqlHelper();
		empStore = new ServiceClient();

		// Created before queryEmpInfo runs, so the lookup never meets a missing table.
		dbHelper.createEmpInfoTable(db);// 创建员工资料基本信息数据表

		empNoView = (TextView) this.findViewById(R.id.personal_emp_id_value); // 通过控件ID获取控件
		empNameView = (TextView) this.findViewById(R.id.personal_emp_name_value); // 通过控件ID获取控件
		joinDateView = (TextView) this
				.findViewById(R.id.personal_join_date_value); // 通过控件ID获取控件
		workYearsView = (TextView) this
				.findViewById(R.id.personal_work_years_value); // 通过控件ID获取控件
		headShipView = (TextView) this
				.findViewById(R.id.personal_head_ship_value); // 通过控件ID获取控件
		postLevelView = (TextView) this
				.findViewById(R.id.personal_post_level_value); // 通过控件ID获取控件
		deptNameView = (TextView) this
				.findViewById(R.id.personal_dept_name_value); // 通过控件ID获取控件
		emailView = (TextView) this.findViewById(R.id.personal_email_value); // 通过控件ID获取控件
		qqView = (TextView) this.findViewById(R.id.personal_QQ_value); // 通过控件ID获取控件
		weixinView = (TextView) this.findViewById(R.id.personal_WeChat_value); // 通过控件ID获取控件
		phoneView = (TextView) this.findViewById(R.id.personal_phone_value); // 通过控件ID获取控件

		backButton = (Button) findViewById(R.id.personal_info_confirm);
		refreshImage = (ImageView) findViewById(R.id.personal_info_imageBack); // 通过控件ID获取控件

		CDes desCrypto = new CDes();
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		bgName = prefs.getString("strBG", "");
		factoryName = prefs.getString("strFactory", ""); 
		empNo = prefs.getString("empNo", "");
		password = prefs.getString("password", "");
		// The key depends only on empNo, and encryptedEmpNo is the number encrypted under that
		// key. Both are kept in package-visible fields alongside the other login values.
		desKey = desCrypto.key(empNo);
		encryptedEmpNo = desCrypto.encryptdes(empNo, desKey);
		macAddress = prefs.getString("mac", "");
		
		// queryEmpInfo must return a non-null object. A null EMP_NO on that object means no local
		// record was found.
		empInfo = empDao.queryEmpInfo(db,empNo);
		

	if(empInfo.getEMP_NO() != null ){
	  //为对应控件赋值
		empNoView.setText(empInfo.getEMP_NO());
		empNameView.setText(empInfo.getEMP_NAME());
		// Only the first ten characters of the join date are shown, so the stored value must be at
		// least ten characters long or substring throws.
		joinDateView.setText(empInfo.getIN_FOXCONN_DATE().substring(0,10));
		workYearsView.setText(empInfo.getWORK_YEARS());
		headShipView.setText(empInfo.getHEAD_SHIP());
		postLevelView.setText(empInfo.getPOST_LEVEL());
		deptNameView.setText(empInfo.getDEPT_NAME());
		emailView.setText(empInfo.getEMAIL());
		qqView.setText(empInfo.getQQ_NUM());
		weixinView.setText(empInfo.getWEIXIN_NUM());
		phoneView.setText(empInfo.getPHONE_NUMBER());

	}else{
		// With no local record, loading is left to PersonalInfoLoadTask, and the views keep their
		// layout defaults until it fills them.
		new PersonalInfoLoadTask(this).execute("");
	}
	
		// 为关闭界面按钮控件添加监听对象
		backButton.setOnClickListener(new PersonalInfoCloseListener(this));
		// 为返回图片控件添加监听对象
		refreshImage.setOnClickListener(new PersonalInfoRefreshListener(this));
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Closes the connection opened in onCreate.
		db.close();
	}

}
