/*
 * Robolectric tests of MainActivity after login: tab switching and the tab TWO panel, the
 * full-data download that runs silently on Wi-Fi or from the basic-info favourite prompt, and the
 * start-up update check. The download tests reach the prompt through openFavourite, which saves a
 * basic-info favourite, opens tab THREE and taps it after emp_info has been emptied. clickPositive
 * confirms a dialog, and resultDialog waits for the first dialog that is neither the progress
 * dialog nor the prompt. Failures are produced with the network shadows, StandInService's failing
 * switch, an SQLite trigger and a changed stored password.
 */
package fentetec.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import fentetec.tools.EmpDatabaseHelper;

/** J5-J7: the main frame's tabs, the full data download and the update check at the start. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
	}

	@Test
	public void tabsSwitchAndDoubleTapBringsPanelBack() {
		ActivityHolder.currentActivity = null; // as in a process that has not shown tab TWO yet
		MainActivity main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		View two = main.findViewById(R.id.tab_li_two);
		// A double tap on tab TWO both selects the tab and shows its main menu panel.
		doubleTap(two);
		assertTab(main, "TWO", R.id.tab_tv_two);
		EightLiveActivity live = (EightLiveActivity) main.getLocalActivityManager().getActivity("TWO");
		View panel = live.findViewById(R.id.mainmenu_layout);
		assertEquals(View.VISIBLE, panel.getVisibility());
		live.findViewById(R.id.personal_layout).performClick();
		// Tapping personal_layout hides the panel; the next double tap must show it again.
		assertEquals(View.GONE, panel.getVisibility());
		doubleTap(two);
		assertEquals(View.VISIBLE, panel.getVisibility());

		// Each tab is reached through its image, its label or its whole layout; assertTab checks
		// that only the current tab's label is highlighted.
		main.findViewById(R.id.tab_img_four).performClick();
		assertTab(main, "FOUR", R.id.tab_tv_four);
		main.findViewById(R.id.tab_tv_three).performClick();
		assertTab(main, "THREE", R.id.tab_tv_three);
		main.findViewById(R.id.tab_li_one).performClick();
		assertTab(main, "ONE", R.id.tab_tv_one);
		main.findViewById(R.id.tab_img_two).performClick();
		// Tab TWO again, this time waiting until the host has switched.
		assertTrue(AppTestSupport.waitFor(() -> "TWO".equals(main.getTabHost().getCurrentTabTag())));
		assertTab(main, "TWO", R.id.tab_tv_two);

		// One back press only warns with a toast; the activity keeps running.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", AppTestSupport.latestToast());
		assertFalse(main.isFinishing());
	}

	@Test
	public void silentDownloadOnWifiStoresEveryModule() {
		MainActivity main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		String[] tables = { "emp_card", "emp_work_date", "emp_overtime", "emp_leave", "emp_change_work",
				"emp_attendance_exception", "emp_move_rest", "emp_info", "emp_sub_region", "emp_year_rest",
				"emp_residence_permit", "emp_rewards_punishment", "emp_social_info", "emp_house_fund",
				"emp_physical", "emp_bankcardinfo" };
		// Rows per table after the silent download, kept for comparison with the second download.
		int[] once = new int[tables.length];
		for (int i = 0; i < tables.length; i++) {
			once[i] = AppTestSupport.count("select * from " + tables[i] + " where emp_no='A1001'");
			// Every module table must hold rows for the account after a login on Wi-Fi.
			assertTrue(tables[i], once[i] > 0);
		}
		assertEquals(1, AppTestSupport.count("select * from emp_feedback where emp_no='A1001' and content='希望增加班车班次。'"));
		assertEquals(3, AppTestSupport.count("select * from emp_work_date where emp_no='A1001'")); // the 7-day window

		// a second full download replaces the recent window: the dated tables hold the service's rows once
		execute("delete from emp_info");
		clickPositive(openFavourite(main));
		assertEquals("资料下载完成", resultDialog());
		// Indexes 0 to 6, emp_card through emp_move_rest, are compared; equal counts show the
		// second download added no duplicate rows.
		for (int i = 0; i < 7; i++) {
			assertEquals(tables[i], once[i], AppTestSupport.count("select * from " + tables[i] + " where emp_no='A1001'"));
		}
	}

	@Test
	public void noDownloadOffWifiAndLeftEmployeeLosesLocalData() {
		// Mobile data only, so no silent download: emp_info still holds the login's row, but
		// emp_work_date stays empty.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		assertEquals(1, AppTestSupport.count("select * from emp_info where emp_no='A1001'"));
		assertEquals(0, AppTestSupport.count("select * from emp_work_date"));

		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		prefs("loginMsg").edit().putBoolean("isLogin", false).commit(); // logged out
		// A second account logs in on Wi-Fi; nothing is stored for it, and the first account's row
		// stays.
		MainActivity main = AppTestSupport.loginToMain("A1002", "123456");
		assertEquals(0, AppTestSupport.count("select * from emp_info where emp_no='A1002'"));
		assertEquals(1, AppTestSupport.count("select * from emp_info where emp_no='A1001'"));
		clickPositive(openFavourite(main));
		// The download for this account ends with the left-employee message in the result dialog.
		assertEquals("该员工已离职", resultDialog());
	}

	@Test
	public void downloadFromFavouritesShowsEachResult() {
		MainActivity main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		SharedPreferences login = prefs("loginMsg");
		String password = login.getString("password", "");
		execute("delete from emp_info");

		// AsyncTask runnables are held in a list instead of running, so the progress dialog's
		// button is pressed before the download starts.
		List<Runnable> queued = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		clickPositive(openFavourite(main));
		// The prompt's OK shows a progress dialog; its positive button is pressed while the task
		// still waits in the list.
		ProgressDialog progress = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
		clickPositive(progress);
		ShadowPausedAsyncTask.overrideExecutor(null);
		// The executor is restored before the held tasks run, so any task they queue runs
		// normally.
		queued.forEach(Runnable::run);
		AppTestSupport.settle();
		// The progress dialog is still the latest dialog and nothing was saved: no result dialog
		// followed the pressed button.
		assertEquals(progress, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, AppTestSupport.count("select * from emp_info"));

		// With no active network at all, the result dialog reports a failed download.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		clickPositive(openFavourite(main));
		assertEquals("下载失败，请保持网络连接！", resultDialog());
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, true);
		// CheckUserStatus answering with HTTP 500 is reported by toast rather than a result
		// dialog.
		AppTestSupport.failService("CheckUserStatus");
		clickPositive(openFavourite(main));
		AppTestSupport.settle();
		assertEquals("服务器异常，请稍候！！！", AppTestSupport.latestToast());
		AppTestSupport.failService(null);
		clickPositive(openFavourite(main));
		// With the service restored, the download completes and fills emp_info and
		// emp_bankcardinfo again.
		assertEquals("资料下载完成", resultDialog());
		assertEquals(1, AppTestSupport.count("select * from emp_info where emp_no='A1001'"));
		assertEquals(1, AppTestSupport.count("select * from emp_bankcardinfo where emp_no='A1001'"));

		// the password was changed elsewhere: the stored one no longer matches
		execute("delete from emp_info");
		// The stored value loses its first two characters and gains two zeros, so it no longer
		// matches; a stored 123456 would become 345600.
		login.edit().putString("password", password.substring(2) + "00").commit();
		MainActivity again = AppTestSupport.restartToMain();
		clickPositive(openFavourite(again));
		// The download rejects the stored password; confirming that dialog sends the user to
		// LoginActivity.
		assertEquals("密码错误，请重新登陆。", resultDialog());
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		AppTestSupport.follow(again, LoginActivity.class);
	}

	@Test
	public void downloadThatCannotBeSavedKeepsTheStoredRecords() {
		MainActivity main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		int cards = AppTestSupport.count("select * from emp_card where emp_no='A1001'");
		int workDates = AppTestSupport.count("select * from emp_work_date where emp_no='A1001'");
		assertTrue(cards > 0 && workDates > 0);
		// the phone's storage refuses a write part way through the save
		execute("create trigger storage_full before insert on emp_bankcardinfo begin select raise(abort, 'disk is full'); end");
		execute("delete from emp_info");
		clickPositive(openFavourite(main));
		// A failed save is reported like a network failure, and the equal counts show that the
		// earlier card and work-date rows survived it.
		assertEquals("下载失败，请保持网络连接！", resultDialog());
		assertEquals(cards, AppTestSupport.count("select * from emp_card where emp_no='A1001'"));
		assertEquals(workDates, AppTestSupport.count("select * from emp_work_date where emp_no='A1001'"));
	}

	@Test
	public void startupUpdateInstallsTheNewVersionAndKeepsQuestionnaire() throws Exception {
		// Makes the shadow report external storage as mounted to the app.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		MainActivity main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		// The first dialog after login is the update prompt, and its message mentions the employee
		// questionnaire.
		assertTrue(AppTestSupport.latestDialogMessage().contains("新增员工问卷调查"));
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		// The file is fetched in the background, and the install intent is started from
		// MainActivity once it is done.
		assertTrue(AppTestSupport.waitFor(() -> shadowOf((android.app.Activity) main).peekNextStartedActivity() != null));
		Intent install = shadowOf((android.app.Activity) main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("EKnown.apk", apk.getName());
		// The saved file must equal stubs/service/app.apk byte for byte.
		assertTrue(java.util.Arrays.equals(Files.readAllBytes(new File("stubs/service/app.apk").toPath()),
				Files.readAllBytes(apk.toPath())));
		// After the install starts, the login flag is false.
		assertFalse(prefs("loginMsg").getBoolean("isLogin", true));

		// The questionnaire values are stored in the background, so they are polled for rather
		// than read once.
		assertTrue(AppTestSupport.waitFor(
				() -> "QI2026001".equals(prefs("loginMsg").getString("serverQuestionnaire", null))));
		// The stored end date carries an end-of-day time.
		assertTrue(prefs("loginMsg").getString("questionnaireenddate", "").endsWith(" 23:59:59"));
	}

	/** Taps the dialog's positive button; the dialog hands the tap to its listener through the main looper. */
	private static void clickPositive(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(100);
	}

	/** A saved favourite (basic info) on tab THREE, as the chooser stores it. */
	private static void favouritesPrompt() {
		// size 2 counts the add tile as MyFavorActivity saves it, so listName0 is the only chosen
		// tile: basic info.
		prefs("spListName").edit().putInt("size", 2).putString("listName0", "基本信息")
				.putString("listName1", "功能添加").commit();
	}

	/** Opens tab THREE and taps the first tile; the prompt it shows. */
	private static AlertDialog openFavourite(MainActivity main) {
		favouritesPrompt();
		main.findViewById(R.id.tab_li_three).performClick();
		MyFavorActivity favor = (MyFavorActivity) main.getLocalActivityManager().getActivity("THREE");
		GridView grid = favor.findViewById(R.id.gridView);
		// Clicks through the GridView with a freshly made view for position 0, the basic-info
		// tile.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		// The prompt appears only while emp_info lacks the account's row, so callers empty that
		// table first.
		assertEquals("请先下载基本信息", AppTestSupport.latestDialogMessage());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Waits for the download's result dialog; its message. */
	private static String resultDialog() {
		AppTestSupport.waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// Skips the progress dialog and the prompt itself, which stays the latest dialog until
			// the result replaces it.
			return d != null && !(d instanceof ProgressDialog) && !"请先下载基本信息".equals(AppTestSupport.latestDialogMessage());
		});
		return AppTestSupport.latestDialogMessage();
	}

	/** Two taps well apart from any earlier tap (a tap waits 200 ms for its second). */
	private static void doubleTap(View view) {
		try {
			// 300 ms is past the 200 ms a tap waits for its second, so this pair cannot join a tap
			// made just before it.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		view.performClick();
		view.performClick();
	}

	private static void assertTab(MainActivity main, String tag, int labelId) {
		assertEquals(tag, main.getTabHost().getCurrentTabTag());
		int fore = main.getResources().getColor(R.color.text_fore);
		for (int id : new int[] { R.id.tab_tv_one, R.id.tab_tv_two, R.id.tab_tv_three, R.id.tab_tv_four }) {
			int color = ((TextView) main.findViewById(id)).getCurrentTextColor();
			// Exactly the current tab's label has the text_fore colour; any other label with it,
			// or the current one without it, fails.
			assertEquals(tag + " " + id, id == labelId, color == fore);
		}
	}

	private static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	private static SQLiteDatabase db() {
		// A writable handle on the app's EMPWORK database; execute opens and closes a new one for
		// each statement.
		return new EmpDatabaseHelper(RuntimeEnvironment.getApplication(), "EMPWORK").getWritableDatabase();
	}

	private static void execute(String sql) {
		SQLiteDatabase db = db();
		db.execSQL(sql);
		db.close();
	}
}
