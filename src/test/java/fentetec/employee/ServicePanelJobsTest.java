/*
 * Drives tab TWO of the main screen under Robolectric. Each test logs in through AppTestSupport
 * and takes the panel activity that the tab hosts. Tapping a tile swaps the main menu for a
 * fragment that holds a menu grid, and tapping a grid row starts the screen the test then follows.
 * setUp leaves every test with a mobile-only connection and no failing service, so tests that need
 * lost network or server errors switch them on part-way and switch them back before later checks.
 * The English and relaxed-time screens load their items in the background, so each test waits for
 * the loading toast before it counts list rows.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.follow;
import static fentetec.employee.AppTestSupport.latestToast;
import static fentetec.employee.AppTestSupport.loginToMain;
import static fentetec.employee.AppTestSupport.row;
import static fentetec.employee.AppTestSupport.tapRow;
import static fentetec.employee.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J21 service panel on tab TWO, J37 English every day and J40 relaxed time with their histories. */
@RunWith(RobolectricTestRunner.class)
public class ServicePanelJobsTest {
	/** Works at park 7368, for which the notice service has no notices. */
	private static final String OTHER_PARK_EMP = "A1005";

	@Before
	public void setUp() {
		// Runs first so the network and service switches below act on the prepared host and not on
		// leftovers from an earlier test.
		AppTestSupport.prepareHost();
		// Wi-Fi is off and mobile is on, so the mobile network is the only connection; turning
		// mobile off later leaves the app with no network at all.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		// Null names no service, so every backend call answers normally until a test names one to
		// fail.
		AppTestSupport.failService(null);
	}

	/** Logs in and taps tab TWO once. */
	private static EightLiveActivity panel(String empNo) {
		MainActivity main = loginToMain(empNo, AppTestSupport.PASSWORD);
		// The tab switch is not checked at once; the wait below polls until the TabHost reports
		// the tab tag, and fails the test if it never does.
		main.findViewById(R.id.tab_li_two).performClick();
		assertTrue(waitFor(() -> "TWO".equals(main.getTabHost().getCurrentTabTag())));
		// The tab's content is an activity that the main activity's LocalActivityManager keeps
		// under the same tag, so the cast holds only while tab TWO hosts EightLiveActivity.
		return (EightLiveActivity) main.getLocalActivityManager().getActivity("TWO");
	}

	/** Taps a tile and returns its menu grid. */
	private static GridView open(EightLiveActivity panel, int tile, String tag, int grid) {
		panel.findViewById(tile).performClick();
		// Fragment transactions commit on the main looper, so the looper is run before the lookup;
		// without it findFragmentByTag would still return null.
		AppTestSupport.pass(100);
		assertNotNull(panel.getFragmentManager().findFragmentByTag(tag));
		// The tile hides the main menu while its fragment is shown; GONE here and VISIBLE in
		// back() confirm that the menu and the fragment swap in both directions.
		assertEquals(View.GONE, panel.findViewById(R.id.mainmenu_layout).getVisibility());
		// The grid belongs to the fragment's view but is reached through the activity, which works
		// only while that fragment is attached.
		return panel.findViewById(grid);
	}

	private static void back(EightLiveActivity panel, int button, String tag) {
		// Each fragment has its own back button id, so the caller must pass the button that
		// matches the tag.
		panel.findViewById(button).performClick();
		AppTestSupport.pass(100);
		assertNull(panel.getFragmentManager().findFragmentByTag(tag));
		assertEquals(View.VISIBLE, panel.findViewById(R.id.mainmenu_layout).getVisibility());
	}

	private static String label(GridView grid, int position) {
		// Reads the ItemText label from the row view that row() builds for the given position.
		return ((TextView) row(grid, position).findViewById(R.id.ItemText)).getText().toString();
	}

	@Test
	public void tilesOpenTheirMenuGridsAndBackTheOthersAreComing() {
		EightLiveActivity panel = panel(AppTestSupport.EMP_NO);
		GridView personal = open(panel, R.id.personal_layout, "fragment_a", R.id.gridview_assitant);
		// The personal grid has 15 entries, so positions 0 and 14 check the first and last labels.
		assertEquals(15, personal.getCount());
		assertEquals("刷卡信息", label(personal, 0));
		assertEquals("银行卡信息", label(personal, 14));
		back(panel, R.id.assistant_backbtn, "fragment_a");

		GridView student = open(panel, R.id.student_layout, "fragment_b", R.id.gridview_jiaoyu);
		assertEquals(5, student.getCount());
		assertEquals("每日英语", label(student, 0));
		// Rows 1 and 4 only show a toast. Toasts are reset on each pass so latestToast reports
		// this tap and not the one before it.
		for (int item : new int[] { 1, 4 }) {
			ShadowToast.reset();
			tapRow(student, item);
			assertEquals("开发中，敬请期待", latestToast());
		}
		back(panel, R.id.fragment_jiaoyu_backbtn, "fragment_b");

		// The remaining tiles are checked only for their first label and for a clean round trip
		// back to the menu.
		GridView notice = open(panel, R.id.notice_layout, "fragment_c", R.id.gridview_yule);
		assertEquals("轻松一刻", label(notice, 0));
		back(panel, R.id.fragment_yule_backbtn, "fragment_c");
		GridView contact = open(panel, R.id.action_layout, "fragment_d", R.id.gridview_anquan);
		assertEquals("通讯录", label(contact, 0));
		back(panel, R.id.actionButton2, "fragment_d");
		GridView physical = open(panel, R.id.physical_layout, "fragment_e", R.id.gridview_jiankang);
		assertEquals("体检信息", label(physical, 0));
		back(panel, R.id.actionButton, "fragment_e");

		// These three tiles open no fragment: each one only toasts, and the main menu stays
		// visible.
		for (int tile : new int[] { R.id.design_layout, R.id.housekeeper_layout, R.id.irregular_layout }) {
			ShadowToast.reset();
			panel.findViewById(tile).performClick();
			assertEquals("开发中，敬请期待", latestToast());
			assertEquals(View.VISIBLE, panel.findViewById(R.id.mainmenu_layout).getVisibility());
		}
	}

	@Test
	public void englishEverydayShowsTodaysItemAndItsHistory() {
		EightLiveActivity panel = panel(AppTestSupport.EMP_NO);
		// Row 0 of the education grid starts the English screen, and follow picks up the activity
		// that the panel started.
		tapRow(open(panel, R.id.student_layout, "fragment_b", R.id.gridview_jiaoyu), 0);
		EnglishEverydayActivity english = follow(panel, EnglishEverydayActivity.class);
		// The item arrives in the background; the completion toast marks the end of loading, so
		// the list is counted only after it.
		assertTrue(waitFor(() -> "刷新完成".equals(latestToast())));
		ListView list = english.findViewById(R.id.english_everyday_list);
		// The default employee's park has exactly one English item for today.
		assertEquals(1, list.getCount());
		View item = row(list, 0);
		assertTrue(((TextView) item.findViewById(R.id.english_everyday_content_text)).getText().toString()
				.startsWith("Safety first. 安全第一。"));
		// A visible image view that also holds a drawable shows that the item's picture was
		// loaded, not just laid out.
		assertEquals(View.VISIBLE, item.findViewById(R.id.english_everyday_content_image).getVisibility());
		assertNotNull(((ImageView) item.findViewById(R.id.english_everyday_content_image)).getDrawable());

		english.findViewById(R.id.english_everyday_button_history).performClick();
		EnglishHistoryActivity history = follow(english, EnglishHistoryActivity.class);
		// The history screen reuses the list id of today's screen, so the same id is looked up in
		// a different activity.
		ListView past = history.findViewById(R.id.english_everyday_list);
		assertEquals(1, past.getCount());
		assertTrue(((TextView) row(past, 0).findViewById(R.id.english_everyday_content_text)).getText().toString()
				.contains("Please wear your safety shoes"));
		// Each close button finishes its own activity, and the checks go from the inner screen out
		// to the outer one.
		history.findViewById(R.id.english_everyday_button_close).performClick();
		assertTrue(history.isFinishing());
		english.findViewById(R.id.english_everyday_button_close).performClick();
		assertTrue(english.isFinishing());
	}

	@Test
	public void relaxedTimeShowsTodaysItemAndItsHistory() {
		EightLiveActivity panel = panel(AppTestSupport.EMP_NO);
		tapRow(open(panel, R.id.notice_layout, "fragment_c", R.id.gridview_yule), 0);
		RelaxedTimeActivity relax = follow(panel, RelaxedTimeActivity.class);
		assertTrue(waitFor(() -> "刷新完成".equals(latestToast())));
		ListView list = relax.findViewById(R.id.relaxTimeContentList);
		assertEquals(1, list.getCount());
		// The relaxed-time item is found by a word in its text, and its image view must be
		// visible.
		assertTrue(((TextView) row(list, 0).findViewById(R.id.content)).getText().toString().contains("绿萝"));
		assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.relaxContentImage).getVisibility());

		relax.findViewById(R.id.relaxTimeMoreButton).performClick();
		RelaxHistoryActivity history = follow(relax, RelaxHistoryActivity.class);
		ListView past = history.findViewById(R.id.relaxHistoryContentList);
		assertEquals(1, past.getCount());
		assertTrue(((TextView) row(past, 0).findViewById(R.id.content)).getText().toString().contains("绿萝"));
		history.findViewById(R.id.relaxHistoryBackButton).performClick();
		assertTrue(history.isFinishing());
		// Tapping this button finishes the relaxed-time screen, as the isFinishing check that
		// follows shows.
		relax.findViewById(R.id.relaxTimeNormalReloadButton).performClick();
		assertTrue(relax.isFinishing());
	}

	@Test
	public void englishWithOnlyAnEarlierItemHasNothingNewForToday() {
		// A1009's park has yesterday's English item and none of today
		EightLiveActivity panel = panel("A1009");
		tapRow(open(panel, R.id.student_layout, "fragment_b", R.id.gridview_jiaoyu), 0);
		EnglishEverydayActivity english = follow(panel, EnglishEverydayActivity.class);
		// An earlier item with nothing for today gives a different toast from a fresh load, and
		// the list stays empty.
		assertTrue(waitFor(() -> "已是最新版本".equals(latestToast())));
		assertEquals(0, ((ListView) english.findViewById(R.id.english_everyday_list)).getCount());
	}

	@Test
	public void englishAndRelaxWithNothingNewWithoutNetworkOrOnAServerError() {
		EightLiveActivity panel = panel(OTHER_PARK_EMP);
		tapRow(open(panel, R.id.student_layout, "fragment_b", R.id.gridview_jiaoyu), 0);
		EnglishEverydayActivity english = follow(panel, EnglishEverydayActivity.class);
		// A park with no notices at all gives the same toast and the same empty list as the case
		// with only an earlier item.
		assertTrue(waitFor(() -> "已是最新版本".equals(latestToast())));
		assertEquals(0, ((ListView) english.findViewById(R.id.english_everyday_list)).getCount());
		// The English screen is closed and the fragment backed out, so the menu is showing again
		// before the next tile is tapped.
		english.findViewById(R.id.english_everyday_button_close).performClick();
		back(panel, R.id.fragment_jiaoyu_backbtn, "fragment_b");

		tapRow(open(panel, R.id.notice_layout, "fragment_c", R.id.gridview_yule), 0);
		RelaxedTimeActivity relax = follow(panel, RelaxedTimeActivity.class);
		// With nothing to show, relaxed time uses its own toast, not the one the English screen
		// uses.
		assertTrue(waitFor(() -> "暂无更新内容".equals(latestToast())));
		// Turning off mobile while Wi-Fi is already off leaves no connection, so the
		// pull-to-refresh below hits the no-network branch.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		// The refresh gesture goes to the outer pull list, but the rows are counted in
		// relaxTimeContentList.
		AppTestSupport.pullDown(relax.findViewById(R.id.contentListView));
		assertTrue(waitFor(() -> "网络信号弱，请稍后再试".equals(latestToast())));
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		// Only the GetNoticeTitle call fails, and network is restored first, so this refresh
		// reaches the server-error branch rather than the no-network one.
		AppTestSupport.failService("GetNoticeTitle");
		AppTestSupport.pullDown(relax.findViewById(R.id.contentListView));
		assertTrue(waitFor(() -> "服务器异常，请稍候！！！".equals(latestToast())));
		// The failure is cleared before the final check, and neither failed refresh may have added
		// a row.
		AppTestSupport.failService(null);
		assertEquals(0, ((ListView) relax.findViewById(R.id.relaxTimeContentList)).getCount());
	}
}
