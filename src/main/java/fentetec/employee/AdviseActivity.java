/*
 * Sets up a feedback entry form. onCreate copies the login values saved under "loginMsg" into
 * package-visible fields, builds a spinner progress dialog, binds the two text fields, and
 * attaches listeners that receive this activity. Submission and history navigation happen only in
 * those listener classes, which can reach the fields because they share this package.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class AdviseActivity extends Activity {
	EditText contentEdit;
	EditText answerEdit;
	private	Button backButton;
	private	Button submitButton;
	ProgressDialog progressDialog;
	String empNo;
	private SharedPreferences loginPrefs;
	String bgCode;
	String factoryCode;
	String draftContent;
	String draftContact;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advise);
		// Missing keys fall back to empty strings, so a user with no saved login gets empty group,
		// factory and employee codes rather than null.
		loginPrefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		bgCode = loginPrefs.getString("strBG", "");
		factoryCode = loginPrefs.getString("strFactory", "");
		empNo =  loginPrefs.getString("empNo", "");
		
		//设定进度对话框
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("资料提交中，请稍候···");
		// Not cancelable, so the Back key cannot dismiss it while it is showing.
		progressDialog.setCancelable(false);
		
		contentEdit = (EditText)findViewById(R.id.content);
		answerEdit = (EditText)findViewById(R.id.answer);
		
		backButton = (Button)this.findViewById(R.id.history);
		backButton.setOnClickListener(new AdviseHistoryListener(this));
		
		submitButton = (Button)this.findViewById(R.id.cancel);
		submitButton.setOnClickListener(new AdviseSubmitClickListener(this));
	}
}
