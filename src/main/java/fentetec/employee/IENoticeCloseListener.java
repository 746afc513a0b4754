/*
 * Click handler that closes the given IENoticeInfoActivity by calling finish on it.
 */
package fentetec.employee;

import android.view.View;

final class IENoticeCloseListener implements View.OnClickListener {
	final IENoticeInfoActivity activity;

	IENoticeCloseListener(IENoticeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View v) {
		/** 关闭当前 Activity */
		this.activity.finish();
	}
}
