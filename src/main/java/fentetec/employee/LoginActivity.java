/*
 * Shows the login screen: it prefills the employee number saved in the loginMsg preferences, works
 * out a device identifier and wires the login, register and forgot-password buttons. Login itself
 * runs in LoginClickListener, which is handed this activity and so can use its package-visible
 * fields such as deviceId, the inputs, the database and the failure dialog. Register and
 * forgot-password go through onClick, which only starts the matching activity. Leaving with the
 * back key takes two presses within two seconds.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.EmpInfo;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class LoginActivity extends Activity implements View.OnClickListener {
	ProgressBar loadingBar;
	TextView messageView;
        EditText empNoInput;
        EditText passwordInput;        
        String deviceId;
        String empNoStored;
        private long lastBackTime;
        private Button registerButton;
        private Button loginButton;
        private Button forgetPasswordButton;     
        AlertDialog loginFailedDialog;        
        String encryptedEmpNo;
        SharedPreferences.Editor prefsEditor;         
        private EmpDatabaseHelper dbHelper;	   
        SQLiteDatabase db;            
        SharedPreferences prefs;
        EmpSqlHelper leaveDao;
        List<EmpInfo> employees;
        String bgName;
        String factoryName;
        String password;
        String encryptedPassword;
        String waigan;
        String loginStatus;
        String desKey = null;
        
        
        
        
        /**
         * Builds a 32-character uppercase hex string: the telephony device id is joined with a
         * 15-character string of "35" and thirteen digits, and the MD5 digest of that text is
         * hex-encoded. The result depends only on the device id and Build fields, so repeated
         * calls on one device give the same value.
         */
        private String getDeviceCode() {
        	TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);   
        	String m_szImei = tm.getDeviceId();  
        	System.out.println("m_szImei-->" + m_szImei);  
        	// Each term adds exactly one digit, the length of one Build field modulo 10; a MODEL
        	// 12 characters long adds 2, so this part always has the same length.
        	String m_szDevIDShort = "35" +   
        			(Build.BOARD.length() % 10) +   
        			(Build.BRAND.length() % 10) +   
        			(Build.CPU_ABI.length() % 10) +   
        			(Build.DEVICE.length() % 10) +   
        			(Build.DISPLAY.length() % 10) +   
        			(Build.HOST.length() % 10) +   
        			(Build.ID.length() % 10) +   
        			(Build.MANUFACTURER.length() % 10) +   
        			(Build.MODEL.length() % 10) +   
        			(Build.PRODUCT.length() % 10) +   
        			(Build.TAGS.length() % 10) +   
        			(Build.TYPE.length() % 10) +   
        			(Build.USER.length() % 10); //13 位  
        	System.out.println("m_szDevIDShort-->" + m_szDevIDShort);  
        	String m_szLongID = m_szImei + m_szDevIDShort;  
        	MessageDigest m = null;
			try {
				m = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}  
        	m.update(m_szLongID.getBytes(), 0, m_szLongID.length());  
        	// get md5 bytes  
        	byte p_md5Data[] = m.digest();  
        	// create a hex string  
        	String m_szUniqueID = new String();  
        	for (int i = 0; i < p_md5Data.length; i++) {  
        		// Masking with 0xFF maps a negative byte into 0..255, so -1 becomes 255 and prints
        		// ff; values of 15 or less get a leading 0, so 10 prints 0a and every byte yields
        		// exactly two hex digits.
        		int b = (0xFF & p_md5Data[i]);   
        		// if it is a single digit, make sure it have 0 in front (proper padding)   
        		if (b <= 0xF) m_szUniqueID += "0";   
        		// add number to string   
        		m_szUniqueID += Integer.toHexString(b); }  
        	// hex string to uppercase   
        	m_szUniqueID = m_szUniqueID.toUpperCase(); 
        	System.out.println("m_szLongID-->" + m_szLongID);  
        	return m_szUniqueID;  
        }
 
        @Override  
        protected void onCreate(Bundle savedInstanceState) {  
                // Read before super.onCreate; getSharedPreferences only needs the context, which
                // is already attached when onCreate is called.
                prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
        		super.onCreate(savedInstanceState);  
                requestWindowFeature(Window.FEATURE_NO_TITLE);  
                setContentView(R.layout.login);  
                // 创建DatabaseHelper对象
        		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");  
        		// 取得可读的数据库对象
        		db = dbHelper.getReadableDatabase();  
        		leaveDao = new EmpSqlHelper();
        		loadingBar=(ProgressBar)findViewById(R.id.loading);
        		messageView=(TextView)findViewById(R.id.message);
        		String empNo =prefs.getString("empNo", "");
        		loginButton=(Button)findViewById(R.id.login);
                empNoInput=(EditText)findViewById(R.id.empNo);
                passwordInput =(EditText)findViewById(R.id.password);
                // A mac saved in the preferences is reused as-is; only when none is saved is the
                // identifier computed, and it is not written back to the preferences here.
                if(prefs.getString("mac", "").equals("") || prefs.getString("mac", "") == ""){
                	deviceId = getDeviceCode();
                }else {
                	deviceId = prefs.getString("mac", "");
                }
                // The field named password takes the strBG value and encryptedPassword takes the
                // strFactory value; neither is read from the input fields.
                password = prefs.getString("strBG", "");
                encryptedPassword = prefs.getString("strFactory", "");
                empNoInput.setText(empNo);
                // Puts the cursor after the prefilled number so that typing appends to it.
                empNoInput.setSelection(empNo.length());
                loginButton.setOnClickListener(new LoginClickListener(this));
                registerButton=(Button)findViewById(R.id.registerBut);
                registerButton.setOnClickListener(this);
                forgetPasswordButton=(Button)findViewById(R.id.forgetPasswordBut);
                forgetPasswordButton.setOnClickListener(this);
                // Built once and kept in a field, so it can be shown later without being rebuilt.
                loginFailedDialog=new AlertDialog.Builder(this).setTitle("提示").setMessage("登录失败，请确保网络连接！")
    		    		.setPositiveButton("确定", null).create(); 
                
        }  
		
        @Override  
        public boolean onKeyDown(int keyCode, KeyEvent event) {  
            // A first back press, or one more than 2000 ms after the last, shows a toast and
            // records the time; a second press within 2000 ms, say 1500 ms later, finishes the
            // activity and ends the process. Any other key gets the default handling, whose result
            // is returned.
            boolean flag=true;   
            if (keyCode == KeyEvent.KEYCODE_BACK) {   
                    // 当从当前activity返回时需要判断：   
                    // 如果系统当前时间 - lastBackTime > 2000   
                    // 说明不是在两秒钟之内点击了后退按钮   
                
                      
                    if ((System.currentTimeMillis() - lastBackTime) > 2000)  
                    {  
                          Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                          lastBackTime = System.currentTimeMillis();   
                    }  
                    else   
                    {  
                          this.finish();  
                          System.exit(1);   
                    }  
                      
            }else{   
                    flag = super.onKeyDown(keyCode, event);  
            }  
          
            return flag;  
        }

		@Override
		public void onClick(View src) {
			// Only the register and forgot-password ids are handled here; the login button has its
			// own listener, so its id never arrives.
			switch (src.getId()) {
	              
		        case R.id.registerBut:  
		        	Intent intentRegister=new Intent(this,RegisterActivity.class); 
		        	startActivity(intentRegister);
		        	break;
				
		        case R.id.forgetPasswordBut:
		        	Intent intentForgetPassword=new Intent(this,ForgetPasswordActivity.class); 
		        	startActivity(intentForgetPassword);
		        	break;
                      
			}
		}  
          
        
}
