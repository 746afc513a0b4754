/*
 * Confirm handler for logging out: stores isLogin as false, opens LoginActivity and finishes the
 * current screen.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
* @功能：注销登陆动作
* @详细：点击确定退出系统,清除登录状态并返回登录界面
*/
final class LogoutClickListener implements DialogInterface.OnClickListener {
    final SystemManageActivity activity;
    
	LogoutClickListener(SystemManageActivity activity) {
		this.activity = activity;
	}		
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.editor.putBoolean("isLogin", false);
		// commit writes the flag synchronously, before the login screen is started.
		activity.editor.commit();
		activity.startActivity(intent);
		activity.finish();
	}
}
