/*
 * Shows the employee's bank card record, reading it from the local database and loading it in the
 * background when it is absent. onCreate opens a readable database that stays open until
 * onDestroy, ensures the bank card table exists, reads the login values, derives an encrypted
 * employee number, and queries the stored card. A record with an employee number fills nine text
 * views directly; otherwise a BankCardLoadTask is started with this activity. The finish button
 * and the card image get listeners that receive this activity. The package-visible views, DAOs and
 * handler can be reached by other classes in the package.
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

import fentetec.model.EmpBankCardInfo;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

public class BankCardInfoActivity extends Activity {
	private	Button backButton;
	private	ImageView cardImage;
	EmpBankCardInfo bankCard;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase db;
	ProgressDialog progressDialog;
	private SharedPreferences loginPrefs;	
	String factoryCode;
	String bgCode;
	ServiceClient attendanceDao;	
	EmpSqlHelper cardDao;
	String empNo;	
	String password;
	String key;
	String mac;
	String encryptedEmpNo;
	TextView empNoView;
	TextView empNameView;
	TextView cardStatusView;
	TextView cardOrderView;
	TextView cardTimeView;
	TextView cardAddressView;
	TextView factoryView;
	TextView bankTypeView;
	TextView betweenTimeView;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new BankCardInfoHandler(this);
	
	private static final int ACTION_ONE  = 0x0001;
	private static final int ACTION_TWO  = 0x0002;
	private static final int ACTION_THREE  = 0x0003;
	private static final int ACTION_FOUR  = 0x0004;
	private static final int ACTION_FIVE  = 0x0005;
	@Override	
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.bank_card_info);
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("内容更新中，请稍候...");
			progressDialog.setCancelable(false);
			dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
			db = dbHelper.getReadableDatabase();
			cardDao = new EmpSqlHelper();
			attendanceDao  = new ServiceClient();	
			dbHelper.createBankCardInfoTable(db);				
			
			empNoView = (TextView)this.findViewById(R.id.emp_no);
			empNameView = (TextView)this.findViewById(R.id.emp_name);
			cardStatusView  = (TextView)this.findViewById(R.id.card_status);
			cardOrderView  = (TextView)this.findViewById(R.id.get_card_order);
			cardTimeView  = (TextView)this.findViewById(R.id.get_card_time);
			cardAddressView  = (TextView)this.findViewById(R.id.get_card_address);
			factoryView = (TextView)this.findViewById(R.id.emp_factory);
			bankTypeView = (TextView)this.findViewById(R.id.bank_type);
			betweenTimeView = (TextView)this.findViewById(R.id.card_between_time);			
			cardImage = (ImageView)this.findViewById(R.id.card_image);	
			backButton = (Button)this.findViewById(R.id.finish);	
			
			//加密解密
			CDes des = new  CDes();
			
			loginPrefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
			empNo = loginPrefs.getString("empNo", "");
			password = loginPrefs.getString("password", "");
			bgCode  = loginPrefs.getString("strBG", "");
			factoryCode  = loginPrefs.getString("strFactory", "");
			key = des.key(empNo);
			encryptedEmpNo = des.encryptdes(empNo, key);
			mac = loginPrefs.getString("mac","");
			// The result is dereferenced at once, so the code counts on queryBankCard never
			// returning null. A missing card shows up as a null employee number on the returned
			// object, not as a null result.
			bankCard = cardDao.queryBankCard(db, empNo);

			// With a stored record the views are filled at once. In the other branch they keep the
			// values from the layout.
			if (bankCard.getEMP_NO() != null){
				//显示详细内容

	        	empNoView.setText(bankCard.getEMP_NO());
	        	empNameView.setText(bankCard.getEMP_NAME());
	        	cardStatusView.setText(bankCard.getCARD_STATUS());
	        	cardOrderView.setText(bankCard.getGET_CARD_ORDER());
	        	cardTimeView.setText(bankCard.getGET_CARD_TIME());
	        	cardAddressView.setText(bankCard.getGET_CARD_ADDRESS());
	        	factoryView.setText(bankCard.getEMP_FACTORY());
	        	bankTypeView.setText(bankCard.getBANK_TYPE());
	        	betweenTimeView.setText(bankCard.getCARD_BETWEEN_TIME());
	        	
			}else{
				//否则服务器更新数据库
				new BankCardLoadTask(this).execute("");
			}
						
			// The listeners are attached after either branch, so they work even while the
			// background load started above is still running.
			backButton.setOnClickListener(new BankCardFinishListener(this));
			
			cardImage.setOnClickListener(new BankCardRefreshListener(this));
			
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Closes the connection opened in onCreate, which is held for the whole life of the
			// activity.
			db.close();
		}
		

}
