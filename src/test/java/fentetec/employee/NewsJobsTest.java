/*
 * Drives the news tab of MainActivity through Robolectric. Each test logs in, takes the
 * EDynamicActivity embedded under tab ONE, pulls its list down to refresh from the notice service,
 * and checks one area: the list rows, the tab filter, the image carousel, the detail screen with
 * its image zoom, or the rows a detail fetch deletes. The private helpers build synthetic
 * MotionEvent sequences (a one-finger fling, a two-finger pinch) and dispatch them straight to a
 * view. Others read back text, bitmaps and image matrices. setUp must run first so that only
 * mobile data is on when the tests log in.
 */
package fentetec.employee;

import static fentetec.employee.AppTestSupport.follow;
import static fentetec.employee.AppTestSupport.latestToast;
import static fentetec.employee.AppTestSupport.loginToMain;
import static fentetec.employee.AppTestSupport.pullDown;
import static fentetec.employee.AppTestSupport.row;
import static fentetec.employee.AppTestSupport.tapRow;
import static fentetec.employee.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import fentetec.tools.EmpDatabaseHelper;

import java.io.File;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** J18 news feed and J19 news detail with image zoom, on tab ONE. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
	/** Works at park 7368, for which the notice service has no notices. */
	private static final String OTHER_PARK_EMP = "A1005";

	/**
	 * Runs before every test. The test that turns mobile data off turns it back on itself, because
	 * nothing here restores it.
	 */
	@Before
	public void setUp() {
		AppTestSupport.prepareHost();
		// mobile data: MainActivity leaves the full download (J6) to Wi-Fi
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);
	}

	/**
	 * The news screen is the activity that MainActivity's LocalActivityManager holds under the tag
	 * ONE. getActivity gives null if no such tab activity exists. The cast throws
	 * ClassCastException if the tab holds another type.
	 */
	private static EDynamicActivity feed(MainActivity main) {
		return (EDynamicActivity) main.getLocalActivityManager().getActivity("ONE");
	}

	/**
	 * Pulls down the refresh container view_newslist, not the ListView lv_newslist, then polls
	 * until the latest toast equals the expected text. The expected text doubles as the assertion
	 * message, so a failure names the outcome that never came.
	 */
	private static void refresh(EDynamicActivity feed, String toast) {
		pullDown(feed.findViewById(R.id.view_newslist));
		assertTrue(toast, waitFor(() -> toast.equals(latestToast())));
	}

	/**
	 * Reads a TextView's text as a String. It throws ClassCastException if the id names another
	 * kind of view, and NullPointerException if the id is not found under the parent.
	 */
	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Sends one swipe along y = 90 as four events 20 ms apart: a down at fromX, moves at one third
	 * and two thirds of the way, and an up at toX. For fling(v, 400, 100) the moves land at x =
	 * 300 and 200, a 300 px leftward swipe over 60 ms. All four events share the down time t, so
	 * the view treats them as one gesture.
	 */
	private static void fling(View view, float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 90, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (2 * fromX + toX) / 3, 90, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, (fromX + 2 * toX) / 3, 90, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, 90, 0));
	}

	@Test
	public void feedRefreshesFiltersByTabAndTurnsItsCarousel() {
		EDynamicActivity feed = feed(loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD));
		ListView list = feed.findViewById(R.id.lv_newslist);
		// The list starts empty; only the pull-down below fills it.
		assertEquals(0, list.getCount());

		refresh(feed, "刷新完成");
		assertEquals(4, list.getCount());
		assertEquals("冬季消防安全演练通知", text(row(list, 0), R.id.newslist_item_title_subject));
		assertEquals("最新公告", text(row(list, 0), R.id.newsType));
		// The screen wraps carousel titles in tab characters. Slides 0 and 3 are the first and
		// last of the four.
		assertEquals("\t年度技能竞赛圆满落幕\t", text(feed.getWindow().getDecorView(), R.id.home_news_title_0));
		assertEquals("\t爱心献血 温暖同行\t", text(feed.getWindow().getDecorView(), R.id.home_news_title_3));
		assertNotNull(((ImageView) feed.findViewById(R.id.home_news_img_0)).getDrawable());

		// Tapping tabLayout2 filters the list to a single notice. Tapping text_entry lifts the
		// filter, and all four rows come back.
		feed.findViewById(R.id.tabLayout2).performClick();
		AppTestSupport.pass(100);
		assertEquals(1, list.getCount());
		assertEquals("羽毛球社团招新", text(row(list, 0), R.id.newslist_item_title_subject));
		feed.findViewById(R.id.text_entry).performClick();
		AppTestSupport.pass(100);
		assertEquals(4, list.getCount());

		ViewFlipper flipper = feed.findViewById(R.id.view_flipper);
		// The slide is read first because the automatic turn may already have moved it. A leftward
		// swipe goes forward one slide and a rightward one goes back, wrapping modulo 4. For
		// example, from slide 3 the leftward swipe shows slide 0.
		int shown = flipper.getDisplayedChild();
		fling(feed.findViewById(R.id.view_scroll), 400, 100);
		assertEquals((shown + 1) % 4, flipper.getDisplayedChild());
		fling(feed.findViewById(R.id.view_scroll), 100, 400);
		assertEquals(shown, flipper.getDisplayedChild());
		// and by itself, every 8 s
		assertTrue(waitFor(() -> flipper.getDisplayedChild() != shown));
		// the tap that ends a swipe opens no slide, and the tab list keeps its rows
		feed.findViewById(R.id.tabLayout2).performClick();
		fling(feed.findViewById(R.id.view_scroll), 400, 100);
		flipper.getCurrentView().performClick();
		// pass(100) gives a detail screen, if the tap had started one, time to start before the
		// rows are checked.
		AppTestSupport.pass(100);
		assertEquals(1, list.getCount());
		assertEquals("羽毛球社团招新", text(row(list, 0), R.id.newslist_item_title_subject));
	}

	@Test
	public void refreshWithoutNetworkOrWithNothingNewKeepsTheCarouselStill() {
		// OTHER_PARK_EMP gets no notices, so even a refresh that reaches the service brings
		// nothing back.
		EDynamicActivity feed = feed(loginToMain(OTHER_PARK_EMP, AppTestSupport.PASSWORD));
		ViewFlipper flipper = feed.findViewById(R.id.view_flipper);
		// With Wi-Fi already off, this leaves no network at all, so the refresh must report a weak
		// signal. Mobile data is turned back on before the second refresh.
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		refresh(feed, "网络信号弱，请稍后再试");
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_MOBILE, true);

		// right after the carousel turned by itself, the next turn is 8 s away
		int before = flipper.getDisplayedChild();
		assertTrue(waitFor(() -> flipper.getDisplayedChild() != before));
		// Waiting for a turn first lines the check up with the carousel timer. So if the slide
		// changes across the second refresh, the refresh itself caused it.
		int shown = flipper.getDisplayedChild();
		// For this employee the empty answer is reported with the server-error toast. The carousel
		// keeps its slide and the list stays empty.
		refresh(feed, "服务器异常，请稍候！！！");
		assertEquals(shown, flipper.getDisplayedChild());
		assertEquals(0, ((ListView) feed.findViewById(R.id.lv_newslist)).getCount());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the stored images for real
	public void rowAndSlideOpenTheirDetailAndAnImageZooms() {
		EDynamicActivity feed = feed(loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD));
		refresh(feed, "刷新完成");
		// Toasts are reset so the wait below sees the detail screen's own completion toast, not
		// the one the feed already showed.
		ShadowToast.reset();
		tapRow(feed.findViewById(R.id.lv_newslist), 1);
		NewsDetailActivity detail = follow(feed, NewsDetailActivity.class);
		assertTrue(waitFor(() -> "刷新完成".equals(latestToast())));
		assertEquals("关于元旦放假安排的通知", text(detail.getWindow().getDecorView(), R.id.newslist_item_title));
		assertEquals("最新公告", text(detail.getWindow().getDecorView(), R.id.news_type));
		ListView contents = detail.findViewById(R.id.newslist_detail);
		// This notice has two content parts. Only the first comes with a picture, read from the
		// stored image file.
		assertEquals(2, contents.getCount());
		assertTrue(text(row(contents, 0), R.id.newsdetail_text).contains("元旦（1月1日）放假一天"));
		assertNotNull(picture(row(contents, 0)));
		// the second part has no picture of its own
		assertNull(picture(row(contents, 1)));

		row(contents, 0).findViewById(R.id.newsdetail_image).performClick();
		ImageZoomActivity zoom = follow(detail, ImageZoomActivity.class);
		ImageView image = zoom.findViewById(R.id.image_show_view);
		// Snapshots the image matrix before the pinch. The values are indexed with the
		// Matrix.MSCALE_X and Matrix.MTRANS_X constants.
		float[] start = values(image.getImageMatrix());
		// pinch(image, 40, 70) spreads two fingers from 80 px to 140 px apart around (200, 300),
		// so the x scale must grow.
		pinch(image, 40, 70);
		float[] zoomed = values(image.getImageMatrix());
		assertTrue(zoomed[Matrix.MSCALE_X] > start[Matrix.MSCALE_X]);
		// A one-finger drag 60 px to the right (x from 100 to 160) must move the zoomed image
		// right, so its x translation grows.
		long t = SystemClock.uptimeMillis();
		image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 160, 100, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 160, 100, 0));
		assertTrue(values(image.getImageMatrix())[Matrix.MTRANS_X] > zoomed[Matrix.MTRANS_X]);
		// with its file gone from the storage, the zoom closes at once
		new File(Environment.getExternalStorageDirectory(), ".EKnown/content/" + detail.contentItems.get(0).get("content_imgName")).delete();
		// The same tap now starts a zoom screen that is already finishing when follow returns it.
		row(contents, 0).findViewById(R.id.newsdetail_image).performClick();
		assertTrue(follow(detail, ImageZoomActivity.class).isFinishing());

		// Reset again so the completion toast awaited next comes from the slide's detail screen.
		ShadowToast.reset();
		((View) feed.findViewById(R.id.home_news_img_1).getParent()).performClick();
		NewsDetailActivity slide = follow(feed, NewsDetailActivity.class);
		assertTrue(waitFor(() -> "刷新完成".equals(latestToast())));
		assertEquals("新员工宿舍正式启用", text(slide.getWindow().getDecorView(), R.id.newslist_item_title));
		assertEquals("图片新闻", text(slide.getWindow().getDecorView(), R.id.news_type));
		assertTrue(text(row(slide.findViewById(R.id.newslist_detail), 0), R.id.newsdetail_text).contains("新员工宿舍已完成验收"));
	}

	@Test
	public void fetchingADetailDropsTheContentOfExpiredNews() {
		// stored by a sync some days ago: a notice that has expired since, with its content, and
		// a notice still running whose content was not fetched yet
		SQLiteDatabase db = new EmpDatabaseHelper(RuntimeEnvironment.getApplication(), "EMPWORK").getWritableDatabase();
		// Dates are relative to today so the test does not go stale. N0900 ended yesterday at
		// 23:59:59 and was updated nine days ago. N1002 runs until 30 days from now.
		String yesterday = LocalDate.now().minusDays(1).toString();
		db.execSQL("insert into news_title(item,subject,notice_type,end_date,title_image,update_date) values (?,?,?,?,?,?)",
				new Object[] { "N0900", "食堂暂停营业通知", "1", yesterday + " 23:59:59", "", LocalDate.now().minusDays(9).toString() });
		// The expired notice's content is stored under title_id N0900; the detail fetch below must
		// delete it.
		db.execSQL("insert into news_content(item,title_id,content,content_image,create_date) values (?,?,?,?,?)",
				new Object[] { "C0900", "N0900", "<p>食堂装修暂停营业。</p>", "", yesterday });
		db.execSQL("insert into news_title(item,subject,notice_type,end_date,title_image,update_date) values (?,?,?,?,?,?)",
				new Object[] { "N1002", "冬季消防安全演练通知", "1", LocalDate.now().plusDays(30) + " 23:59:59", "",
						LocalDate.now().minusDays(1).toString() });
		db.close();

		EDynamicActivity feed = feed(loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD));
		ListView list = feed.findViewById(R.id.lv_newslist);
		// Both stored titles are listed without any refresh, the expired N0900 included. Row 0 is
		// N1002, whose fetched content about the drill is checked below.
		assertEquals(2, list.getCount());
		tapRow(list, 0);
		NewsDetailActivity detail = follow(feed, NewsDetailActivity.class);
		assertTrue(waitFor(() -> "刷新完成".equals(latestToast())));
		ListView contents = detail.findViewById(R.id.newslist_detail);
		assertTrue(text(row(contents, 0), R.id.newsdetail_text).contains("消防疏散演练"));
		// A new helper on the same EMPWORK database sees what the detail fetch wrote. No content
		// row of N0900 may remain.
		db = new EmpDatabaseHelper(detail, "EMPWORK").getReadableDatabase();
		Cursor expired = db.rawQuery("select * from news_content where title_id=?", new String[] { "N0900" });
		assertEquals(0, expired.getCount());
		expired.close();
		db.close();
	}

	/**
	 * Returns the bitmap shown in the row's image view, or null when no drawable is set. It throws
	 * ClassCastException if the drawable is not a BitmapDrawable.
	 */
	private static android.graphics.Bitmap picture(View detailRow) {
		ImageView image = detailRow.findViewById(R.id.newsdetail_image);
		return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	/**
	 * Copies the matrix's nine values into a new array, so a snapshot does not follow later
	 * changes to the image matrix.
	 */
	private static float[] values(Matrix matrix) {
		float[] v = new float[9];
		matrix.getValues(v);
		return v;
	}

	/** Two fingers moving apart from a half distance to a full distance around (200, 300). */
	private static void pinch(View view, float half, float to) {
		// The first finger goes down alone at (200 - half, 300). The second joins as pointer index
		// 1, the fingers spread to the midpoint distance and then to the full distance, and the
		// second finger lifts. With half 40 and to 70, the fingers are 80, 110 and then 140 px
		// apart.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200 - half, 300, 0));
		// ACTION_POINTER_DOWN is combined with index 1 shifted into the pointer-index bits,
		// telling the view which pointer went down. The same is done for ACTION_POINTER_UP below.
		view.dispatchTouchEvent(twoFingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), half));
		view.dispatchTouchEvent(twoFingers(t, t + 30, MotionEvent.ACTION_MOVE, (half + to) / 2));
		view.dispatchTouchEvent(twoFingers(t, t + 50, MotionEvent.ACTION_MOVE, to));
		view.dispatchTouchEvent(twoFingers(t, t + 60, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
	}

	/**
	 * Builds one event with two pointers, ids 0 and 1, mirrored about x = 200 on y = 300, each
	 * half pixels from the centre. The trailing arguments set meta state 0, button state 0,
	 * precision 1 on both axes, device id 0, edge flags 0, source 0 and flags 0.
	 */
	private static MotionEvent twoFingers(long down, long time, int action, float half) {
		MotionEvent.PointerProperties[] props = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		for (int i = 0; i < 2; i++) {
			props[i].id = i;
			coords[i].x = i == 0 ? 200 - half : 200 + half;
			coords[i].y = 300;
		}
		return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
