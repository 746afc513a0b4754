/*
 * Each click builds a new SubRegionQueryTask, because an AsyncTask instance runs only once. The
 * empty argument is never read.
 */
package fentetec.employee;

import android.view.View;

final class SubRegionQueryClickListener implements View.OnClickListener {
	final SubRegionActivity activity;

	SubRegionQueryClickListener(SubRegionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SubRegionQueryTask task = new SubRegionQueryTask(activity);
		task.execute("");
	}
}
