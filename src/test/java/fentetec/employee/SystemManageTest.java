/*
 * Exercises tab FOUR of the main screen. After logging in through AppTestSupport, a test takes the
 * tab's SystemManageActivity from the main activity's LocalActivityManager and taps its rows,
 * which open pickers, dialogs or further activities. Calls out to other apps (camera, gallery,
 * crop, share chooser, installer) are checked as intents from the Robolectric shadow, and their
 * results are fed back with callOnActivityResult. Feedback and password changes are checked both
 * through the dialogs and toasts shown and through the local database rows that
 * AppTestSupport.count queries. The main field holds the current main activity so a test can
 * restart it and look at the tab again.
 */
package fentetec.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;


/** J8-J17: tab FOUR (SystemManageActivity) and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SystemManageTest {
	/**
	 * Set by openTab and replaced by restartToMain, so it always points at the main activity whose
	 * tab is being read.
	 */
	private MainActivity main;

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
	}

	@Test
	public void headerShowsAccountAndParkCanBeChosen() {
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		assertEquals("A1001", text(tab, R.id.account_entry_ID));
		assertEquals("张伟", text(tab, R.id.account_name));
		assertEquals("13800000001", text(tab, R.id.account_phone));
		assertEquals("深圳龙华生活园区", text(tab, R.id.account_company));
		tab.findViewById(R.id.account_company_layout).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("成都生活园区", text(tab, R.id.account_company));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the saved avatar for real
	public void avatarFromGalleryOrCameraIsCroppedSavedAndShownNextTime() throws Exception {
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		// External storage is not set to mounted yet, so choosing the camera entry, item 1, is
		// refused with a toast.
		tab.findViewById(R.id.account_photo).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("请插入sd卡", AppTestSupport.latestToast());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tab.findViewById(R.id.account_photo).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// The camera intent carries the output Uri the photo will be written to. The later crop
		// request must point at that same Uri.
		Intent camera = shadowOf(tab).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Request code 1 is the camera result; its data is null because the photo was written to
		// the output Uri and not returned in the intent.
		shadowOf(tab).callOnActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(photo, cropRequest(tab).getData());

		tab.findViewById(R.id.account_photo).performClick();
		// Item 0 is the gallery: a GET_CONTENT request whose result, request code 0, carries the
		// picked Uri that the crop must use.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(tab).getNextStartedActivity().getAction());
		Uri picked = Uri.parse("content://media/external/images/media/7");
		shadowOf(tab).callOnActivityResult(0, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, cropRequest(tab).getData());
		Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
		// Request code 2 is the crop result with the bitmap in the "data" extra. The avatar shows
		// it at once and it is saved as a file named after the employee number.
		shadowOf(tab).callOnActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
		ImageView avatar = tab.findViewById(R.id.account_photo);
		assertEquals(150, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
		File saved = new File(Environment.getExternalStorageDirectory(), ".EKnown/info/A1001pic.jpg");
		try (FileInputStream in = new FileInputStream(saved)) {
			// 0xFF 0xD8 is the JPEG start-of-image marker, so the avatar was saved as a JPEG.
			assertEquals(0xFF, in.read());
			assertEquals(0xD8, in.read());
		}

		// After a restart, tab FOUR loads the saved file, so the avatar is a bitmap and not the
		// icon resource.
		main = AppTestSupport.restartToMain();
		main.findViewById(R.id.tab_li_four).performClick();
		Activity next = main.getLocalActivityManager().getActivity("FOUR");
		ImageView shown = next.findViewById(R.id.account_photo);
		assertNotEquals(R.drawable.icon, shadowOf(shown.getDrawable()).getCreatedFromResId());
		assertTrue(shown.getDrawable() instanceof BitmapDrawable);

		// a saved avatar that can't be read (left empty) leaves the placeholder
		new FileOutputStream(saved).close();
		main = AppTestSupport.restartToMain();
		main.findViewById(R.id.tab_li_four).performClick();
		ImageView placeholder = main.getLocalActivityManager().getActivity("FOUR").findViewById(R.id.account_photo);
		assertEquals(48, placeholder.getDrawable().getIntrinsicWidth());
	}

	@Test
	public void helpListsSixQuestionsAndAboutDialsTheNumber() {
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		// The photo-layout row opens help, whose list has six entries; its back button finishes
		// the help screen.
		tab.findViewById(R.id.account_photo_layout).performClick();
		HelpActivity help = AppTestSupport.follow(tab, HelpActivity.class);
		ListView list = help.findViewById(R.id.help_msg_list);
		assertEquals(6, list.getAdapter().getCount());
		help.findViewById(R.id.help_back).performClick();
		assertTrue(help.isFinishing());

		tab.findViewById(R.id.account_about_layout).performClick();
		AboutActivity about = AppTestSupport.follow(tab, AboutActivity.class);
		// The telephone view starts a dial intent carrying the number, without placing a call.
		about.findViewById(R.id.telephone).performClick();
		Intent dial = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:075555512345", dial.getDataString());
	}

	@Test
	public void feedbackIsCheckedSubmittedStoredAndListed() {
		// Only mobile is on when the test starts, and the first submission goes through on it.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		tab.findViewById(R.id.account_advise_layout).performClick();
		AdviseActivity advise = AppTestSupport.follow(tab, AdviseActivity.class);
		// The view with id cancel is the submit action here. Each tap runs the checks in order:
		// feedback text first, then contact.
		advise.findViewById(R.id.cancel).performClick();
		assertEquals("请输入反馈的意见", AppTestSupport.latestToast());
		((EditText) advise.findViewById(R.id.answer)).setText("食堂晚餐能否延长供应时间？");
		advise.findViewById(R.id.cancel).performClick();
		assertEquals("请输入联系方式(邮箱/QQ/手机号)", AppTestSupport.latestToast());
		((EditText) advise.findViewById(R.id.content)).setText("13800000001");
		advise.findViewById(R.id.cancel).performClick();
		// The wait's result is ignored; clickPositive then taps whatever dialog is latest.
		AppTestSupport.waitFor(() -> "资料提交完成！".equals(AppTestSupport.latestDialogMessage()));
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		// The submission is stored in the local emp_feedback table under the logged-in employee.
		assertEquals(1, AppTestSupport.count("select * from emp_feedback where emp_no='A1001' and content='食堂晚餐能否延长供应时间？'"
				+ " and contact_info='13800000001'"));
		// Confirming the dialog opens the history, which so far lists only the new submission.
		AdviseHistoryActivity history = AppTestSupport.follow(advise, AdviseHistoryActivity.class);
		assertEquals(1, ((ListView) history.findViewById(R.id.advise_history_list)).getAdapter().getCount());

		// With Wi-Fi off and mobile still on from the start of the test, the row is refused with a
		// toast and no screen opens.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		tab.findViewById(R.id.account_advise_layout).performClick();
		AppTestSupport.pass(100);
		assertEquals("无网络或网络较差，请稍后再试", AppTestSupport.latestToast());
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		// With Wi-Fi back and HelpCenter failing, the row gives the server-error toast instead.
		AppTestSupport.failService("HelpCenter");
		tab.findViewById(R.id.account_advise_layout).performClick();
		AppTestSupport.pass(100);
		assertEquals("服务器异常，请稍候！！！", AppTestSupport.latestToast());
		AppTestSupport.failService(null);

		// With the service restored, the row opens the history directly. It lists three entries,
		// stores the answered item from the service with a non-empty answer, and keeps the local
		// submission only once.
		tab.findViewById(R.id.account_advise_layout).performClick();
		history = AppTestSupport.follow(tab, AdviseHistoryActivity.class);
		assertEquals(3, ((ListView) history.findViewById(R.id.advise_history_list)).getAdapter().getCount());
		assertEquals(1, AppTestSupport.count("select * from emp_feedback where emp_no='A1001' and content='宿舍热水供应时间太短，能否延长？'"
				+ " and answer<>''"));
		assertEquals(1, AppTestSupport.count("select * from emp_feedback where content='食堂晚餐能否延长供应时间？'"));
	}

	@Test
	public void shareOpensTheSystemShareWithTheAppImage() {
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		tab.findViewById(R.id.account_share_layout).performClick();
		ShareActivity share = AppTestSupport.follow(tab, ShareActivity.class);
		// The chooser is started in the background, so the test waits until one is queued before
		// reading it.
		assertTrue(AppTestSupport.waitFor(() -> shadowOf(share).peekNextStartedActivity() != null));
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent, whose text carries the app link; the shared
		// image has been written to ShareActivity.imagePath.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://app.example/"));
		assertTrue(new File(ShareActivity.imagePath).length() > 0);
		share.findViewById(R.id.share_cancel_button).performClick();
		// The first chooser was already taken off the queue, so tapping cancel starts exactly one
		// more chooser and nothing after it.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());
		assertEquals(null, shadowOf(share).getNextStartedActivity());
	}

	@Test
	public void manualUpdateCheckDownloadsOrSaysUpToDateOrOffline() throws Exception {
		// Mounted storage lets the update download its package file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		ShadowAlertDialog.reset();
		tab.findViewById(R.id.account_update_layout).performClick();
		// Waits for the dialog with the release notes and skips the progress dialog that comes
		// first. Tapping its positive button starts the download.
		AppTestSupport.waitFor(() -> AppTestSupport.latestDialogMessage() != null
				&& AppTestSupport.latestDialogMessage().contains("修正已知问题")
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(AppTestSupport.waitFor(() -> shadowOf(tab).peekNextStartedActivity() != null));
		Intent install = shadowOf(tab).getNextStartedActivity();
		// The install intent views the downloaded file as an Android package, and the file must be
		// non-empty.
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);

		// With Wi-Fi off, the manual check only toasts and starts nothing.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		tab.findViewById(R.id.account_update_layout).performClick();
		assertTrue(AppTestSupport.waitFor(() -> "请确认网络连接".equals(AppTestSupport.latestToast())));

		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		// Raising the installed versionCode in the shadow package manager makes the same check
		// report that the app is up to date.
		PackageInfo installed = shadowOf(tab.getPackageManager()).getInternalMutablePackageInfo("fentetec.eknown");
		installed.versionCode = 2;
		tab.findViewById(R.id.account_update_layout).performClick();
		assertTrue(AppTestSupport.waitFor(() -> "目前是最新版本".equals(AppTestSupport.latestToast())));
	}

	@Test
	public void changePasswordChecksThenReturnsToLoginWithTheNewOne() {
		// A1008's park is shown in the header without any picking, so it comes from the account
		// itself.
		SystemManageActivity tab = openTab("A1008", "123456");
		assertEquals("成都生活园区", text(tab, R.id.account_company));
		tab.findViewById(R.id.account_password_layout).performClick();
		ChangePasswordOkActivity change = AppTestSupport.follow(tab, ChangePasswordOkActivity.class);
		// The checks run in order: empty field, mismatched new passwords, wrong old password, then
		// success. Each call changes one input to reach the next.
		assertEquals("信息不能为空", changePassword(change, "", "abc789", "abc789"));
		assertEquals("两次密码输入不一致", changePassword(change, "123456", "abc789", "abc788"));
		assertEquals("旧密码错误，请重新输入", changePassword(change, "123457", "abc789", "abc789"));
		assertEquals("修改完成，点击完成跳转到登陆页面", changePassword(change, "123456", "abc789", "abc789"));
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		LoginActivity login = AppTestSupport.follow(change, LoginActivity.class);
		((EditText) login.findViewById(R.id.password)).setText("abc789");
		login.findViewById(R.id.login).performClick();
		AppTestSupport.follow(login, MainActivity.class);
	}

	@Test
	public void logoutAsksThenClearsLoginAndOpensLogin() {
		SystemManageActivity tab = openTab(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		tab.findViewById(R.id.account_unlogin_layout).performClick();
		// Logout asks first. After the positive button the read defaults to true, so it passes
		// only if isLogin was actually written as false.
		assertEquals("是否退出登录", AppTestSupport.latestDialogMessage());
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(tab.getSharedPreferences("loginMsg", 0).getBoolean("isLogin", true));
		AppTestSupport.follow(tab, LoginActivity.class);
	}

	/** Taps the dialog's positive button; the dialog hands the tap to its listener through the main looper. */
	private static void clickPositive(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(100);
	}

	/** Logs in, lets the start's background work finish and opens tab FOUR. */
	private SystemManageActivity openTab(String empNo, String password) {
		// Also stores the main activity in the field so tests can restart it or reach other tabs.
		main = AppTestSupport.loginToMain(empNo, password);
		main.findViewById(R.id.tab_li_four).performClick();
		// Tab FOUR's content is the activity kept under tag "FOUR"; the cast holds only while that
		// tab hosts SystemManageActivity.
		return (SystemManageActivity) main.getLocalActivityManager().getActivity("FOUR");
	}

	private static Intent cropRequest(Activity tab) {
		// Takes the next queued intent off the queue, so it must be called right after the step
		// that starts the crop.
		Intent crop = shadowOf(tab).getNextStartedActivity();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		return crop;
	}

	private static String changePassword(ChangePasswordOkActivity change, String old, String password, String again) {
		((EditText) change.findViewById(R.id.password_old)).setText(old);
		((EditText) change.findViewById(R.id.password_new)).setText(password);
		((EditText) change.findViewById(R.id.password_confirm)).setText(again);
		// Dialogs are reset after the fields are filled and just before the tap, so the wait sees
		// only what this submission shows, skipping the progress dialog.
		ShadowAlertDialog.reset();
		change.findViewById(R.id.ok).performClick();
		AppTestSupport.waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && !(d instanceof ProgressDialog);
		});
		return AppTestSupport.latestDialogMessage();
	}

	private static String text(Activity activity, int id) {
		// Reads a header TextView as a plain String for comparison.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

}
