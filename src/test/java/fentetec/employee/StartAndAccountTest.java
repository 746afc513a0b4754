/*
 * Covers the app's start and account screens. Splash chooses the intro, the login or the main
 * screen from the "count" and "loginMsg" shared preferences. The login, register and
 * forgot-password screens call the backing services and report outcomes as alert dialogs or
 * toasts. Small helpers type into fields, tap a button, wait for either a started activity or a
 * dialog that is not a progress dialog, and return that dialog's message. Splash starts its next
 * screen only after a second of main-looper time, so each start path runs pass(1000) before
 * follow. Tests that fail a service or drop Wi-Fi clear that again before checks that need them
 * working.
 */
package fentetec.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;


/** J1-J4: the start, the intro, logging in, registering and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest {

	@Before
	public void setUp() {
		// No network or failure switches are set here, so each test starts from whatever
		// prepareHost leaves and changes only what it needs.
		AppTestSupport.prepareHost();
	}

	@Test
	public void firstRunShowsIntroAndStartOpensLogin() {
		// setup() runs the activity through create, start and resume, which is where Splash
		// schedules its next screen.
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Advances the main looper a full second so the delayed start fires; follow would find no
		// started activity without this.
		AppTestSupport.pass(1000);
		WelcomeActivity welcome = AppTestSupport.follow(splash, WelcomeActivity.class);
		// The emp_info table exists in sqlite_master after the first start, so the database is
		// created before any login.
		assertEquals(1, AppTestSupport.count("select * from sqlite_master where name='emp_info'"));

		ViewPager pager = welcome.findViewById(R.id.pager);
		// The intro has four pages. The dot of the current page uses the focused drawable and the
		// other dots use the plain one.
		assertEquals(4, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		assertDot(welcome, R.id.icon1, R.drawable.page_indicator);
		assertDot(welcome, R.id.icon2, R.drawable.page_indicator_focused);
		pager.setCurrentItem(2);
		// Moving from page 2 to 3 puts the focus on icon4 and returns icon3 to plain, so the
		// previous dot is reset, not only the new one set.
		pager.setCurrentItem(3);
		assertDot(welcome, R.id.icon4, R.drawable.page_indicator_focused);
		assertDot(welcome, R.id.icon3, R.drawable.page_indicator);

		// The start button lives inside the last page's view, so it is found through the pager
		// rather than the activity.
		pager.findViewById(R.id.start).performClick();
		// The read defaults to true, so it passes only if the start button actually wrote false
		// under "count", which makes later starts skip the intro.
		assertFalse(prefs("count").getBoolean("isFirstIn", true));
		AppTestSupport.follow(welcome, LoginActivity.class);
		assertTrue(welcome.isFinishing());
	}

	@Test
	public void splashOpensMainOnlyWhenLoggedInWithGroup() {
		AppTestSupport.loginToMain(AppTestSupport.EMP_NO, AppTestSupport.PASSWORD);
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		AppTestSupport.pass(1000);
		AppTestSupport.follow(splash, MainActivity.class);

		// Only the group string is blanked and everything else from the login stays; that alone
		// sends the next start to the login screen.
		prefs("loginMsg").edit().putString("strBG", "").commit();
		splash = Robolectric.buildActivity(Splash.class).setup().get();
		AppTestSupport.pass(1000);
		AppTestSupport.follow(splash, LoginActivity.class);
	}

	@Test
	public void loginStoresAccountAndOpensMain() {
		// The lowercase employee number is entered, and the upper-case form is what gets stored.
		AppTestSupport.loginToMain("a1001", AppTestSupport.PASSWORD);
		SharedPreferences login = prefs("loginMsg");
		assertTrue(login.getBoolean("isLogin", false));
		assertEquals("A1001", login.getString("empNo", ""));
		assertEquals("张伟", login.getString("name", ""));
		assertEquals("13800000001", login.getString("tel", ""));
		assertEquals("fenteTec", login.getString("strBG", ""));
		assertEquals("120", login.getString("strFactory", ""));
		assertEquals("N", login.getString("waigan", ""));
		// Login also writes the employee's row with the department into the local emp_info table.
		assertEquals(1, AppTestSupport.count("select * from emp_info where emp_no='A1001' and dept_name='资讯技术部'"));
	}

	@Test
	public void loginRefusalsShowTheirDialogs() {
		LoginActivity login = openLogin();
		// Each refusal is read from its dialog. tryLogin resets dialogs first, so each message
		// belongs to its own attempt.
		assertEquals("工号或者密码不能为空！", tryLogin(login, "A1001", ""));
		assertEquals("工号与密码不匹配", tryLogin(login, "A1001", "654321"));
		assertEquals("此工号尚未注册", tryLogin(login, "B2001", "123456"));
		// The employee field still holds the number from the attempt before, so only the password
		// is typed. With GetStandardData failing, the outcome is a toast, not a dialog.
		AppTestSupport.failService("GetStandardData");
		type(login, R.id.password, "123456");
		login.findViewById(R.id.login).performClick();
		assertEquals("服务器异常，请稍候！！！", AppTestSupport.latestToast());
		// The failure is cleared before Wi-Fi goes off, so the last attempt reaches the no-network
		// branch and not the server-error one.
		AppTestSupport.failService(null);
		AppTestSupport.setNetwork(ConnectivityManager.TYPE_WIFI, false);
		assertEquals("登录失败，请确保网络连接！", tryLogin(login, "A1001", "123456"));
		assertFalse(prefs("loginMsg").getBoolean("isLogin", false));
		// Peeking shows nothing in the queue, which means none of the refused attempts started an
		// activity.
		assertEquals(null, shadowOf(login).peekNextStartedActivity());
	}

	@Test
	public void loginServiceErrorIsTold() {
		LoginActivity login = openLogin();
		AppTestSupport.failService("UserLogin"); // the login service alone fails; the employee query answers
		type(login, R.id.empNo, "A1001");
		type(login, R.id.password, "123456");
		login.findViewById(R.id.login).performClick();
		// The failing service is cleared straight after the click so it can't affect later steps.
		// The toast was already shown and is read after that.
		AppTestSupport.failService(null);
		assertEquals("服务器异常，请稍候！！！", AppTestSupport.latestToast());
		assertFalse(prefs("loginMsg").getBoolean("isLogin", false));
	}

	@Test
	public void registerThenLogInWithTheNewAccount() {
		LoginActivity login = openLogin();
		login.findViewById(R.id.registerBut).performClick();
		RegisterActivity register = AppTestSupport.follow(login, RegisterActivity.class);
		// Both password fields are equal here, so only the pickers decide whether the form can be
		// sent.
		fillRegister(register, "A1006", "440300199606065678", "abc123", "abc123");
		pick(register, R.id.businessGroup, 1);
		pick(register, R.id.factory, 0);
		assertEquals("注册成功，点击完成跳转到登陆页面", submit(register, R.id.registerSubmitButton));
		// The positive button of the success dialog leads to the login screen, which is then used
		// with the new account.
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		LoginActivity again = AppTestSupport.follow(register, LoginActivity.class);
		// A null message means no dialog appeared; the login went through, and the main screen
		// follows.
		assertEquals(null, tryLogin(again, "A1006", "abc123"));
		AppTestSupport.follow(again, MainActivity.class);
	}

	@Test
	public void registerChecksFieldsAndServerCodes() {
		LoginActivity login = openLogin();
		login.findViewById(R.id.registerBut).performClick();
		RegisterActivity register = AppTestSupport.follow(login, RegisterActivity.class);
		fillRegister(register, "A1003", "44030019950808345X", "abc123", "abc123");
		// Every text field is filled but neither picker has been chosen, so the empty-information
		// message shows that the pickers count as required fields.
		assertEquals("信息不能为空！", submit(register, R.id.registerSubmitButton));
		pick(register, R.id.businessGroup, 1);
		pick(register, R.id.factory, 0);
		// From here on each submit changes one field, so every run reaches the next check:
		// repeated password, then card id, then an already-registered number.
		type(register, R.id.repassword, "abc124");
		assertEquals("两次输入密码不一致", submit(register, R.id.registerSubmitButton));
		fillRegister(register, "A1003", "440300000000000000", "abc123", "abc123");
		assertEquals("工号与身份证号不匹配", submit(register, R.id.registerSubmitButton));
		fillRegister(register, "A1001", "440300199001011234", "abc123", "abc123");
		assertEquals("此工号已注册过", submit(register, R.id.registerSubmitButton));
		// With UserRegister failing, the same filled form gets a server-error toast. The wait
		// fails the test if that toast never appears.
		AppTestSupport.failService("UserRegister");
		register.findViewById(R.id.registerSubmitButton).performClick();
		assertTrue(AppTestSupport.waitFor(() -> "服务器异常，请稍候！！！".equals(AppTestSupport.latestToast())));
	}

	@Test
	public void forgottenPasswordIsResetThenUsed() {
		ForgetPasswordActivity forget = openForgetPassword();
		pick(forget, R.id.forget_password_bg, 0);
		pick(forget, R.id.forget_password_factory, 0);
		// The phone number doesn't match A1004, so the first submit is refused before any password
		// is changed.
		fillForget(forget, "A1004", "440300199303033456", "13800000009", "654321", "654321");
		assertEquals("工号与手机号不匹配", submit(forget, R.id.forget_password_submit));
		type(forget, R.id.forget_password_work_no, ""); // the entry date instead of the phone number
		type(forget, R.id.forget_password_phone, "2022/05/09");
		assertEquals("修改成功", submit(forget, R.id.forget_password_submit));
		clickPositive(ShadowAlertDialog.getLatestAlertDialog());
		LoginActivity login = AppTestSupport.follow(forget, LoginActivity.class);
		// After the reset the old password is refused and the new one logs in, so the change
		// reached the account store.
		assertEquals("工号与密码不匹配", tryLogin(login, "A1004", "123456"));
		assertEquals(null, tryLogin(login, "A1004", "654321"));
		AppTestSupport.follow(login, MainActivity.class);
	}

	@Test
	public void forgetPasswordChecksFieldsAndServerCodes() {
		ForgetPasswordActivity forget = openForgetPassword();
		// The pickers are left unchosen first, so the empty-information check fires before the
		// password and account checks.
		fillForget(forget, "A1001", "440300199001011234", "13800000009", "654321", "654321");
		assertEquals("信息不能为空！", submit(forget, R.id.forget_password_submit));
		pick(forget, R.id.forget_password_bg, 0);
		pick(forget, R.id.forget_password_factory, 0);
		// The checks run in a fixed order: repeated password, then phone, then card id, then
		// registration. Each step corrects only the field that failed.
		type(forget, R.id.forget_password_repassword, "654320");
		assertEquals("两次输入密码不一致", submit(forget, R.id.forget_password_submit));
		type(forget, R.id.forget_password_repassword, "654321");
		assertEquals("工号与手机号不匹配", submit(forget, R.id.forget_password_submit));
		type(forget, R.id.forget_password_card_no, "440300000000000000");
		assertEquals("工号与身份证号不匹配", submit(forget, R.id.forget_password_submit));
		// A1003 matches the remaining fields but has no account, which gives the unregistered
		// message.
		type(forget, R.id.forget_password_group_code, "A1003");
		assertEquals("此工号未注册过", submit(forget, R.id.forget_password_submit));
		// Only ForgetPassword fails. A toast is expected here rather than a dialog.
		AppTestSupport.failService("ForgetPassword");
		forget.findViewById(R.id.forget_password_submit).performClick();
		assertTrue(AppTestSupport.waitFor(() -> "服务器异常，请稍候！！！".equals(AppTestSupport.latestToast())));
	}

	/** Taps the dialog's positive button; the dialog hands the tap to its listener through the main looper. */
	private static void clickPositive(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppTestSupport.pass(100);
	}

	private static LoginActivity openLogin() {
		// Marks the intro as already seen, so Splash goes straight to login.
		prefs("count").edit().putBoolean("isFirstIn", false).commit();
		Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
		AppTestSupport.pass(1000);
		return AppTestSupport.follow(splash, LoginActivity.class);
	}

	private static ForgetPasswordActivity openForgetPassword() {
		LoginActivity login = openLogin();
		login.findViewById(R.id.forgetPasswordBut).performClick();
		return AppTestSupport.follow(login, ForgetPasswordActivity.class);
	}

	/** Types the account and taps login; the dialog's message, or null when none was shown. */
	private static String tryLogin(LoginActivity login, String empNo, String password) {
		// Clears earlier dialogs so the message returned belongs to this attempt.
		ShadowAlertDialog.reset();
		type(login, R.id.empNo, empNo);
		type(login, R.id.password, password);
		login.findViewById(R.id.login).performClick();
		// The wait stops on whichever comes first, a started activity or a dialog. Its result is
		// ignored, so a timeout still returns whatever dialog message is there.
		AppTestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
				|| ShadowAlertDialog.getLatestAlertDialog() != null);
		return AppTestSupport.latestDialogMessage();
	}

	private static void fillRegister(RegisterActivity register, String empNo, String cardId, String password,
			String again) {
		type(register, R.id.empNo, empNo);
		// The fields are filled by id as the form has them: the card id goes into name, phone is
		// left empty and a date is typed into mobile.
		type(register, R.id.name, cardId);
		type(register, R.id.phone, "");
		type(register, R.id.mobile, "2024/02/20");
		type(register, R.id.password, password);
		type(register, R.id.repassword, again);
	}

	private static void fillForget(ForgetPasswordActivity forget, String empNo, String cardId, String phone,
			String password, String again) {
		type(forget, R.id.forget_password_group_code, empNo);
		type(forget, R.id.forget_password_card_no, cardId);
		type(forget, R.id.forget_password_work_no, phone);
		type(forget, R.id.forget_password_password, password);
		type(forget, R.id.forget_password_repassword, again);
	}

	/** Taps the picker and chooses the item. */
	private static void pick(Activity activity, int pickerId, int item) {
		activity.findViewById(pickerId).performClick();
		// The picker is an alert dialog with a list; clicking the item picks that entry, and the
		// looper pass lets the choice reach the form.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		AppTestSupport.pass(100);
	}

	/** Taps submit and waits for the answer dialog (not the progress dialog); its message. */
	private static String submit(Activity activity, int buttonId) {
		// Clears earlier dialogs so the wait below sees only what this submit shows.
		ShadowAlertDialog.reset();
		activity.findViewById(buttonId).performClick();
		AppTestSupport.waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			// ProgressDialog is an AlertDialog subclass shown while the request runs, so it is
			// skipped; otherwise the helper would return the progress text.
			return d != null && !(d instanceof android.app.ProgressDialog);
		});
		return AppTestSupport.latestDialogMessage();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void assertDot(WelcomeActivity welcome, int dotId, int drawableId) {
		ImageView dot = welcome.findViewById(dotId);
		// Compares the resource the dot's drawable was created from, not the pixels.
		assertEquals(drawableId, shadowOf(dot.getDrawable()).getCreatedFromResId());
	}

	private static SharedPreferences prefs(String name) {
		// Mode 0 is MODE_PRIVATE, the same files the app reads and writes.
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

}
