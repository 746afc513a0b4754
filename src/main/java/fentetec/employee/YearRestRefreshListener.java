/*
 * Starts a fresh YearRestLoadTask on each click, because an AsyncTask instance can run only once.
 */
package fentetec.employee;

import android.view.View;

final class YearRestRefreshListener implements View.OnClickListener {
	
	final YearRestActivity activity;
	YearRestRefreshListener(YearRestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new YearRestLoadTask(activity).execute("");
	}

}
