/*
 * Lets the employee change the password from a three-field form. The activity is itself the click
 * listener for its two buttons. On cancel, onClick closes the screen. On OK it checks that no
 * field is empty and that the new password matches the confirmation. It then encrypts the employee
 * number and both passwords with a key derived from the employee number and compares the encrypted
 * old input with the password kept in the login preferences. Only when every check passes does it
 * start a ChangePasswordTask with this activity, leaving the encrypted values in package-visible
 * fields.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import fentetec.tools.CDes;

public class ChangePasswordOkActivity extends Activity implements View.OnClickListener {
	private	Button backButton;
	private	Button submitButton;
	private EditText oldPasswordEdit;
	private EditText newPasswordEdit;
	private EditText confirmEdit;
	private	String oldPasswordInput;
	private	String newPasswordInput;
	private	String newPassword;
	ProgressDialog progressDialog;
	private SharedPreferences loginPrefs;	
	String factoryCode;
	String bgCode;
	String empNo;
	private String password;
	String mac;
	String encryptedEmpNo;
	String encryptedOldPassword;
	String encryptedNewPassword;
	String encryptedKey=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.change_password);
		loginPrefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		bgCode = loginPrefs.getString("strBG", "");
		factoryCode = loginPrefs.getString("strFactory", "");
		// The stored password is later compared with the encrypted form of the typed old password,
		// so it must be stored in that same encrypted form for the check to pass.
		password = loginPrefs.getString("password", "");
		empNo =  loginPrefs.getString("empNo", "");
		mac = loginPrefs.getString("mac","");

		//设定进度对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("密码修改中，请稍候···");
		progressDialog.setCancelable(false);
		
		backButton = (Button)this.findViewById(R.id.cancel);
		backButton.setOnClickListener(this);
		
		submitButton = (Button)this.findViewById(R.id.ok);
		submitButton.setOnClickListener(this);
		
		oldPasswordEdit = (EditText)findViewById(R.id.password_old);		
		newPasswordEdit = (EditText)findViewById(R.id.password_new);
		confirmEdit= (EditText)findViewById(R.id.password_confirm);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
	        case R.id.cancel:
	            // 退出当前Activity
	            finish();
	        	break;
	        case R.id.ok:      	
	        	oldPasswordInput = oldPasswordEdit.getText().toString();  
	        	newPasswordInput = newPasswordEdit.getText().toString(); 
	        	newPassword = confirmEdit.getText().toString(); 
	        	
	        	// Each field is tested with "".equals, so an entry of only spaces passes this
	        	// check.
	        	if(("".equals(oldPasswordInput)) || ("".equals(newPasswordInput)) || ("".equals(newPassword))){
					new AlertDialog.Builder(this)					
						.setTitle("提示")
						.setMessage("信息不能为空")
						.setPositiveButton("确定", null)
						.create()
						.show();
				}else{
					// newPassword holds the confirmation field, so this compares the typed new
					// password with its repetition.
					if (newPasswordInput.equals(newPassword) ) {
						CDes des = new CDes();
						try{
							encryptedKey = des.key(empNo);
							encryptedEmpNo = des.encryptdes(empNo, encryptedKey);
							encryptedOldPassword = des.encryptdes(oldPasswordInput, encryptedKey);
							encryptedNewPassword = des.encryptdes(newPasswordInput, encryptedKey);
							// The comparison is between encrypted strings, so the stored value
							// must have been made with the same key derived from empNo.
							if (password.equals(encryptedOldPassword)){
								new ChangePasswordTask(this, (byte) 0).execute("");
							}else{
								new AlertDialog.Builder(this)					
								.setTitle("提示")
								.setMessage("旧密码错误，请重新输入")
								.setPositiveButton("确定", null)
								.create()
								.show();
							}
						}catch (Exception e) {  
							// An exception from the key or encryption calls is only printed, so
							// the user sees no dialog and no task starts.
							e.printStackTrace();  
						}
					}else{
						new AlertDialog.Builder(this)					
						.setTitle("提示")
						.setMessage("两次密码输入不一致")
						.setPositiveButton("确定", null)
						.create()
						.show();
					}					
				}
	        	break;
	        default:
	            break;
		}
	}
}
