/*
 * Robolectric tests of the complaint and question screens, run against StandInService after
 * prepareHost. ask fills ComplainandQuestionActivity, submits, waits for the done dialog, confirms
 * it and follows to ComplainHistoryActivity; the tests call it repeatedly to put questions on the
 * service before opening the forum. They check the my-questions list, the forum's page of ten with
 * load-more, a reply that moves a question to the answered filter, refusal of blank or offline
 * submissions, and that the notice screen dials the number it shows.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.EMP_NO;
import static fentetec.employee.AppTestSupport.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** J45 complaint forum, J46 asking a question, J47 company notice: screens started by their intent. */
@RunWith(RobolectricTestRunner.class)
public class ComplainJobsTest {

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
	}

	/** Asks a question on ComplainandQuestionActivity; returns the screen it opens after the done dialog. */
	private static ComplainHistoryActivity ask(String question) {
		ComplainandQuestionActivity form = Robolectric.buildActivity(ComplainandQuestionActivity.class).setup().get();
		((EditText) form.findViewById(R.id.complain_question_input)).setText(question);
		form.findViewById(R.id.complain_question_cancel).performClick(); // the button labelled 提交
		// The submission is sent in the background, so the looper is pumped until the latest
		// dialog is showing with exactly the done message.
		assertTrue(AppTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing()
				&& "资料提交完成！".equals(AppTestSupport.latestDialogMessage())));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the button's listener run on the looper, so the history screen has been started
		// before follow looks for it.
		AppTestSupport.pass(100);
		return AppTestSupport.follow(form, ComplainHistoryActivity.class);
	}

	private static String rowText(ListView list, int position, int viewId) {
		// Makes Robolectric create the list's row views from its adapter, so getChildAt can return
		// the row.
		shadowOf(list).populateItems();
		return ((TextView) list.getChildAt(position).findViewById(viewId)).getText().toString();
	}

	@Test
	public void questionAskedIsListedInMyQuestions() {
		AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		ComplainHistoryActivity history = ask("食堂能否延长晚餐时间？");
		ListView list = history.findViewById(R.id.complain_history_list);
		// One question asked, one row listed, with no answer yet.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("问题：食堂能否延长晚餐时间？", rowText(list, 0, R.id.content_text));
		assertEquals("还在解答中...", rowText(list, 0, R.id.content_answer));
		// "我要提问" opens the form again, whose left button goes back to my questions
		history.findViewById(R.id.complain_history_new).performClick();
		ComplainandQuestionActivity form = AppTestSupport.follow(history, ComplainandQuestionActivity.class);
		// Opening the form finishes the history screen, so the way back leads to a new history
		// screen opened from the form.
		assertTrue(history.isFinishing());
		form.findViewById(R.id.complain_question_submit).performClick();
		AppTestSupport.follow(form, ComplainHistoryActivity.class);
	}

	@Test
	public void forumListsStoredQuestionsLoadsMoreAndSendsAReply() {
		AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		// Eleven questions is one more than the forum's first page of ten, so it offers to load
		// more.
		for (int i = 1; i <= 11; i++) {
			ask("问题" + i);
		}
		ComplainAndAnswerActivity forum = Robolectric.buildActivity(ComplainAndAnswerActivity.class).setup().get();
		ListView list = forum.findViewById(R.id.complain_answer_list);
		// The first page holds ten of the eleven questions.
		assertEquals(10, forum.complainAdapter.getCount());
		assertEquals("还未解答，请尽快解答！！！", rowText(list, 0, R.id.txtAnswer));
		View more = forum.findViewById(R.id.loadMoreText);
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		// One second of looper time lets the load-more results arrive; with all eleven shown, the
		// load-more text hides.
		AppTestSupport.pass(1000);
		assertEquals(11, forum.complainAdapter.getCount());
		assertEquals(View.GONE, more.getVisibility());

		// The first row's reply button opens the reply editor on the forum screen.
		list.getChildAt(0).findViewById(R.id.btnReplyComplain).performClick();
		EditText reply = forum.findViewById(R.id.edtReplyComplain);
		assertEquals(View.VISIBLE, reply.getVisibility());
		reply.setText("已转交食堂处理");
		forum.findViewById(R.id.btnSubmitReply).performClick();
		// The reply is sent in the background; the test waits until the unanswered list shows no
		// rows, and the editor is hidden again.
		assertTrue(AppTestSupport.waitFor(() -> forum.complainAdapter.getCount() == 0));
		assertEquals(View.GONE, reply.getVisibility());

		// the filter shows the answered questions, with the reply
		forum.findViewById(R.id.complain_answer_filter).performClick();
		// The answered view lists ten rows, the first showing the reply prefixed by the replying
		// account number.
		assertEquals(10, forum.complainAdapter.getCount());
		assertTrue(rowText(list, 0, R.id.txtAnswer).contains(EMP_NO + "回复：已转交食堂处理"));
	}

	@Test
	public void emptyOrUnsentQuestionAndReplyAreRefused() {
		AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		ComplainandQuestionActivity form = Robolectric.buildActivity(ComplainandQuestionActivity.class).setup().get();
		EditText question = form.findViewById(R.id.complain_question_input);
		// Whitespace only: refused with a toast, and no progress dialog is left showing.
		question.setText("   ");
		form.findViewById(R.id.complain_question_cancel).performClick();
		assertEquals("请写下自己的心声", AppTestSupport.latestToast());
		assertFalse(form.progressDialog.isShowing());
		// no network: the dialog tells so and the form stays
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		question.setText("宿舍热水时间太短");
		form.findViewById(R.id.complain_question_cancel).performClick();
		// An offline submission is reported in a dialog, not a toast, and the form stays open for
		// another try.
		assertTrue(AppTestSupport.waitFor(() -> "网络信号差或者无网络连接！".equals(AppTestSupport.latestDialogMessage())));
		assertFalse(form.isFinishing());
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, true);

		// Back online, the same question is sent for real, so the forum has one row to reply to.
		ask("宿舍热水时间太短");
		ComplainAndAnswerActivity forum = Robolectric.buildActivity(ComplainAndAnswerActivity.class).setup().get();
		ListView list = forum.findViewById(R.id.complain_answer_list);
		shadowOf(list).populateItems();
		list.getChildAt(0).findViewById(R.id.btnReplyComplain).performClick();
		forum.findViewById(R.id.btnSubmitReply).performClick();
		// Submitting with the editor still empty is refused by toast and the editor stays open.
		assertEquals("回复内容不能为空！！！", AppTestSupport.latestToast());
		EditText reply = forum.findViewById(R.id.edtReplyComplain);
		assertEquals(View.VISIBLE, reply.getVisibility());
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		reply.setText("已反馈宿管");
		forum.findViewById(R.id.btnSubmitReply).performClick();
		// An offline reply is reported by toast, and the question stays in the unanswered list
		// with its placeholder answer.
		assertTrue(AppTestSupport.waitFor(() -> "未连接网络或者网络信号差！！！".equals(AppTestSupport.latestToast())));
		assertEquals(1, forum.complainAdapter.getCount());
		assertEquals("还未解答，请尽快解答！！！", rowText(list, 0, R.id.txtAnswer));
	}

	@Test
	public void companyNoticeDialsItsNumber() {
		IENoticeInfoActivity notice = Robolectric.buildActivity(IENoticeInfoActivity.class).setup().get();
		TextView number = notice.findViewById(R.id.ie_notice_info_detail);
		number.performClick();
		// The tapped text must come back as the data of a tel: dial intent, unchanged.
		Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + number.getText(), dial.getDataString());
	}
}
