/*
 * Static helpers shared by the job tests. prepareHost must run first: it starts StandInService,
 * grants the phone permissions, sets a connected Wi-Fi network, clears the failure switch and
 * lists the kill-notification service as already running. The other helpers fit Robolectric's
 * paused main looper: waitFor pumps the looper in real time for background work, pass advances
 * looper time for posted delays, settle waits out queued AsyncTasks, and follow turns a started
 * intent into the next built activity. Network and failure settings reach the service through
 * stubservice.* system properties.
 */
package fentetec.employee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import fentetec.tools.EmpDatabaseHelper;

import stubservice.StandInService;

/**
 * Shared steps of the job tests: the stand-in web service, the host's network and permissions,
 * waiting for the app's background work, and following the screens the app starts.
 */
final class AppTestSupport {
	static final String EMP_NO = "A1001";
	static final String PASSWORD = "123456";

	private AppTestSupport() {
	}

	/** Starts the stand-in service and gives the host what a phone would give the app. */
	static void prepareHost() {
		StandInService.start();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
				"android.permission.READ_PRIVILEGED_PHONE_STATE", "android.permission.CALL_PHONE");
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		failService(null);
		// On a phone the message-center client runs its kill-notification service beside the app;
		// MainActivity starts it by an implicit intent only when it is not running.
		ActivityManager.RunningServiceInfo killService = new ActivityManager.RunningServiceInfo();
		killService.service = new ComponentName(app,
				"com.foxconn.fentetec.messagecenter.client.KillNotificationService");
		shadowOf((ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
				.setServices(java.util.Collections.singletonList(killService));
	}

	/** Sets the active network (type) or none (connected false). */
	static void setNetwork(int type, boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = ShadowNetworkInfo.newInstance(
				connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				type, 0, connected, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		// With no connection there is no active network at all, while the per-type info still
		// reports that type as disconnected.
		shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
		shadowOf(cm).setNetworkInfo(type, info);
		// with no network the stand-in can't be reached either (it closes connections unanswered)
		if (connected) {
			// System properties last for the whole JVM, so a switch set in one test stays until
			// cleared; prepareHost clears both through this method and failService(null).
			System.clearProperty("stubservice.offline");
		} else {
			System.setProperty("stubservice.offline", "yes");
		}
	}

	/** Runs the main looper and lets background threads work until the condition holds (or 40 s pass). */
	static boolean waitFor(BooleanSupplier condition) {
		// The limit is in wall-clock time because the background threads run in real time; on
		// timeout the result is false, and each caller decides whether to assert it.
		long end = System.currentTimeMillis() + 40000;
		while (System.currentTimeMillis() < end) {
			// Runs everything due on the paused main looper, so results posted back from
			// background threads are applied before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return false;
	}

	/** Lets the app's own delays (handlers posted with a delay) pass. */
	static void pass(long millis) {
		// Advances the looper's clock, so handlers posted with delays up to millis run without any
		// real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	/**
	 * Opens the next screen the given one started, as the system would; for MainActivity, once the work
	 * that its start queued (its update dialog among it) is done, so that it meets no later screen.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Checks the activity's own start queue first; starts made through the application context
		// are queued on the application instead.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		// A missing or different next screen fails the test with the intent actually found.
		if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
		}
		// Builds the activity from the started intent so its extras arrive, and takes it through
		// its full start-up lifecycle.
		T opened = Robolectric.buildActivity(expected, next).setup().get();
		if (opened instanceof MainActivity) {
			// Settling here keeps intents and dialogs from MainActivity's start-up work from
			// reaching the caller's next step.
			settle();
		}
		return opened;
	}

	/** From the start (Splash, past the intro) through the login screen with the given account to MainActivity. */
	static MainActivity loginToMain(String empNo, String password) {
		// Marks the intro as seen, so Splash's next screen is LoginActivity rather than
		// WelcomeActivity.
		RuntimeEnvironment.getApplication().getSharedPreferences("count", 0).edit()
				.putBoolean("isFirstIn", false).commit();
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		pass(1000);
		LoginActivity login = follow(splash, LoginActivity.class);
		((EditText) login.findViewById(R.id.empNo)).setText(empNo);
		((EditText) login.findViewById(R.id.password)).setText(password);
		login.findViewById(R.id.login).performClick();
		waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		return follow(login, MainActivity.class);
	}

	/** How many rows the query finds in the app's database. */
	static int count(String sql) {
		// Opens the app's own EMPWORK database through the app's helper class; the cursor and
		// database are closed before returning.
		SQLiteDatabase db = new EmpDatabaseHelper(RuntimeEnvironment.getApplication(), "EMPWORK")
				.getReadableDatabase();
		Cursor c = db.rawQuery(sql, null);
		int n = c.getCount();
		c.close();
		db.close();
		return n;
	}

	/** The message of the latest dialog shown, or null. */
	static String latestDialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null) {
			return null;
		}
		TextView message = dialog.findViewById(android.R.id.message);
		return message == null ? null : message.getText().toString();
	}

	/** Waits until the background tasks the app queued so far are done (AsyncTask runs them one after another). */
	static void settle() {
		// An empty task queued behind the app's tasks; as an AsyncTask its status turns FINISHED
		// only after its completion reaches the main looper, which waitFor pumps.
		android.os.AsyncTask<Void, Void, Void> marker = new android.os.AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
		};
		marker.execute();
		waitFor(() -> marker.getStatus() == android.os.AsyncTask.Status.FINISHED);
	}

	/** The text of the latest toast, or null. */
	static String latestToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Starts the app again from its launcher screen as a logged-in user: Splash opens MainActivity. */
	static MainActivity restartToMain() {
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		pass(1000);
		return follow(splash, MainActivity.class);
	}

	/** Drags a pull-down list (fentetec.tools.PullDownListView) down from its top and lets go. */
	static void pullDown(android.view.View list) {
		long t = android.os.SystemClock.uptimeMillis();
		// The touch starts at y 10 and moves down in 40 px steps to 400, in the view's own
		// coordinates, well past the touch slop and the pull threshold.
		list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 40; y <= 400; y += 40) {
			list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 450, android.view.MotionEvent.ACTION_UP, 100, 400, 0));
		// Gives the header's scroll-back and anything posted by the refresh a second of looper
		// time.
		pass(1000);
	}

	/** The row view at a position of a list, laying the list out first if it has not been drawn yet. */
	static android.view.View row(android.widget.AbsListView list, int position) {
		// Lays out only when the wanted row is not among the children yet; an exact 480 by 1600 px
		// layout creates views for the rows that fit.
		if (list.getChildCount() <= position) {
			list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
					android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
			list.layout(0, 0, 480, 1600);
		}
		// Children are indexed from the first visible position, so the list position is offset by
		// it.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Taps a row of a list the way a user does. */
	static void tapRow(android.widget.AbsListView list, int position) {
		// Passes the row view and item id a real tap would, so click listeners that read either
		// see real values.
		list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
	}

	/** Makes the stand-in fail the named method (e.g. GetStandardData) with HTTP 500, a server error; null ends it. */
	static void failService(String method) {
		if (method == null) {
			// With the property cleared, no service method is made to fail.
			System.clearProperty("stubservice.failing");
		} else {
			System.setProperty("stubservice.failing", method);
		}
	}
}
