/*
 * Drives the questionnaire flow end to end under Robolectric, on mobile data with Wi‑Fi off.
 * feedWithTip logs in and waits until the questionnaire id lands in the "loginMsg" prefs. It then
 * restarts MainActivity so tab ONE shows the tip, and tapping the tip opens QuestionnaireActivity.
 * The tests answer and submit, or hit a failed service or no network, and check the dialogs,
 * toasts, the JSON built in answerText and the "questionnaire" pref. The prefs, the network
 * setting and AppTestSupport.failService outlive a single test, so each test sets or resets what
 * it relies on.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.follow;
import static fentetec.employee.AppTestSupport.latestDialogMessage;
import static fentetec.employee.AppTestSupport.loginToMain;
import static fentetec.employee.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J20 questionnaire: the tip on tab ONE, the questions, the submission and "already answered". */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireJobsTest {

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
	}

	private static SharedPreferences prefs() {
		// Both keys the tests read live here: "serverQuestionnaire" (the id the server offered)
		// and "questionnaire" (the id this phone has finished with). Mode 0 is
		// Context.MODE_PRIVATE.
		return RuntimeEnvironment.getApplication().getSharedPreferences("loginMsg", 0);
	}

	/**
	 * Logs in; the questionnaire's id and dates reach the prefs a few seconds after MainActivity
	 * starts, so the tip shows from the next start of the app on.
	 */
	private static EDynamicActivity feedWithTip(String empNo) {
		loginToMain(empNo, AppTestSupport.PASSWORD);
		assertTrue(waitFor(() -> "QI2026001".equals(prefs().getString("serverQuestionnaire", ""))));
		// The restart is needed because the id arrives after MainActivity has already built tab
		// ONE, so only a fresh start shows the tip.
		EDynamicActivity feed = (EDynamicActivity) AppTestSupport.restartToMain().getLocalActivityManager().getActivity("ONE");
		assertEquals(View.VISIBLE, feed.findViewById(R.id.questionnaire_tip).getVisibility());
		return feed;
	}

	private static void clickOk() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(10);
	}

	/**
	 * Depth-first, pre-order search for the first TextView whose whole text equals the given text;
	 * a parent is checked before its children and children in index order, and null comes back if
	 * nothing matches. CompoundButton is a TextView, so radio buttons and check boxes are found by
	 * their labels.
	 */
	private static View find(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void tipHidden() {
		MainActivity main = AppTestSupport.restartToMain();
		View tip = main.getLocalActivityManager().getActivity("ONE").findViewById(R.id.questionnaire_tip);
		assertEquals(View.GONE, tip.getVisibility());
	}

	@Test
	public void questionnaireAnsweredAndSubmittedThenAlreadyAnswered() {
		EDynamicActivity feed = feedWithTip(AppTestSupport.EMP_NO);
		feed.findViewById(R.id.questionnaire_tip).performClick();
		QuestionnaireActivity questionnaire = follow(feed, QuestionnaireActivity.class);
		ViewGroup container = questionnaire.findViewById(R.id.container);
		assertTrue(waitFor(() -> container.getChildCount() == 3));
		assertTrue(find(container, "1. 您对园区食堂的整体满意度？") != null);

		// The second question takes several choices, and a second click on the same label unticks
		// it. Three options are ticked here and one is then unticked, leaving two, which is why
		// question 2's ANSWER below holds two letters ("BC").
		find(container, "满意").performClick();
		find(container, "读书会").performClick();
		find(container, "技能培训").performClick();
		find(container, "电影放映").performClick();
		find(container, "电影放映").performClick();
		assertTrue(((CompoundButton) find(container, "满意")).isChecked());
		ViewGroup third = (ViewGroup) find(container, "3. 您对园区生活还有什么建议？").getParent();
		// The free-text field is the last child of the group that holds the third question's
		// title.
		EditText advice = (EditText) third.getChildAt(third.getChildCount() - 1);
		advice.setText("希望多组织户外活动");
		questionnaire.findViewById(R.id.confirm_questionnaire).performClick();
		assertTrue(waitFor(() -> "提交成功，谢谢您的支持".equals(latestDialogMessage())));
		// One object per question: ID1 is the questionnaire id, ID2 the question number, TYPE the
		// question kind (1, 2, 3 here), and ANSWER the chosen letters or the typed text.
		assertEquals("[{\"ANSWER\":\"B\",\"ID1\":\"QI2026001\",\"ID2\":\"1\",\"TYPE\":\"1\"},"
				+ "{\"ANSWER\":\"BC\",\"ID1\":\"QI2026001\",\"ID2\":\"2\",\"TYPE\":\"2\"},"
				+ "{\"ANSWER\":\"希望多组织户外活动\",\"ID1\":\"QI2026001\",\"ID2\":\"3\",\"TYPE\":\"3\"}]",
				questionnaire.answerText);
		clickOk();
		assertEquals("QI2026001", prefs().getString("questionnaire", ""));
		follow(questionnaire, MainActivity.class);
		tipHidden();

		// the same employee on a phone that has not seen the questionnaire yet
		prefs().edit().clear().commit();
		feed = feedWithTip(AppTestSupport.EMP_NO);
		feed.findViewById(R.id.questionnaire_tip).performClick();
		questionnaire = follow(feed, QuestionnaireActivity.class);
		assertTrue(waitFor(() -> "已做过该问卷，暂无新问卷，谢谢！".equals(latestDialogMessage())));
		clickOk();
		assertEquals("QI2026001", prefs().getString("questionnaire", ""));
		follow(questionnaire, MainActivity.class);
		tipHidden();
	}

	@Test
	public void answersTheServerFailsToSaveAreTold() {
		EDynamicActivity feed = feedWithTip("A1007"); // who has not answered it yet
		feed.findViewById(R.id.questionnaire_tip).performClick();
		QuestionnaireActivity questionnaire = follow(feed, QuestionnaireActivity.class);
		ViewGroup container = questionnaire.findViewById(R.id.container);
		assertTrue(waitFor(() -> container.getChildCount() == 3));
		find(container, "满意").performClick();
		// Only the save call fails; loading the questions has already succeeded, so the failure
		// shows up as the network toast with the saving dialog dismissed.
		AppTestSupport.failService("SaveQuestionInvestAnswer");
		questionnaire.findViewById(R.id.confirm_questionnaire).performClick();
		assertTrue(waitFor(() -> "请连接网络！！！".equals(AppTestSupport.latestToast())));
		assertFalse(questionnaire.savingDialog.isShowing());
		// setUp here does not reset failService, so the test resets it itself before later tests
		// run.
		AppTestSupport.failService(null);
	}

	@Test
	public void questionnaireWithoutNetworkAsksForIt() {
		EDynamicActivity feed = feedWithTip(AppTestSupport.EMP_NO);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		feed.findViewById(R.id.questionnaire_tip).performClick();
		QuestionnaireActivity questionnaire = follow(feed, QuestionnaireActivity.class);
		assertTrue(waitFor(() -> "请连接网络！！！".equals(AppTestSupport.latestToast())));
		assertEquals(View.GONE, questionnaire.findViewById(R.id.confirm_questionnaire).getVisibility());
		assertEquals(0, ((ViewGroup) questionnaire.findViewById(R.id.container)).getChildCount());
		// a server error is told the same way
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		AppTestSupport.failService("GetQuestionInvestDetail");
		// Both failures give the same toast text, so the toast from the first part is cleared;
		// otherwise the wait below would pass at once.
		ShadowToast.reset();
		// Built directly rather than through the tip, so only the failed GetQuestionInvestDetail
		// call is exercised.
		QuestionnaireActivity again = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
		assertTrue(waitFor(() -> "请连接网络！！！".equals(AppTestSupport.latestToast())));
		assertFalse(again.loadingDialog.isShowing());
	}
}
