/*
 * Closes the AdviseHistoryActivity it was built with whenever the view it listens to is clicked.
 */
package fentetec.employee;

import android.view.View;

final class AdviseFinishListener implements View.OnClickListener {
	final AdviseHistoryActivity activity;

	AdviseFinishListener(AdviseHistoryActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
