/*
 * Click handler that closes the given leave screen by calling finish on it.
 */
package fentetec.employee;

import android.view.View;

/**
 * 
 * 设置请假页面的关闭事件处理
 *
 */

final class LeaveCloseListener implements View.OnClickListener {
	final LeaveActivity activity;

	LeaveCloseListener(LeaveActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		this.activity.finish();
	}
}
