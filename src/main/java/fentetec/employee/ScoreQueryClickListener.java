/*
 * Each click builds a new ScoreQueryTask, because an AsyncTask instance runs only once. The empty
 * argument is never read.
 */
package fentetec.employee;

import android.view.View;

final class ScoreQueryClickListener implements View.OnClickListener {
	final ScoreInfoActivity activity;

	ScoreQueryClickListener(ScoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ScoreQueryTask task = new ScoreQueryTask(activity);
		task.execute("");
	}
}
