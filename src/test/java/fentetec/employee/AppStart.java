/*
 * Drives the app from a cold start through the first-run path under Robolectric: Splash, then
 * WelcomeActivity, whose pager is moved to page 3 to reach the start button, then LoginActivity
 * with the test account, then MainActivity. Each screen is built by AppTestSupport.follow from the
 * intent the previous one started. report draws each screen's decor view into a numbered PNG and
 * prints its path.
 */
package fentetec.employee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the launcher activity (Splash) against the stand-in web service, lets it run
 * as a first-time user would (intro, start button, login with an account of the stand-in's data)
 * and reports each screen it reaches, with a PNG of it in target/screens.
 * Run with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	private int shot;

	@Test
	public void start() throws Exception {
		AppTestSupport.prepareHost();
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		report(splash);
		// Lets Splash's delayed work pass on the looper clock before its started intent is looked
		// for.
		AppTestSupport.pass(1000);
		WelcomeActivity welcome = AppTestSupport.follow(splash, WelcomeActivity.class);
		report(welcome);
		ViewPager pager = welcome.findViewById(R.id.pager);
		// Moves to page 3 and gives the page change looper time before the start button is
		// searched for in the pager.
		pager.setCurrentItem(3);
		AppTestSupport.pass(500);
		report(welcome);
		View start = pager.findViewById(R.id.start);
		start.performClick();
		LoginActivity login = AppTestSupport.follow(welcome, LoginActivity.class);
		report(login);
		((EditText) login.findViewById(R.id.empNo)).setText(AppTestSupport.EMP_NO);
		((EditText) login.findViewById(R.id.password)).setText(AppTestSupport.PASSWORD);
		login.findViewById(R.id.login).performClick();
		// Login runs in the background, so the looper and real time are pumped until a start is
		// queued; peek leaves the intent for follow to take.
		AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
		MainActivity main = AppTestSupport.follow(login, MainActivity.class);
		AppTestSupport.pass(2000);
		report(main);
	}

	private void report(Activity activity) throws Exception {
		View decor = activity.getWindow().getDecorView();
		// Clamped to 1 because createBitmap rejects a zero width or height, which a decor view
		// that was never laid out reports.
		int width = Math.max(decor.getWidth(), 1);
		int height = Math.max(decor.getHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// shot is incremented first, so files are numbered 01, 02 and so on in report order, e.g.
		// 01-Splash.png.
		File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("SCREEN " + shot + ": " + activity.getClass().getName() + " -> " + png.getPath());
	}
}
