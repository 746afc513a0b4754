/*
 * Starts a fresh BankCardLoadTask on each click, because an AsyncTask instance can run only once.
 */
package fentetec.employee;

import android.view.View;

final class BankCardRefreshListener implements View.OnClickListener {
	
	final BankCardInfoActivity activity;
	BankCardRefreshListener(BankCardInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new BankCardLoadTask(activity).execute("");
	}

}
