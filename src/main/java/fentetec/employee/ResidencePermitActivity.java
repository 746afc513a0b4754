/*
 * Shows the user's residence permit: employee number, name, handle time and factory area. onCreate
 * opens the "EMPWORK" database, sets up the permit table and reads credentials from the "loginMsg"
 * preferences. It then derives the DES key and the encrypted employee number for use by the task
 * and listener classes that receive this activity. A stored permit is shown straight away;
 * otherwise ResidencePermitTask is started. The database stays open for the activity's lifetime
 * and is closed in onDestroy.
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

import fentetec.model.EmpResidencePermit;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

/**
 * 
 * 电子居住证
 *
 */
public class ResidencePermitActivity extends Activity {
    private Button backButton;
    TextView empNoView;
    TextView nameView;
    TextView handleTimeView;
    TextView factoryAreaView;
    EmpResidencePermit permit;
    private ImageView photoView;
	ProgressDialog progressDialog;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	EmpSqlHelper recordQuery;
	ServiceClient dataLoader;
	String empNo;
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
    Handler handler = new ResidencePermitHandler(this);
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.permit);
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(false);
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK"); 
		database = dbHelper.getReadableDatabase();
		recordQuery = new EmpSqlHelper();
		dataLoader = new ServiceClient();
		// The table is set up before the permit query below.
		dbHelper.createResidencePermitTable(database);
        empNoView = (TextView) this.findViewById(R.id.permit_empNo);
        nameView = (TextView) this.findViewById(R.id.permit_name);
        handleTimeView = (TextView) this.findViewById(R.id.permit_handle_time);
        factoryAreaView = (TextView) this.findViewById(R.id.permit_factory_area);
        backButton = (Button) this.findViewById(R.id.closeButton);
        photoView = (ImageView) this.findViewById(R.id.permit_photo);
        
		CDes des = new CDes();
        prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        this.businessGroup = prefs.getString("strBG", "");
        this.factory = prefs.getString("strFactory", "");
		mac = prefs.getString("mac", "");
		empNo = prefs.getString("empNo", "");
		password = prefs.getString("password", "");
		// The key is derived from the stored employee number, the same way registration derives
		// it. Nothing here checks whether the stored number is empty.
		desKey = des.key(empNo);
		encryptedEmpNo = des.encryptdes(empNo, desKey);
        backButton.setOnClickListener(new ResidenceCloseListener(this));
        photoView.setOnClickListener(new ResidenceQueryClickListener(this));
        
        permit = recordQuery.queryResidencePermit(database, empNo);
        // A permit whose employee number is null means nothing is stored locally. In that case the
        // text views stay empty while ResidencePermitTask runs.
        if(permit.getEMP_NO()!=null){//如果本地存储有记录
	    	empNoView.setText(permit.getEMP_NO());
	    	nameView.setText(permit.getEMP_NAME());
	    	handleTimeView.setText(permit.getHANDLE_TIME());
	    	factoryAreaView.setText(permit.getFACTORY_AREA());
        }else{
        	ResidencePermitTask task = new ResidencePermitTask(this);
			task.execute("");
        }
	}
	
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// The database was opened once in onCreate and kept open so later queries could reuse it.
    	// It is closed only here.
    	database.close();
    }
}
