/*
 * Runs the questionnaire screen. onCreate shows a cancelable loading dialog, takes the employee
 * number from the Person application object, reads the cached questionnaire from the "loginMsg"
 * preferences, and starts a QuestionnaireFetchThread with this activity. The two URL fields, the
 * answer widgets and the lists are shared state for the helper classes handed this activity. The
 * submit and cancel buttons get their own listeners. onKeyDown turns the back key into a two-press
 * return to MainActivity.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import fentetec.model.Person;
import fentetec.model.Questionnaire;
import fentetec.model.ReturnAnswer;

import java.util.HashMap;
import java.util.List;

public class QuestionnaireActivity extends Activity {

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	LinearLayout container;
	Button submitButton;
	private Button cancelButton;
	Context context;
	ProgressDialog savingDialog, loadingDialog;

	// 声明控件常量值
	private final int codeOne = 1;
	private final int codeThree = 3;
	private final int codeTwo = 2;
	private final int codeFour = 4;

    /**
     * Service methods that fetch the questionnaire and save the answers.
     */
    String questionnaireUrl = "http://aservice.example/APPService/QuestionInvestService.asmx/GetQuestionInvestDetail";
    String saveAnswerUrl = "http://aservice.example/APPService/QuestionInvestService.asmx/SaveQuestionInvestAnswer";
	List<Questionnaire> questionnaires;
	List<HashMap<String, String>> questionItems;
	HashMap<String, String> currentItem;

	/**
	 * Time of the last back press that showed the hint. It starts at 0, so the first press always
	 * shows the hint.
	 */
	private long lastBackTime;
	int questionIndex;
	String questionnaireCache, answerText, empNo;
	List<ReturnAnswer> answers;

	RadioButton firstRadio, secondRadio, thirdRadio, fourthRadio, fifthRadio,
			sixthRadio;
	CheckBox firstCheckBox, secondCheckBox,thirdCheckBox, fourthCheckBox, fifthCheckBox,
			sixthCheckBox;
	EditText answerInput;
	RadioGroup radioGroup;

	// 声明Handler对象
	@SuppressLint("HandlerLeak")
	Handler handler = new QuestionnaireHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionnaire_view);

		context = getApplicationContext();

		container = (LinearLayout) findViewById(R.id.container);

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage("问卷加载中，请稍候...");
		loadingDialog.setCancelable(true);
		// The dialog is shown before the fetch thread starts, so it covers the whole load.
		loadingDialog.show();

		// getApplication() must be a Person, or this cast throws ClassCastException.
		empNo = ((Person) getApplication()).getEmpNo();

		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		questionnaireCache = prefs.getString("serverQuestionnaire", "");

		QuestionnaireFetchThread queryQuestionnaireThread = new QuestionnaireFetchThread(
				this);
		queryQuestionnaireThread.start();

		submitButton = (Button) findViewById(R.id.confirm_questionnaire);
		submitButton.setOnClickListener(new QuestionnaireSubmitClickListener(this));
		cancelButton = (Button) findViewById(R.id.cancel_questionnaire); // 按钮控件
		cancelButton.setOnClickListener(new BackToMainClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			long currentTime = System.currentTimeMillis();

			// A second back press within 2000 ms opens MainActivity; slower presses only repeat
			// the hint. Example: presses at t and t+1500 navigate, while presses at t and t+2500
			// show the hint twice.
			if (currentTime - lastBackTime > 2 * 1000) {

				Toast.makeText(this, "再按一次返回主界面", Toast.LENGTH_SHORT).show();
				lastBackTime = currentTime;

			} else {

				Intent returnToHomePage = new Intent(this, MainActivity.class);
				startActivity(returnToHomePage);
			}

			// Back is always consumed here, so the default back handling never finishes this
			// activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);

	}
}
