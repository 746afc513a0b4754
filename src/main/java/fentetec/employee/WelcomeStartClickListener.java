/*
 * Handles the welcome screen's start button. It writes isFirstIn=false into the preferences that
 * WelcomeActivity passed in, then opens LoginActivity and finishes the welcome screen, so any
 * later read of the flag sees false.
 */
package fentetec.employee;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

/**
* @功能：点击开始使用按钮指定的动作，即跳入到登陆界面
* @详细：1、取得SharedPreferences编辑器
*       2、记录已不是首次进入
*       3、创建意图，进入登录界面
*       4、结束欢迎页面
*/
final class WelcomeStartClickListener implements View.OnClickListener {
	final WelcomeActivity activity;
	private final SharedPreferences preferences;

	WelcomeStartClickListener(WelcomeActivity activity, SharedPreferences preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}

	@Override
	public void onClick(View view) {
		// 1、取得SharedPreferences编辑器
		SharedPreferences.Editor editor = preferences.edit();
		// 2、记录已不是首次进入
		editor.putBoolean("isFirstIn", false);
		// commit is synchronous, so isFirstIn=false is saved before this screen finishes and the
		// login screen starts.
		editor.commit();
		// 3、创建意图，进入登陆界面
		Intent intent = new Intent(activity, LoginActivity.class);
		// Login is started before finish is called, so the welcome screen is not left on the back
		// stack beneath login.
		activity.startActivity(intent);
		// 4、结束欢迎页面
		activity.finish();
	}
}
