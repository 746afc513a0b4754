/*
 * Shows the logged-in employee's physical-examination record. It follows the same sequence as the
 * personal-info screen. First it makes sure the physical table exists in "EMPWORK" and reads login
 * values from "loginMsg". Then it derives a CDes key from the employee number, encrypts the
 * number, and queries the local record. A record with a non-null EMP_NO fills the eight text
 * views; otherwise PhysicalLoadTask is started. The close and refresh listeners receive this
 * activity, and db is closed in onDestroy.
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

import fentetec.model.EmpPhysical;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

public class PhysicalActivity extends Activity {
	private SharedPreferences prefs;
	String bgName, factoryName;
	EmpPhysical physicalRecord;
	EmpSqlHelper empDao;
	ServiceClient empStore;
	
	TextView empNoView, empNameView, typeView, timeView, statusView, fruitView, proposeView, detailView;
	String empNo, password, desKey, macAddress, encryptedEmpNo;
	
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase db;
	private Button backButton;
	private ImageView refreshImage;
	ProgressDialog progressDialog;
	// 声明控件常量值
	private final int codeOne = 1;
	private final int codeTwo = 2;
	private final int codeThree = 3;
	private final int codeFour = 4;
	private final int codeFive = 5;
	// 声明Handler对象
	@SuppressLint("HandlerLeak")
	Handler handler = new PhysicalHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.physical_activity);

		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);

		dbHelper = new EmpDatabaseHelper(PhysicalActivity.this, "EMPWORK");
		db = dbHelper.getReadableDatabase();// 获取当前可读的数据库连接
		empDao = new EmpSqlHelper();
		empStore = new ServiceClient();

		// Created before queryPhysical runs, so the query never meets a missing table.
		dbHelper.createPhysicalTable(db);// 创建员工体检记录数据表

		empNoView = (TextView) this.findViewById(R.id.physical_emp_id_value); // 通过控件ID获取控件
		empNameView = (TextView) this.findViewById(R.id.physical_emp_name_value); // 通过控件ID获取控件
		typeView = (TextView) this.findViewById(R.id.physical_type_value); // 通过控件ID获取控件
		timeView = (TextView) this.findViewById(R.id.physical_date_value); // 通过控件ID获取控件
		statusView = (TextView) this.findViewById(R.id.physical_status_value); // 通过控件ID获取控件
		fruitView = (TextView) this.findViewById(R.id.physical_fruit_value); // 通过控件ID获取控件
		proposeView = (TextView) this.findViewById(R.id.physical_propose_value); // 通过控件ID获取控件
		detailView = (TextView) this.findViewById(R.id.physical_detailed_value); // 通过控件ID获取控件


		backButton = (Button) findViewById(R.id.physical_record_confirm);
		refreshImage = (ImageView) findViewById(R.id.physical_record_imageBack); // 通过控件ID获取控件

		CDes desCrypto = new CDes();
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		empNo = prefs.getString("empNo", "");
		password = prefs.getString("password", "");
		bgName = prefs.getString("strBG", "");
		factoryName = prefs.getString("strFactory", ""); 
		// desKey comes only from empNo. encryptedEmpNo and the other login values are kept in
		// package-visible fields.
		desKey = desCrypto.key(empNo);
		encryptedEmpNo = desCrypto.encryptdes(empNo, desKey);
		macAddress = prefs.getString("mac", "");
		
		// queryPhysical must return a non-null object. A null EMP_NO on that object is the "no
		// local record" case.
		physicalRecord = empDao.queryPhysical(db,empNo);
		
		if(physicalRecord.getEMP_NO() != null ){
	  //为对应控件赋值
		empNoView.setText(physicalRecord.getEMP_NO());
		empNameView.setText(physicalRecord.getEMP_NAME());
		typeView.setText(physicalRecord.getEMP_PHYSICAL_TYPE());
		timeView.setText(physicalRecord.getEMP_PHYSICAL_TIME());
		statusView.setText(physicalRecord.getPHYSICAL_STATUS());
		fruitView.setText(physicalRecord.getPHYSICAL_FRUIT());
		proposeView.setText(physicalRecord.getPROPOSE());
		detailView.setText(physicalRecord.getPHYSICAL_FRUIT_DETAILED());

	}else{
		// With no local record, fetching is left to PhysicalLoadTask, so the views keep their
		// layout values until it fills them.
		new PhysicalLoadTask(this).execute("");
	}
		// 为关闭界面按钮控件添加监听对象
		backButton.setOnClickListener(new PhysicalCloseListener(this));
		// 为返回图片控件添加监听对象
		refreshImage.setOnClickListener(new PhysicalRefreshListener(this));
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Closes the connection opened in onCreate.
		db.close();
	}

}
