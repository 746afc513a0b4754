/*
 * Collects registration details from a form, checks them, encrypts them and passes them to a
 * background RegisterTask. onCreate binds the views, reads the stored mac from the "loginMsg"
 * preferences and prepares a progress dialog the user cannot dismiss. onClick then routes every
 * button and picker tap. On submit, the upper-cased employee number is also the source of the DES
 * key, and the encrypted values and desKey are left in package-visible fields for RegisterTask to
 * read. The business group and factory are chosen through list dialogs whose listeners receive
 * this activity.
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
import android.widget.TextView;

import fentetec.tools.CDes;

/**
 * 
 * 用户注册
 *
 */
public class RegisterActivity extends Activity implements View.OnClickListener {
	private TextView titleView;
	private Button cancelButton;
	private Button submitButton;
	private EditText empNoInput;
	private EditText phoneInput;
	private EditText nameInput;
	private EditText passwordInput;
	private EditText repasswordInput;
	private EditText mobileInput;
	private SharedPreferences prefs;
	ProgressDialog progressDialog;
	String mac;
	private String empNo = null;
	String encryptedEmpNo = null;
	private String phone = null;
	String mobile = null;
	String encryptedPhone = null;
	private String name = null;
	String encryptedName = null;
	private String password = null;
	String encryptedPassword = null;
	private String repassword = null;
	String desKey = null;
	TextView businessGroupView;
	TextView factoryView;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.registerSubmitButton:
			mobile = mobileInput.getText().toString();
			phone = phoneInput.getText().toString();
			// Upper-casing happens before the key is derived, so "a123" and "A123" give the same
			// key and the same ciphertext.
			empNo = empNoInput.getText().toString().toUpperCase();
			name=nameInput.getText().toString();
			// 获取密码
			password=passwordInput.getText().toString();
			
			// 获取确认密码
			repassword = repasswordInput.getText().toString();
			// Either phone or mobile may be blank, but not both. businessGroup and factory start
			// as "" and change only when a picker listener sets them, so submission is blocked
			// until both pickers have been used.
			if("".equals(empNo)||(("").equals(phone)&&"".equals(mobile))||("").equals(name)||("").equals(password)||("").equals(repassword)||("").equals(businessGroup)||("").equals(factory)) {
				new AlertDialog.Builder(RegisterActivity.this).setTitle("提示")
						.setMessage("信息不能为空！")
						.setPositiveButton("确定", null).create().show();
				return;
			}
			// 如果两次输入的密码不一样
			else if(!password.equals(repassword)) {
				new AlertDialog.Builder(RegisterActivity.this).setTitle("提示")
						.setMessage("两次输入密码不一致")
						.setPositiveButton("确定", null).create().show();
				return;
			}
			
			// The key comes from the employee number itself, so empNo must be final before this
			// point. Every field is encrypted with that one key.
			CDes des = new CDes();
			try {
				desKey = des.key(empNo);
				encryptedEmpNo = des.encryptdes(empNo, desKey);
				// A blank phone is stored as "" instead of being encrypted, because only one of
				// phone and mobile is required. mobile is not encrypted here and is passed on as
				// typed.
				if(("").equals(phone)){
					encryptedPhone = "";
				}else{
					encryptedPhone = des.encryptdes(phone, desKey);
				}
				encryptedName = des.encryptdes(name, desKey);
				encryptedPassword = des.encryptdes(password, desKey);
			} catch (Exception e) {
				e.printStackTrace();
				break;
			}
			
			// RegisterTask is given this activity and reads the encrypted fields from it. The byte
			// argument and the "" parameter are passed unchanged.
			new RegisterTask(this, (byte) 0).execute("");
			break;
		case R.id.registerCancelButton:
			this.finish();
			break;
		case R.id.businessGroup:
			new AlertDialog.Builder(this).setTitle("选择事业群").setItems(businessGroups,
					new ChoiceItemListener(this)).setCancelable(false).show();
			break;
		case R.id.factory:
			new AlertDialog.Builder(this).setTitle("选择厂区").setItems(factories,
					new RegisterFactoryChoiceListener(this)).setCancelable(false).show();
			break;
			
		default:
			break;
		}		
	}
	/**
	 * Picker state that the choice listeners fill in. The empty string means "not chosen" for the
	 * check in the submit branch.
	 */
	String businessGroup = "";
	String factory = "";
	/**
	 * factories and factoryCodes are parallel arrays, so entry i of one belongs to entry i of the
	 * other. They must keep the same length and order.
	 */
	String[] businessGroups = new String[] { "fenteTec", "iDX"};
	String[] factories = new String[] { "龙华","成都"};
	String[] factoryCodes = new String[] { "120","7368"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register);
		// If no mac was saved under "loginMsg", mac is "".
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		mac = prefs.getString("mac", "");
		
		titleView = (TextView) this.findViewById(R.id.titleView);
		titleView.setText("注册");
		cancelButton = (Button) this.findViewById(R.id.registerCancelButton);
		cancelButton.setOnClickListener(this);
		submitButton = (Button) this.findViewById(R.id.registerSubmitButton);
		submitButton.setOnClickListener(this);
		phoneInput = (EditText) this.findViewById(R.id.phone);
		empNoInput = (EditText) this.findViewById(R.id.empNo);
		nameInput = (EditText) this.findViewById(R.id.name);
		passwordInput = (EditText) this.findViewById(R.id.password);
		repasswordInput = (EditText) this.findViewById(R.id.repassword);
		mobileInput = (EditText) this.findViewById(R.id.mobile);
		businessGroupView = (TextView) this.findViewById(R.id.businessGroup);
		factoryView  = (TextView) this.findViewById(R.id.factory);
		businessGroupView.setOnClickListener(this);
		factoryView.setOnClickListener(this);
		
		// The dialog is only configured here; code outside this class shows and hides it.
		// setCancelable(false) stops Back from dismissing it while data is being submitted.
		progressDialog = new ProgressDialog(RegisterActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("资料提交中，请稍候···");
		progressDialog.setCancelable(false);
	}

}
