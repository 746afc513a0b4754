/*
 * Dialog button callback owned by WorkDateHandler. It sends the user from the work-date screen
 * back to LoginActivity.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
* @功能：密码错误时返回登录界面
*/
final class WorkDateLoginRedirectListener implements DialogInterface.OnClickListener {
	/**
	 * The handler's activity field must still refer to the live WorkDateActivity when the button
	 * is pressed.
	 */
	final WorkDateHandler owner;
	
	WorkDateLoginRedirectListener(WorkDateHandler owner) {
		this.owner = owner;
	}

	/**
	 * Reaches the activity through the handler. Finishing it removes this screen from the back
	 * stack after login opens.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		//设置Intent 
		Intent intent = new Intent(owner.activity, LoginActivity.class);
		//发送Intent 
		owner.activity.startActivity(intent);
		//结束当前界面
		owner.activity.finish();
	}
}
