/*
 * Opens each record screen the way a user does, through tab TWO, then a tile, then a grid item. It
 * checks that a first opening fetches, a second opening shows the stored rows without a fetch, and
 * a refresh reloads them. The helpers share state through main, dialogsBeforeOpening and
 * Robolectric's toast and dialog records. open() resets the toasts and records the dialog count,
 * fetched() and busy() read the dialogs, and waitToast() polls the latest toast. The last tests
 * run the month, year and date-range pickers, a screen rotated mid-fetch, a changed password, an
 * employee who has left, and network and server failures.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.follow;
import static fentetec.employee.AppTestSupport.latestToast;
import static fentetec.employee.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * J30-J36, J38, J39 and J42: each screen opened from tab TWO (tile, then its grid item) fetches what
 * nothing stored yet, shows the stored rows when opened again and refreshes them from the stand-in;
 * then the month, year and date-range rules of these screens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsMoreTest {
	private static final String DONE = "更新完成！";
	/** The screens here that refresh through GetStandardData: tile, grid, item, screen. */
	private static final Object[][] RECORDS = { { R.id.personal_layout, R.id.gridview_assitant, 8, SubRegionActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 9, AttendanceExceptionActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 10, YearRestActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 11, ResidencePermitActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 12, MoveRestActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 13, RewardsPunishmentActivity.class },
			{ R.id.personal_layout, R.id.gridview_assitant, 14, BankCardInfoActivity.class },
			{ R.id.physical_layout, R.id.gridview_jiankang, 0, PhysicalActivity.class } };
	/**
	 * The MainActivity of the current login; relogin swaps it.
	 */
	private MainActivity main;
	/**
	 * The number of dialogs shown before the last open(); fetched() compares against it.
	 */
	private int dialogsBeforeOpening;

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
		// failService is shared across tests, so each test here starts with every service working.
		AppTestSupport.failService(null); // a service failed by an earlier test works again
		// on a mobile network the app skips its full download, so each screen starts from what it stores itself
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		main = AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
	}

	@Test
	public void subRegion() {
		Activity a = storedAndRefreshed(RECORDS[0], R.id.photo7, "龙华 C3宿舍 402室", "住宿", "龙华 B1车间", "2027/12/31");
		assertEquals(2, rows(a, R.id.sub_region_list));
	}

	@Test
	public void attendanceExceptionsOfAMonthWithDetail() {
		AttendanceExceptionActivity a = (AttendanceExceptionActivity) open(RECORDS[1]);
		assertTrue(waitFor(() -> !busy()));
		Button month = a.findViewById(R.id.month);
		// pickDate(month, 2026, 11, 5) shows as " 2026-11" with a leading space and no day, so any
		// day of November selects the same month.
		pickDate(month, 2026, 11, 5);
		assertEquals(" 2026-11", month.getText().toString());
		assertEquals(0, rows(a, R.id.attendance_exception_list));
		refresh(a, R.id.back, DONE);
		assertShows(a, "26/11/18", "26/11/10", "08:12", "忘刷卡");
		// Picking the month again after the refresh gives 2 rows, not 4: the refresh stores each
		// fetched row once instead of adding to what it lists.
		pickDate(month, 2026, 11, 20); // stored rows of the month, once each
		assertEquals(2, rows(a, R.id.attendance_exception_list));

		((ListView) a.findViewById(R.id.attendance_exception_list)).performItemClick(null, 0, 0);
		ExceptionActivity detail = follow(a, ExceptionActivity.class);
		assertEquals("2026/11/18", text(detail, R.id.editTextWorkDate));
		assertEquals("07:55", text(detail, R.id.editTextAttendaceTime2));
		assertEquals("17:30:00", text(detail, R.id.editTextAttendanceTime3));
		assertEquals("忘刷卡", text(detail, R.id.editTextAttendanceTime4));
		assertEquals("未刷卡", text(detail, R.id.EditTextAttendaceResult2));
		// a day with no stored exception opens with empty fields
		Intent noRow = new Intent(a, ExceptionActivity.class).putExtra("date", " 26/11/11");
		assertEquals("", text(Robolectric.buildActivity(ExceptionActivity.class, noRow).setup().get(), R.id.editTextWorkDate));
	}

	@Test
	public void attendanceRefreshThatEmptiesTheMonthEmptiesTheList() {
		// stored by an earlier refresh; the attendance system has dropped it since
		SQLiteDatabase db = new EmpDatabaseHelper(main, "EMPWORK").getWritableDatabase();
		db.execSQL("insert into emp_attendance_exception(emp_no,work_date,start_time,first_start_time,end_time,second_end_time)"
				+ " values ('A1001','2026/10/20','08:00','08:20','17:30','17:30')");
		db.close();
		AttendanceExceptionActivity a = (AttendanceExceptionActivity) open(RECORDS[1]);
		assertTrue(waitFor(() -> !busy()));
		pickDate(a.findViewById(R.id.month), 2026, 10, 5);
		assertEquals(1, rows(a, R.id.attendance_exception_list));
		// The refresh finds no October data, and the list then drops the stored row instead of
		// keeping it.
		refresh(a, R.id.back, "暂时无数据！！");
		assertEquals(0, rows(a, R.id.attendance_exception_list));
	}

	@Test
	public void yearRest() {
		storedAndRefreshed(RECORDS[2], R.id.homeImage, "80时", "16时", "1天");
	}

	@Test
	public void residencePermit() {
		storedAndRefreshed(RECORDS[3], R.id.permit_photo, "2026/03/15", "龙华");
	}

	@Test
	public void moveRestOfAMonth() {
		MoveRestActivity a = (MoveRestActivity) open(RECORDS[4]);
		assertTrue(waitFor(() -> !busy()));
		Button month = a.findViewById(R.id.tlv_btnDate);
		pickDate(month, 2026, 11, 5);
		assertEquals(" 2026-11", month.getText().toString());
		// No rows are stored for the month yet, so picking it shows the no-data toast at once.
		assertEquals("暂无数据", latestToast());
		refresh(a, R.id.job_title_back, DONE);
		assertShows(a, "2026/11/20", "08:00", "17:30", "国庆调休");
		assertFalse(shown(a).contains("加班移休"));
		pickDate(month, 2026, 11, 20); // stored rows of the month, once each
		assertEquals(1, rows(a, R.id.lvMoveRest));
	}

	@Test
	public void rewardsAndPunishments() {
		Activity a = storedAndRefreshed(RECORDS[5], R.id.rap_query_btn, "提案改善，节省工时", "嘉奖", "年度优秀员工");
		assertEquals(2, rows(a, R.id.power_rap_list_list));
	}

	@Test
	public void bankCard() {
		storedAndRefreshed(RECORDS[6], R.id.card_image, "B20200310-018", "工商银行", "龙华人资服务窗口");
	}

	@Test
	public void physicalExamKeepsTheStoredBankCard() {
		// The bank card screen is fetched first, and the physical exam screen is then fetched and
		// refreshed. Reopening the bank card without a fetch and still seeing its data shows that
		// the physical exam's storing left the card's rows in place.
		Activity card = open(RECORDS[6]);
		waitToast(DONE);
		card.finish();
		storedAndRefreshed(RECORDS[7], R.id.physical_record_imageBack, "年度体检", "2026/09/10", "合格", "注意休息，适量运动");
		card = open(RECORDS[6]);
		assertFalse(fetched());
		assertShows(card, "工商银行");
	}

	@Test
	public void trainingCreditsByYear() {
		ScoreInfoActivity a = open(R.id.student_layout, R.id.gridview_jiaoyu, 2, ScoreInfoActivity.class);
		waitToast("学分更新完成！");
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// The year button starts on the current year, written with a leading space and the 年
		// suffix.
		assertEquals(" " + year + "年", text(a, R.id.score_year_button));
		assertEquals("26", text(a, R.id.score_now_hour));
		assertShows(a, "安全生产基础", "新人带教");

		// another year: nothing stored for it until refreshed
		a.findViewById(R.id.score_year_button).performClick();
		// Item 1 of the year list gives " 2025年" here. That year has nothing stored, so the screen
		// asks for a refresh instead of fetching.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(" 2025年", text(a, R.id.score_year_button));
		assertEquals("请更新数据", latestToast());
		refresh(a, R.id.photo2, "学分更新完成！");
		assertEquals("42", text(a, R.id.score_now_hour));
		assertShows(a, "品质意识");
		assertFalse(shown(a).contains("新人带教"));

		a.finish();
		a = open(R.id.student_layout, R.id.gridview_jiaoyu, 2, ScoreInfoActivity.class);
		// On reopening, the screen is back on the current year and shows its stored total with no
		// fetch.
		assertFalse(fetched());
		assertEquals("26", text(a, R.id.score_now_hour));
	}

	@Test
	public void screensTurnedWhileFetchingStoreWhatTheyFetched() {
		Object[][] screens = { RECORDS[0], RECORDS[5], { R.id.student_layout, R.id.gridview_jiaoyu, 2, ScoreInfoActivity.class },
				{ R.id.student_layout, R.id.gridview_jiaoyu, 3, CourseAttendActivity.class } };
		String[] done = { DONE, DONE, "学分更新完成！", "个人考勤更新完成！" };
		for (int i = 0; i < screens.length; i++) {
			List<Runnable> fetches = new ArrayList<Runnable>();
			// AsyncTasks are queued in the list instead of run. The first screen's fetch and the
			// recreated screen's fetch are both held until the old screen is destroyed, and only
			// then run.
			ShadowPausedAsyncTask.overrideExecutor(fetches::add);
			open(screens[i]).recreate(); // the phone turned: this screen is destroyed, a new one opens and fetches too
			shadowOf(Looper.getMainLooper()).idle();
			ShadowPausedAsyncTask.overrideExecutor(null);
			fetches.forEach(Runnable::run);
			waitToast(done[i]);
		}
		// The exact counts show that the two fetches together leave one copy of each row: two
		// sub-region rows, as the subRegion test lists, and not four.
		assertEquals(2, AppTestSupport.count("select * from emp_sub_region where emp_no='A1001'"));
		assertEquals(2, AppTestSupport.count("select * from emp_rewards_punishment where emp_no='A1001'"));
		assertEquals(2, AppTestSupport.count("select * from emp_scoreinfo_year where emp_no='A1001'"));
		assertEquals(1, AppTestSupport.count("select * from emp_course_attend where emp_no='A1001'"));
	}

	@Test
	public void creditsWithNoYearsNoNetworkOrServerError() {
		// Only stored years are offered, so with none stored the year button gives a toast instead
		// of a list.
		relogin("A1007"); // who has no training years
		ScoreInfoActivity a = open(R.id.student_layout, R.id.gridview_jiaoyu, 2, ScoreInfoActivity.class);
		waitToast("暂时无数据！");
		a.findViewById(R.id.score_year_button).performClick();
		assertEquals("暂时没有年度选择！", latestToast());

		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		refresh(a, R.id.photo2, "无网络或网络较差，请连接内网后再试！");
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		AppTestSupport.failService("GetYear");
		refresh(a, R.id.photo2, "服务器异常，请稍候！");
		AppTestSupport.failService(null);
		// After the failed refresh, a plain refresh must reach the server again and get the empty
		// result.
		refresh(a, R.id.photo2, "暂时无数据！"); // a refresh after a failed one

		AppTestSupport.failService("GetCourses");
		open(R.id.student_layout, R.id.gridview_jiaoyu, 3, CourseAttendActivity.class);
		waitToast("服务器异常，请稍候！");
		AppTestSupport.failService(null);
	}

	@Test
	public void wrongPasswordOnEveryRecordScreenLeadsBackToLogin() {
		// the password was changed elsewhere since this phone logged in
		CDes des = new CDes();
		// Stores a different password, encrypted with the employee-number key, so every fetch that
		// sends the stored password is refused.
		main.getSharedPreferences("loginMsg", 0).edit()
				.putString("password", des.encryptdes("654321", des.key(AppTestSupport.EMP_NO))).commit();
		for (Object[] screen : RECORDS) {
			Activity a = open(screen);
			assertTrue(waitFor(() -> "密码错误，请重新登陆。".equals(AppTestSupport.latestDialogMessage())));
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// The OK button starts LoginActivity and finishes the record screen.
			assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
			assertTrue(a.isFinishing());
		}
	}

	@Test
	public void employeeWhoHasLeftHasTheLocalDataClearedOnEveryRecordScreen() {
		relogin("A1002");
		SQLiteDatabase db = new EmpDatabaseHelper(main, "EMPWORK").getWritableDatabase();
		for (Object[] screen : RECORDS) {
			// Inserted again before each screen because each screen's fetch deletes the employee's
			// emp_info rows.
			db.execSQL("insert into emp_info(emp_no,emp_name) values('A1002','李娜')");
			open(screen);
			assertTrue(waitFor(() -> "该员工已离职".equals(AppTestSupport.latestDialogMessage())));
			assertEquals(0, db.rawQuery("select * from emp_info where emp_no='A1002'", null).getCount());
		}
	}

	@Test
	public void noNetworkOrServerErrorIsToldOnEveryRecordScreen() {
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		for (Object[] screen : RECORDS) {
			open(screen);
			waitToast("无网络或网络较差，请稍后再试");
		}
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		AppTestSupport.failService("GetStandardData");
		// GetStandardData is the call every screen in RECORDS refreshes through, so failing it
		// reaches all eight.
		for (Object[] screen : RECORDS) {
			open(screen);
			waitToast("服务器异常，请稍候！！！");
		}
		AppTestSupport.failService(null);
	}

	@Test
	public void courseAttendanceOfARange() {
		CourseAttendActivity a = open(R.id.student_layout, R.id.gridview_jiaoyu, 3, CourseAttendActivity.class);
		waitToast("个人考勤更新完成！");
		assertShows(a, "职场英语", "共1笔数据");
		pickDate(a.findViewById(R.id.course_attend_select_start_date), 2026, 11, 1);
		a.findViewById(R.id.course_attend_search).performClick();
		// Searching a new range lists only stored rows; nothing is fetched until the refresh
		// below, which brings the count from 1 to 3.
		assertShows(a, "共1笔数据"); // only what is stored
		refresh(a, R.id.course_attend_refresh, "个人考勤更新完成！");
		assertShows(a, "共3笔数据", "安全生产基础", "办公软件进阶", "已出勤", "教学楼305");
	}

	@Test
	public void courseRangeRulesAndEmptyRange() {
		CourseAttendActivity a = open(R.id.student_layout, R.id.gridview_jiaoyu, 3, CourseAttendActivity.class);
		assertTrue(waitFor(() -> !busy()));
		View search = a.findViewById(R.id.course_attend_search);
		pickDate(a.findViewById(R.id.course_attend_select_start_date), 2025, 1, 31);
		// A start of 31 January after an end of 1 January is refused at search time.
		pickDate(a.findViewById(R.id.course_attend_select_end_date), 2025, 1, 1);
		search.performClick();
		assertEquals("开始时间必须小于结束时间。", latestToast());

		pickDate(a.findViewById(R.id.course_attend_select_end_date), 2025, 2, 28);
		refresh(a, R.id.course_attend_refresh, "暂时没有数据！");
		search.performClick();
		assertEquals("暂时没有数据！！！", latestToast());
		assertShows(a, "共0笔数据");
	}

	/** Logged out, then in again with another account. */
	private void relogin(String empNo) {
		// Clearing isLogin before loginToMain has the next login run for empNo rather than reuse
		// the current session.
		main.getSharedPreferences("loginMsg", 0).edit().putBoolean("isLogin", false).commit();
		main = AppTestSupport.loginToMain(empNo, AppTestSupport.PASSWORD);
	}

	@SuppressWarnings("unchecked")
	private Activity open(Object[] screen) {
		// The RECORDS layout: tile view id, grid view id, grid position, screen class.
		return open((Integer) screen[0], (Integer) screen[1], (Integer) screen[2], (Class<Activity>) screen[3]);
	}

	/** Tab TWO, the tile, then the grid item, as a user opens a screen. */
	private <T extends Activity> T open(int tile, int grid, int item, Class<T> screen) {
		// Toasts are cleared and the dialog count recorded first, so waitToast and fetched() see
		// only what this opening caused.
		ShadowToast.reset();
		dialogsBeforeOpening = ShadowDialog.getShownDialogs().size();
		main.findViewById(R.id.tab_li_two).performClick();
		assertTrue(waitFor(() -> "TWO".equals(main.getTabHost().getCurrentTabTag())));
		Activity live = main.getCurrentActivity();
		live.findViewById(tile).performClick();
		// The tile click is handled through the main looper, so the grid is only ready after
		// idling.
		shadowOf(Looper.getMainLooper()).idle();
		((GridView) live.findViewById(grid)).performItemClick(null, item, item);
		return follow(live, screen);
	}

	/** First opening fetches (nothing stored), the second shows the stored rows without a fetch, then refresh. */
	private Activity storedAndRefreshed(Object[] screen, int refresh, String... expected) {
		Activity first = open(screen);
		waitToast(DONE);
		assertShows(first, expected);
		first.finish();
		Activity again = open(screen);
		assertFalse(fetched());
		assertShows(again, expected);
		refresh(again, refresh, DONE);
		// The same texts after the refresh show that refreshing does not add or drop visible rows.
		assertShows(again, expected);
		return again;
	}

	private static void refresh(Activity a, int view, String toast) {
		// Cleared so a toast with the same text from the opening fetch cannot satisfy the wait.
		ShadowToast.reset();
		a.findViewById(view).performClick();
		waitToast(toast);
	}

	private static void waitToast(String toast) {
		assertTrue("toast " + toast + ", got " + latestToast(), waitFor(() -> toast.equals(latestToast())));
	}

	/** The screen last opened started a fetch (its progress dialog came up). */
	private boolean fetched() {
		// Relies on every fetch putting up a new progress dialog; an opening that only reads
		// stored rows leaves the count unchanged.
		return ShadowDialog.getShownDialogs().size() > dialogsBeforeOpening;
	}

	/** The progress dialog of a fetch is up. */
	private static boolean busy() {
		// Only the most recent dialog is checked, so this waits on the progress dialog of the
		// fetch opened last.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing();
	}

	private static void pickDate(View button, int year, int month, int day) {
		button.performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months are zero-based: month 11 becomes index 10, which the screens show as
		// "-11".
		picker.updateDate(year, month - 1, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle(); // the dialog passes the click on through the main looper
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int rows(Activity a, int list) {
		ListView view = a.findViewById(list);
		// A list whose adapter was never set counts as empty.
		return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
	}

	private static void assertShows(Activity a, String... expected) {
		String shown = shown(a);
		for (String s : expected) {
			assertTrue(s + " not in " + shown, shown.contains(s));
		}
	}

	/** Every text on the screen, list rows included. */
	private static String shown(Activity a) {
		StringBuilder b = new StringBuilder();
		collect(a.getWindow().getDecorView(), b);
		return b.toString();
	}

	private static void collect(View v, StringBuilder b) {
		if (v instanceof ListView) {
			// Makes Robolectric lay out the list's rows as child views, so their texts are
			// collected below.
			shadowOf((ListView) v).populateItems();
		}
		if (v instanceof TextView) {
			// The '|' after each text keeps a match from spanning two texts unless the expected
			// string itself contains '|'.
			b.append(((TextView) v).getText()).append('|');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), b);
			}
		}
	}
}
