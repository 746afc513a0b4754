/*
 * Click handler that closes the HelpActivity it was given by calling finish on it.
 */
package fentetec.employee;

import android.view.View;

final class HelpCloseListener implements View.OnClickListener {
	final HelpActivity activity;

	HelpCloseListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		/** 该 Activity 关闭点击处理 */
		this.activity.finish();
	}

}
