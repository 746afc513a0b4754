/*
 * Click handler that closes the housing fund screen it was given by calling finish on it.
 */
package fentetec.employee;

import android.view.View;

final class HouseFundCloseListener implements View.OnClickListener {
	final HouseFundActivity activity;

	HouseFundCloseListener(HouseFundActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		/** 关闭公积金查询页面 */
		this.activity.finish();
	}
}
