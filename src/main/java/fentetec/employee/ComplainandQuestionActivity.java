/*
 * Screen for submitting a new question. It reads the login values from the "loginMsg" preferences,
 * prepares a spinner dialog that cannot be cancelled, and gives the input field and two buttons to
 * listener classes that receive this activity. The view with ID complain_question_submit is wired
 * to the history listener, and complain_question_cancel is wired to the submit listener.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

public class ComplainandQuestionActivity extends Activity {

	/**
	 * These fields are package-private so that the listener classes in this package can reach
	 * them; questionText is not set in this class.
	 */
	EditText questionInput;
	private Button submitButton, backButton;
	private SharedPreferences prefs;
	String empNo, questionText, factory, businessGroup;
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complain_question_submit_layout);

		prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		businessGroup = prefs.getString("strBG", "");
		factory = prefs.getString("strFactory", "");
		empNo = prefs.getString("empNo", "");

		// 提交ProgressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("提交中，请稍候···");
        progressDialog.setCancelable(false);

		questionInput = (EditText) findViewById(R.id.complain_question_input);

		backButton = (Button) findViewById(R.id.complain_question_submit);
		backButton.setOnClickListener(new ComplainQuestionHistoryListener(this));

		submitButton = (Button) findViewById(R.id.complain_question_cancel);
		submitButton.setOnClickListener(new ComplainSubmitClickListener(this));
		
	}

}
