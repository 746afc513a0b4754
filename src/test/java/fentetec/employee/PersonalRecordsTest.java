/*
 * Drives the eight screens behind tab TWO's personal menu. Each test logs in, stores rows through
 * the EMPWORK handle in db, opens a screen through the tab's grid and refreshes it. It then checks
 * list cells, totals, and the toast or dialog the refresh ends with. awaitOutcome and refreshUntil
 * wait until the user is told something, so background refreshes finish before the asserts run.
 * SCREENS and REFRESH are indexed together by menu position, which the last three tests loop over.
 * login must run before stored or open, since both need main and db.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.EMP_NO;
import static fentetec.employee.AppTestSupport.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J22-J29: the personal records screens of tab TWO's personal menu (stored rows first, then a refresh
 * from the stand-in: CheckUserStatus, GetStandardData), and the refresh outcomes they share.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalRecordsTest {
	/** The screens of the personal menu's items 0-7 and the image that refreshes each. */
	@SuppressWarnings("unchecked")
	private static final Class<? extends Activity>[] SCREENS = new Class[] { SwipeInfoActivity.class, PersonalInfoActivity.class,
			SocialInfoActivity.class, OverTimeActivity.class, HouseFundActivity.class, LeaveActivity.class,
			WorkDateActivity.class, ChangeWorkActivity.class };
	/**
	 * REFRESH[i] is the view that refreshes SCREENS[i]. Both arrays must follow the grid's item
	 * order and keep the same length, eight.
	 */
	private static final int[] REFRESH = { R.id.home_button_swipe, R.id.personal_info_imageBack, R.id.photo4,
			R.id.query_record_imageBack, R.id.tab_house_fund_photo, R.id.testAction, R.id.backImage, R.id.change_work_help };

	/**
	 * Set by login. db stays open for the whole test and is closed in tearDown.
	 */
	private MainActivity main;
	private SQLiteDatabase db;

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
		// on a mobile network MainActivity starts no silent full download: only the screens store rows
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
	}

	@After
	public void tearDown() {
		// failService is called with null after every test, so a failing service name chosen by
		// one test is not left for the next.
		AppTestSupport.failService(null);
		if (db != null) {
			db.close();
		}
	}

	private void login(String empNo) {
		main = AppTestSupport.loginToMain(empNo, PASSWORD);
		// The helper is opened on main with the EMPWORK name, so rows inserted through db are the
		// ones the screens read.
		db = new EmpDatabaseHelper(main, "EMPWORK").getWritableDatabase();
	}

	/** Tab TWO -> the personal tile -> the menu item at the position: the screen it opens. */
	private <T extends Activity> T open(int position, Class<T> screen) {
		main.findViewById(R.id.tab_li_two).performClick();
		// The wait's result is not asserted. If the tab never switches, the cast or the lookups
		// below fail instead.
		AppTestSupport.waitFor(() -> "TWO".equals(main.getTabHost().getCurrentTabTag()));
		EightLiveActivity live = (EightLiveActivity) main.getLocalActivityManager().getActivity("TWO");
		live.findViewById(R.id.personal_layout).performClick();
		AppTestSupport.pass(100);
		// The grid's shadow clicks the item at the position as a tap would. Positions 0-7 open the
		// same screens as SCREENS.
		shadowOf((GridView) live.findViewById(R.id.gridview_assitant)).performItemClick(position);
		return AppTestSupport.follow(live, screen);
	}

	/** Runs the action, then lets the app work until it tells the user something: a toast or a dialog. */
	private static void awaitOutcome(Runnable action) {
		// The toast count and the latest dialog are noted before the action, so only what appears
		// after it counts. A ProgressDialog is skipped because it shows while the work is still
		// running.
		int toasts = ShadowToast.shownToastCount();
		Dialog before = ShadowDialog.getLatestDialog();
		action.run();
		assertTrue(AppTestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts
				|| (ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog))));
	}

	private static void click(Activity screen, int id) {
		awaitOutcome(() -> screen.findViewById(id).performClick());
	}

	private static void pullDown(Activity screen, int id) {
		awaitOutcome(() -> AppTestSupport.pullDown(screen.findViewById(id)));
	}

	/** Opens the month button's picker, chooses the month and confirms. */
	private static void pickMonth(Activity screen, int buttonId, int year, int month) {
		screen.findViewById(buttonId).performClick();
		// The click must leave a DatePickerDialog as the latest dialog. month is 1-based here but
		// 0-based in updateDate, so November is passed as 10. The button then reads " 2026-11",
		// with a leading space.
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month - 1, 1);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(10);
		assertEquals(String.format(" %d-%02d", year, month), text(screen, buttonId));
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** What the list shows in one cell of each row, top to bottom. */
	private static List<String> column(Activity screen, int listId, int cellId) {
		ListView list = screen.findViewById(listId);
		ListAdapter adapter = list.getAdapter();
		List<String> cells = new ArrayList<String>();
		// getView with a null convertView builds a fresh row for each position, so every row is
		// read even if the ListView never laid it out. A null adapter gives an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			cells.add(((TextView) adapter.getView(i, null, list).findViewById(cellId)).getText().toString());
		}
		return cells;
	}

	/** A row stored on the phone before the screen opens (an earlier download). */
	private void stored(String table, String columns, Object... values) {
		// Builds one placeholder per value: three values give values (?,?,?). The table and column
		// names go into the SQL as text, so they must be literal names. At least one value is
		// needed, since repeat(-1) throws IllegalArgumentException.
		db.execSQL("insert into " + table + "(" + columns + ") values (" + "?,".repeat(values.length - 1) + "?)", values);
	}

	@Test
	public void swipeRecordsOfAPickedMonthArePulledFresh() {
		login(EMP_NO);
		// A stored punch on 2026/11/20. After November is picked it is the only row shown, and the
		// pull-down replaces it with the three fetched rows.
		stored("emp_card", "emp_no,card_place,sub_card,card_date,card_time,collect_time",
				EMP_NO, "旧门岗", "否", "2026/11/20", "08:00:00", "2026/11/20 08:00:00");
		SwipeInfoActivity swipe = open(0, SwipeInfoActivity.class);
		assertEquals(EMP_NO, text(swipe, R.id.employee_no));
		assertEquals("张伟", text(swipe, R.id.employee_name));
		pickMonth(swipe, R.id.choose_date_swipe, 2026, 11);
		assertEquals(List.of("旧门岗"), column(swipe, R.id.swipe_listView, R.id.swipe_card_place));

		pullDown(swipe, R.id.swipe_list_view);
		assertEquals("更新完毕！", AppTestSupport.latestToast());
		assertEquals(List.of("C3栋大厅", "龙华南门", "龙华南门"), column(swipe, R.id.swipe_listView, R.id.swipe_card_place));
		// Dates show as month/day after a full-width space, and rows run newest first. The two
		// rows of 11/03 are ordered 17:36:45 before 07:52:10.
		assertEquals(List.of("　11/10", "　11/03", "　11/03"), column(swipe, R.id.swipe_listView, R.id.swipe_card_date));
		assertEquals(List.of("08:12:30", "17:36:45", "07:52:10"), column(swipe, R.id.swipe_listView, R.id.swipe_card_time));
		assertEquals(List.of("是", "否", "否"), column(swipe, R.id.swipe_listView, R.id.swipe_card_area));
	}

	@Test
	public void basicInfoStoredAtLoginIsShownThenRefreshed() {
		login(EMP_NO);
		// Changes the emp_info row stored at login, so the first values shown prove the screen
		// reads the stored row before any refresh.
		db.execSQL("update emp_info set phone_number=?, dept_name=? where emp_no=?", new Object[] { "13900000000", "旧部门", EMP_NO });
		PersonalInfoActivity info = open(1, PersonalInfoActivity.class);
		assertEquals("13900000000", text(info, R.id.personal_phone_value));
		assertEquals("旧部门", text(info, R.id.personal_dept_name_value));

		click(info, R.id.personal_info_imageBack);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals(EMP_NO, text(info, R.id.personal_emp_id_value));
		assertEquals("13800000001", text(info, R.id.personal_phone_value));
		assertEquals("资讯技术部", text(info, R.id.personal_dept_name_value));
		assertEquals("2020/03/01", text(info, R.id.personal_join_date_value));
		assertEquals("zhangwei1001", text(info, R.id.personal_WeChat_value));
	}

	@Test
	public void socialInsuranceIsFetchedStoredAndShownAgain() {
		login(EMP_NO);
		// A one-element array lets the lambda hand back the opened screen, since a lambda can only
		// assign through an effectively final local. With nothing stored, opening the screen
		// starts the fetch by itself, which is why the open is wrapped in awaitOutcome.
		SocialInfoActivity[] social = new SocialInfoActivity[1];
		awaitOutcome(() -> social[0] = open(2, SocialInfoActivity.class));
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals("SZ600123456", text(social[0], R.id.social_staff_computerno));

		// opened again, it shows the stored record at once; the refresh image fetches it anew
		SocialInfoActivity again = open(2, SocialInfoActivity.class);
		assertEquals(EMP_NO, text(again, R.id.social_staff_no));
		assertEquals("外地城镇", text(again, R.id.social_staff_householdtype));
		assertEquals("龙华人资服务窗口", text(again, R.id.social_staff_processwindow));
		click(again, R.id.photo4);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals("深圳", text(again, R.id.social_staff_insuranceaddress));
	}

	@Test
	public void overtimeOfAPickedMonthWithG1G2G3Totals() {
		login(EMP_NO);
		// Three November rows are stored: two G1 of 1.5 and 2 hours, and one G3 of 4 hours. The
		// totals read 3.5 for G1, 0.0 for G2, 4.0 for G3 and 7.5 in all, each shown with one
		// decimal.
		stored("emp_overtime", "status,emp_no,work_date,start_time,end_time,overtime_hours",
				"G1", EMP_NO, "2026/11/02", "2026/11/02 18:00", "2026/11/02 19:30", "1.5");
		stored("emp_overtime", "status,emp_no,work_date,start_time,end_time,overtime_hours",
				"G1", EMP_NO, "2026/11/09", "2026/11/09 18:00", "2026/11/09 20:00", "2");
		stored("emp_overtime", "status,emp_no,work_date,start_time,end_time,overtime_hours",
				"G3", EMP_NO, "2026/11/15", "2026/11/15 08:00", "2026/11/15 12:00", "4");
		OverTimeActivity overtime = open(3, OverTimeActivity.class);
		pickMonth(overtime, R.id.spare_month, 2026, 11);
		assertEquals(List.of("　11/15", "　11/09", "　11/02"), column(overtime, R.id.overtime_list, R.id.overtime_work_date));
		assertEquals("3.5", text(overtime, R.id.sum_G1_overtime));
		assertEquals("0.0", text(overtime, R.id.sum_G2_overtime));
		assertEquals("4.0", text(overtime, R.id.sum_G3_overtime));
		assertEquals("7.5", text(overtime, R.id.sum_total_overtime));

		// After the pull-down on bulltinlistview, only the two fetched rows remain. They give G1
		// 2.0, G2 8.0, G3 0.0 and a total of 10.0. End times carry a leading space that start
		// times lack.
		pullDown(overtime, R.id.bulltinlistview);
		assertEquals("更新完成", AppTestSupport.latestToast());
		assertEquals(List.of("　11/08", "　11/05"), column(overtime, R.id.overtime_list, R.id.overtime_work_date));
		assertEquals(List.of("08:00", "18:00"), column(overtime, R.id.overtime_list, R.id.overtime_start_time));
		assertEquals(List.of(" 17:30", " 20:00"), column(overtime, R.id.overtime_list, R.id.overtime_end_time));
		assertEquals("2.0", text(overtime, R.id.sum_G1_overtime));
		assertEquals("8.0", text(overtime, R.id.sum_G2_overtime));
		assertEquals("0.0", text(overtime, R.id.sum_G3_overtime));
		assertEquals("10.0", text(overtime, R.id.sum_total_overtime));
	}

	@Test
	public void housingFundIsFetchedStoredAndShownAgain() {
		login(EMP_NO);
		HouseFundActivity[] fund = new HouseFundActivity[1];
		awaitOutcome(() -> fund[0] = open(4, HouseFundActivity.class));
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals("GJJ880001", text(fund[0], R.id.house_fund_company_card_no));

		HouseFundActivity again = open(4, HouseFundActivity.class);
		assertEquals(EMP_NO, text(again, R.id.house_fund_emp_no));
		assertEquals("GJ1001001", text(again, R.id.house_fund_emp_card_no));
		assertEquals("2020/04/01", text(again, R.id.house_fund_card_time));
		click(again, R.id.tab_house_fund_photo);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals("深圳", text(again, R.id.house_fund_buy_address));
	}

	@Test
	public void leaveOfAPickedMonthIsShownThenRefreshed() {
		login(EMP_NO);
		// The only leave stored before the screen opens, on 2026/11/01.
		stored("emp_leave", "emp_no,work_date,start_time,end_time,leave_hours,is_invalid",
				EMP_NO, "2026/11/01", "2026/11/01 08:00", "2026/11/01 10:00", "2", "有效");
		LeaveActivity[] opened = new LeaveActivity[1];
		// nothing stored for the current month: opening fetches it
		awaitOutcome(() -> opened[0] = open(5, LeaveActivity.class));
		LeaveActivity leave = opened[0];
		assertEquals(EMP_NO, text(leave, R.id.empNo));
		pickMonth(leave, R.id.month, 2026, 11);
		assertEquals(List.of("　11/01"), column(leave, R.id.list_leave, R.id.leave_work_date));

		click(leave, R.id.testAction);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals(List.of("　11/25", "　11/12"), column(leave, R.id.list_leave, R.id.leave_work_date));
		assertEquals(List.of("13:30", "08:00"), column(leave, R.id.list_leave, R.id.leave_start_time));
		assertEquals(List.of(" 17:30", " 12:00"), column(leave, R.id.list_leave, R.id.leave_end_time));
		// Cancelled leave stays in the list with its status shown, after the valid one.
		assertEquals(List.of("已撤销", "有效"), column(leave, R.id.list_leave, R.id.leave_is_invalid));
	}

	@Test
	public void workScheduleOfAPickedMonthIsShownThenRefreshed() {
		login(EMP_NO);
		// The stored November row is a night shift. After the refresh only the fetched days
		// remain.
		stored("emp_work_date", "emp_no,work_date,date_type,work_type,work_time1,work_time2,work_time3,work_time4,work_time5",
				EMP_NO, "2026/11/01", "工作日", "夜班", "20:00", "00:00", "01:00", "08:00", "08:30");
		WorkDateActivity[] opened = new WorkDateActivity[1];
		awaitOutcome(() -> opened[0] = open(6, WorkDateActivity.class));
		WorkDateActivity schedule = opened[0];
		pickMonth(schedule, R.id.wd_btn_YearMonth, 2026, 11);
		assertEquals(List.of("夜班"), column(schedule, R.id.workdate_list_view, R.id.workdate_list_item_work_type));

		click(schedule, R.id.backImage);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals(List.of("　11/08", "　11/03", "　11/02"),
				column(schedule, R.id.workdate_list_view, R.id.workdate_list_item_work_date));
		assertEquals(List.of("休息", "常日班", "常日班"),
				column(schedule, R.id.workdate_list_view, R.id.workdate_list_item_work_type));
		// The second row's times are joined one per line as start~end. The last one has no end, so
		// it ends in "~".
		assertEquals("08:00~12:00\n13:30~17:30\n18:00~",
				column(schedule, R.id.workdate_list_view, R.id.workdate_list_item_work_time1).get(1));
	}

	@Test
	public void workScheduleRefreshThatEmptiesTheMonthEmptiesTheList() {
		login(EMP_NO);
		// stored by an earlier refresh; the schedule system has dropped it since
		stored("emp_work_date", "emp_no,work_date,date_type,work_type", EMP_NO, "2026/10/20", "工作日", "夜班");
		WorkDateActivity[] opened = new WorkDateActivity[1];
		awaitOutcome(() -> opened[0] = open(6, WorkDateActivity.class));
		pickMonth(opened[0], R.id.wd_btn_YearMonth, 2026, 10);
		assertEquals(List.of("夜班"), column(opened[0], R.id.workdate_list_view, R.id.workdate_list_item_work_type));
		click(opened[0], R.id.backImage);
		// The refresh reports that there is no data, and the stored October row disappears from
		// the list.
		assertEquals("暂时无数据！！", AppTestSupport.latestToast());
		assertEquals(List.of(), column(opened[0], R.id.workdate_list_view, R.id.workdate_list_item_work_type));
	}

	@Test
	public void changeWorkOfAPickedMonthAndTheTappedRowsDetail() {
		login(EMP_NO);
		stored("emp_change_work", "emp_no,work_date,start_time,end_time,change_work_hours,repair_work_date",
				EMP_NO, "2026/11/01", "2026/11/01 08:00", "2026/11/01 12:00", "4", "2026/11/02");
		// the month's schedule is stored too, up to a later day than the change work
		stored("emp_work_date", "emp_no,work_date", EMP_NO, "2026/11/20");
		ChangeWorkActivity[] opened = new ChangeWorkActivity[1];
		awaitOutcome(() -> opened[0] = open(7, ChangeWorkActivity.class));
		ChangeWorkActivity changes = opened[0];
		pickMonth(changes, R.id.change_work_choose_month, 2026, 11);
		// List dates show a two-digit year after a leading space, so 2026/11/01 appears as "
		// 26/11/01". Repair dates show month/day only.
		assertEquals(List.of(" 26/11/01"), column(changes, R.id.change_work_list, R.id.change_work_list_item_work_date));

		click(changes, R.id.change_work_help);
		assertEquals("更新完成！", AppTestSupport.latestToast());
		assertEquals(List.of(" 26/11/14"), column(changes, R.id.change_work_list, R.id.change_work_list_item_work_date));
		assertEquals(List.of("11/21"), column(changes, R.id.change_work_list, R.id.change_work_list_item_repair_work_date));

		AppTestSupport.tapRow((ListView) changes.findViewById(R.id.change_work_list), 0);
		ChangeWorkDetailActivity detail = AppTestSupport.follow(changes, ChangeWorkDetailActivity.class);
		// The detail shows full dates and times for the tapped row: 8 hours on 2026/11/14, made up
		// by 2026/11/21 17:30.
		assertEquals("2026/11/14", text(detail, R.id.cwd_work_date));
		assertEquals("2026/11/14 08:00", text(detail, R.id.cwd_start_time));
		assertEquals("8", text(detail, R.id.cwd_hours));
		assertEquals("2026/11/21 17:30", text(detail, R.id.cwd_repair_end_time));
		// a day with no stored change work opens with empty fields
		Intent noRow = new Intent(changes, ChangeWorkDetailActivity.class).putExtra("date", " 26/11/15");
		assertEquals("", text(Robolectric.buildActivity(ChangeWorkDetailActivity.class, noRow).setup().get(), R.id.cwd_work_date));
	}

	@Test
	public void swipeOfTheCurrentMonthIsFetchedFromItsLastStoredDay() {
		login(EMP_NO);
		LocalDate today = LocalDate.now();
		// day is built from today in the yyyy/MM/dd form the table stores, so the current month
		// and the fetched day move with the clock.
		String day = today.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
		stored("emp_card", "emp_no,card_place,sub_card,card_date,card_time,collect_time",
				EMP_NO, "旧门岗", "否", day, "07:45:00", day + " 07:45:00");
		// Dated one month back but collected today, this row stays out of the current month's
		// list.
		stored("emp_card", "emp_no,card_place,sub_card,card_date,card_time,collect_time",
				EMP_NO, "上月门岗", "否", today.minusMonths(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
				"08:00:00", day + " 08:00:00");
		SwipeInfoActivity swipe = open(0, SwipeInfoActivity.class);
		assertEquals(today.format(DateTimeFormatter.ofPattern(" yyyy-MM")), text(swipe, R.id.choose_date_swipe));
		assertEquals(List.of("旧门岗"), column(swipe, R.id.swipe_listView, R.id.swipe_card_place));

		// the refresh asks for the days from the last one stored up to today, and replaces that day
		pullDown(swipe, R.id.swipe_list_view);
		assertEquals(List.of("B2栋侧门"), column(swipe, R.id.swipe_listView, R.id.swipe_card_place));
		// day.substring(5) drops the "yyyy/" part, leaving MM/dd after the full-width space.
		assertEquals(List.of("　" + day.substring(5)), column(swipe, R.id.swipe_listView, R.id.swipe_card_date));
	}

	/** Opens the screen and refreshes it (by itself when nothing is stored) until the user is told the expected text. */
	private Activity refreshUntil(int position, String expected) {
		// All three toast and dialog records are reset, so a message from an earlier screen cannot
		// satisfy the wait. If opening the screen already started a refresh, shown by a
		// ProgressDialog on screen, the refresh view is not clicked again. The wait passes on a
		// toast with the text or a dialog with that message, and a failure names the screen.
		ShadowToast.reset();
		ShadowDialog.reset();
		ShadowAlertDialog.reset();
		Activity screen = open(position, SCREENS[position]);
		Dialog shown = ShadowDialog.getLatestDialog();
		if (!(shown instanceof ProgressDialog && shown.isShowing())) {
			screen.findViewById(REFRESH[position]).performClick();
		}
		assertTrue(screen.getClass().getSimpleName(), AppTestSupport.waitFor(
				() -> ShadowToast.showedToast(expected) || expected.equals(AppTestSupport.latestDialogMessage())));
		return screen;
	}

	@Test
	public void wrongPasswordOnEveryScreenLeadsBackToLogin() {
		login(EMP_NO);
		// the password was changed elsewhere since this phone logged in
		CDes des = new CDes();
		// Stores a password other than the one logged in with, encrypted with des.key(EMP_NO), in
		// the loginMsg preferences.
		main.getSharedPreferences("loginMsg", 0).edit().putString("password", des.encryptdes("654321", des.key(EMP_NO))).commit();
		for (int position = 0; position < SCREENS.length; position++) {
			// The swipe screen (0) and the overtime screen (3) show one message, the other six
			// another. Either way, the dialog's positive button must start LoginActivity and
			// finish the screen.
			String message = position == 0 || position == 3 ? "请重新登陆！！！" : "密码错误，请重新登陆。";
			Activity screen = refreshUntil(position, message);
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppTestSupport.pass(10);
			assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void employeeWhoHasLeftHasTheLocalDataCleared() {
		login("A1002");
		for (int position = 0; position < SCREENS.length; position++) {
			// The card row is stored again before every screen because the previous screen's
			// refresh cleared it. After each refresh, neither emp_card nor emp_info may hold a row
			// for A1002.
			stored("emp_card", "emp_no,card_place,card_date,card_time,collect_time", "A1002", "成都东门", "2026/10/30",
					"08:01:00", "2026/10/30 08:01:00");
			refreshUntil(position, "该员工已离职");
			for (String table : new String[] { "emp_card", "emp_info" }) {
				assertEquals(table, 0, db.rawQuery("select * from " + table + " where emp_no=?", new String[] { "A1002" }).getCount());
			}
		}
	}

	@Test
	public void noNetworkOrServerErrorIsToldOnEveryScreen() {
		login(EMP_NO);
		// Three rounds run over all eight screens: no network, then a failing GetStandardData,
		// then a failing CheckUserStatus. The last two expect the same server message, so every
		// screen must report either failure that way.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		for (int position = 0; position < SCREENS.length; position++) {
			refreshUntil(position, "无网络或网络较差，请稍后再试");
		}
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		AppTestSupport.failService("GetStandardData");
		for (int position = 0; position < SCREENS.length; position++) {
			refreshUntil(position, "服务器异常，请稍候！！！");
		}
		// the user status check gets no answer
		AppTestSupport.failService("CheckUserStatus");
		for (int position = 0; position < SCREENS.length; position++) {
			refreshUntil(position, "服务器异常，请稍候！！！");
		}
	}
}
