/*
 * Robolectric tests of tab TWO's contact book and tab THREE's favourites after a login to
 * MainActivity. openTab taps a tab, waits until the TabHost reports its tag, and takes the
 * embedded activity from the LocalActivityManager. The contact-book test walks all four action-bar
 * tabs and checks the call intent each number starts. The favourites tests tick items in the
 * chooser dialog, check that the grid and its SharedPreferences survive a restart, and check that
 * a tile opens its screen or, with its data removed from the database, offers the download first.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.EMP_NO;
import static fentetec.employee.AppTestSupport.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J41 contact book (tab TWO), J43 and J44 favourites (tab THREE). */
@RunWith(RobolectricTestRunner.class)
public class ContactFavorJobsTest {

	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
	}

	/** Taps a tab of MainActivity and returns the activity it shows. */
	private static Activity openTab(MainActivity main, int tabId, String tag) {
		main.findViewById(tabId).performClick();
		// Pumps until the host shows the tag, then returns the activity embedded under that tag.
		AppTestSupport.waitFor(() -> tag.equals(main.getTabHost().getCurrentTabTag()));
		return main.getLocalActivityManager().getActivity(tag);
	}

	private static Intent nextStarted() {
		// Takes the oldest started intent off the queue, so each call sees the next start in
		// order.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void contactBookDialsANumberOnEachSiteTab() {
		MainActivity main = AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		EightLiveActivity live = (EightLiveActivity) openTab(main, R.id.tab_li_two, "TWO");
		// Taps action_layout and gives the looper 100 ms before the grid is used.
		live.findViewById(R.id.action_layout).performClick();
		AppTestSupport.pass(100);
		GridView grid = live.findViewById(R.id.gridview_anquan);
		shadowOf(grid).performItemClick(0);
		ContactBookActivity book = AppTestSupport.follow(live, ContactBookActivity.class);
		// Opening the book shows a hint toast and four action-bar tabs.
		assertEquals("点击号码即可拨打哦", AppTestSupport.latestToast());
		assertEquals(4, book.getActionBar().getTabCount());

		int[] numbers = { R.id.primarycall, R.id.contact_list_first_tel, R.id.contact_gl14, R.id.contact_zz1 };
		// Paired by index with numbers: the view tapped on tab i must call dialled[i].
		String[] dialled = { "tel:555555,5101", "tel:888888,6101", "tel:55530014", "tel:888888,8101" };
		for (int tab = 0; tab < 4; tab++) {
			book.getActionBar().getTabAt(tab).select();
			AppTestSupport.pass(100);
			book.findViewById(numbers[tab]).performClick();
			Intent call = nextStarted();
			// ACTION_CALL rather than ACTION_DIAL, which relies on the CALL_PHONE permission that
			// prepareHost grants.
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals(dialled[tab], call.getDataString());
		}
		// swiping the pager back keeps the tabs in step
		((android.support.v4.view.ViewPager) book.findViewById(R.id.activity_main_sections_pager)).setCurrentItem(1);
		// Setting the pager page alone must select the matching action-bar tab.
		assertEquals(1, book.getActionBar().getSelectedNavigationIndex());
	}

	/** Ticks the given items in the favourites chooser (opened by the last tile) and saves. */
	private static void chooseFavourites(MyFavorActivity favor, int... items) {
		GridView grid = favor.findViewById(R.id.gridView);
		// The last tile is the one that opens the chooser dialog.
		shadowOf(grid).performItemClick(grid.getAdapter().getCount() - 1);
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(chooser.isShowing());
		// Builds the dialog's row views so clickOnItem can find and toggle them.
		shadowOf(chooser.getListView()).populateItems();
		for (int item : items) {
			// Each click toggles an item, so clicking an item that is already ticked unticks it.
			shadowOf(chooser).clickOnItem(item);
		}
		chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(100);
	}

	private static String tileText(MyFavorActivity favor, int position) {
		// Reads the label from the activity's backing list rather than a drawn view.
		return String.valueOf(favor.gridItems.get(position).get("ItemText"));
	}

	@Test
	public void chosenFavouritesAreShownAndKeptAfterARestart() {
		MainActivity main = AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		MyFavorActivity favor = (MyFavorActivity) openTab(main, R.id.tab_li_three, "THREE");
		GridView grid = favor.findViewById(R.id.gridView);
		// Before any choice, only the add tile is shown.
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("功能添加", tileText(favor, 0));

		// Items 3 and 14 in chooser order; the grid shows the chosen items first, in that order,
		// then the add tile last.
		chooseFavourites(favor, 3, 14);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("加班信息", tileText(favor, 0));
		assertEquals("轻松一刻", tileText(favor, 1));
		assertEquals("功能添加", tileText(favor, 2));
		// size counts every tile including the add tile: two chosen plus one gives 3.
		assertEquals(3, favor.getSharedPreferences("spListName", 0).getInt("size", 0));

		// A restart from Splash as a logged-in user must rebuild the grid from the saved choice.
		MyFavorActivity restarted = (MyFavorActivity) openTab(AppTestSupport.restartToMain(), R.id.tab_li_three, "THREE");
		assertEquals(3, ((GridView) restarted.findViewById(R.id.gridView)).getAdapter().getCount());
		assertEquals("轻松一刻", tileText(restarted, 1));
		// the chooser starts from the kept choice; unticking one leaves the other
		chooseFavourites(restarted, 3);
		// Unticking item 3 leaves item 14 plus the add tile.
		assertEquals(2, restarted.gridItems.size());
		assertEquals("轻松一刻", tileText(restarted, 0));
	}

	@Test
	public void favouriteOpensItsScreenOrAsksForTheDownloadFirst() {
		// on a mobile network MainActivity starts no silent download
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		// Each setNetwork call replaces the active network, so Wi-Fi off followed by mobile on
		// leaves mobile as the only active network.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
		MainActivity main = AppTestSupport.loginToMain(EMP_NO, PASSWORD);
		MyFavorActivity favor = (MyFavorActivity) openTab(main, R.id.tab_li_three, "THREE");
		// Item 1 becomes the first tile; while basic info is stored, tapping it opens
		// PersonalInfoActivity.
		chooseFavourites(favor, 1);
		GridView grid = favor.findViewById(R.id.gridView);
		nextStarted(); // MainActivity's own starts, if any
		shadowOf(grid).performItemClick(0);
		assertEquals(PersonalInfoActivity.class.getName(), nextStarted().getComponent().getClassName());

		// basic info not stored (yet): the tile asks for the download, whose OK starts it
		SQLiteDatabase db = new EmpDatabaseHelper(favor, "EMPWORK").getWritableDatabase();
		// Removing this account's basic info is what makes the tile prompt for a download.
		EmpSqlHelper.deleteByEmp(db, EMP_NO, "emp_info");
		shadowOf(grid).performItemClick(0);
		assertEquals("请先下载基本信息", AppTestSupport.latestDialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(100);
		// The prompt's OK shows a progress dialog with the download message while the data loads.
		assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
				&& "资料下载中，请稍候···".equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())));
		assertTrue(AppTestSupport.waitFor(() -> "资料下载完成".equals(AppTestSupport.latestDialogMessage())));
		// The download has written this account's basic-info row back.
		assertTrue(db.rawQuery("select * from emp_info where emp_no=?", new String[] { EMP_NO }).moveToNext());
		// Downloading from the prompt opens no screen.
		assertNull(nextStarted());
		db.close();
	}
}
