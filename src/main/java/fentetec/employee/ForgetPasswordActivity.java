/*
 * Runs a password-reset form: the user enters group code, work number or phone, card number and
 * the new password twice, and picks a business group and a factory from list dialogs. On submit,
 * every field is read and checked, the two passwords must match, and then group code, work number,
 * card number and password are DES-encrypted with a key derived from the group code. Only after
 * both checks pass is UpdateInfoTask started. The selections live in selectedBg and
 * selectedFactory, which submit requires to be non-empty.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import fentetec.tools.CDes;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends Activity implements View.OnClickListener {
	private SharedPreferences loginPrefs;
	private Button submitButton,backButton;
	TextView groupSelectView,factorySelectView;
	private EditText groupCodeInput,workNoInput,cardNoInput,passwordInput,rePasswordInput,phoneInput;
	private String groupCode = null;
	String encryptedGroupCode = null;
	private String workNo = null;
	String phone = null;
	String encryptedWorkNo = null;
	private String cardNo = null;
	String encryptedCardNo = null;
	private String password = null;
	String encryptedPassword = null;
	private String rePassword = null;
	String desKey = null;
	/**
	 * Both start empty, so submit shows the "cannot be empty" dialog until something sets them to
	 * a non-empty value.
	 */
	String selectedBg = "";
	String selectedFactory = "";
	String macAddress;
	ProgressDialog progressDialog;
	/**
	 * Item lists for the business-group and factory picker dialogs opened from onClick.
	 */
	String[] bgNames  = {"Fabrikam","Tailspin"};
	String[] factoryNames  = {"龙华","成都"};
	String[] companyCodes  = {"120","7368"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.forget_password);
		loginPrefs = getSharedPreferences("loginMsg", MODE_PRIVATE);

		macAddress = loginPrefs.getString("mac", "");

		backButton = (Button) findViewById(R.id.forget_password_back);
		backButton.setOnClickListener(this);
		
		submitButton = (Button) findViewById(R.id.forget_password_submit);
		submitButton.setOnClickListener(this);

		workNoInput = (EditText) findViewById(R.id.forget_password_work_no);
		groupCodeInput = (EditText) findViewById(R.id.forget_password_group_code);
		cardNoInput = (EditText) findViewById(R.id.forget_password_card_no);
		passwordInput = (EditText) findViewById(R.id.forget_password_password);
		rePasswordInput = (EditText) findViewById(R.id.forget_password_repassword);
		phoneInput = (EditText) findViewById(R.id.forget_password_phone);
		groupSelectView = (TextView) findViewById(R.id.forget_password_bg);
		factorySelectView = (TextView) findViewById(R.id.forget_password_factory);

		groupSelectView.setOnClickListener(this);
		factorySelectView.setOnClickListener(this);

		// Built once here but not shown in this class; setCancelable(false) means the back key
		// cannot dismiss it, so it stays up until dismissed in code.
		progressDialog = new ProgressDialog(ForgetPasswordActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("资料提交中，请稍后···");
		progressDialog.setCancelable(false);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.forget_password_back:
			finish();
			break;
		case R.id.forget_password_bg:
			AlertDialog.Builder bgDialog=new AlertDialog.Builder(ForgetPasswordActivity.this);
			bgDialog.setTitle("请选择事业群")  
	        .setItems(bgNames,new FirstOptionSelectListener(ForgetPasswordActivity.this))  
	        .setCancelable(false)  
	        .show();  
			break;
		case R.id.forget_password_factory:
			AlertDialog.Builder factoryDialog=new AlertDialog.Builder(ForgetPasswordActivity.this);
			factoryDialog.setTitle("选择厂区")  
	        .setItems(factoryNames,new ForgetPasswordFactorySelectListener(ForgetPasswordActivity.this))  
	        .setCancelable(false)  
	        .show();
			break;
		case R.id.forget_password_submit:
			workNo = workNoInput.getText().toString();
			phone = phoneInput.getText().toString();

			// Upper-cased before use, so "ab12" and "AB12" derive the same DES key and encrypt to
			// the same value.
			groupCode = groupCodeInput.getText().toString().toUpperCase();
			cardNo = cardNoInput.getText().toString();
			password = passwordInput.getText().toString();
			rePassword = rePasswordInput.getText().toString();

			// Every field must be non-empty, except that work number and phone only need one of
			// the two. For example, work number "" with phone filled passes, but both empty fails.
			if(!"".equals(groupCode)&&!("".equals(workNo)&&"".equals(phone))&&!"".equals(cardNo)&&!"".equals(password)&&!"".equals(rePassword)&&!"".equals(selectedBg)&&!"".equals(selectedFactory)) {
				if(password.equals(rePassword)) {
					CDes des = new CDes();
					try {
						// One key, derived from the group code, encrypts all four fields, so the
						// receiver needs the same group code to decrypt them.
						desKey = des.key(groupCode);

						encryptedGroupCode = des.encryptdes(groupCode, desKey);
						// When only the phone was given, the work number is sent as an empty
						// string instead of being encrypted.
						if(!"".equals(workNo)) {
							encryptedWorkNo = des.encryptdes(workNo, desKey);
						}else {
							encryptedWorkNo = "";
						}
						encryptedCardNo = des.encryptdes(cardNo, desKey);
						encryptedPassword = des.encryptdes(password, desKey);
					}catch(Exception e) {
						e.printStackTrace();
					}
				}else {
					AlertDialog.Builder noEmtptyDialog=new AlertDialog.Builder(ForgetPasswordActivity.this);
					noEmtptyDialog.setTitle("提示")
					.setMessage("两次输入密码不一致")
					.setPositiveButton("确定", null)
					.create()
					.show();
					// Leaves the switch so that no task is started when the passwords differ.
					break;
				}
			}else {
				AlertDialog.Builder noEmtptyDialog=new AlertDialog.Builder(ForgetPasswordActivity.this);
				noEmtptyDialog.setTitle("提示")
				.setMessage("信息不能为空！")
				.setPositiveButton("确定", null)
				.create()
				.show();
				break;
			}
			
			// Reached only when both checks passed; the activity itself and a byte flag of 0 are
			// handed to the task.
			new UpdateInfoTask(this, (byte) 0).execute("");
			break;
		}
	}
}
