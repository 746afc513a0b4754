/*
 * Shows the progress dialog before starting a new SwipeInfoTask. Each click builds a new task,
 * because a task runs only once.
 */
package fentetec.employee;

import android.view.View;

final class SwipeRefreshClickListener implements View.OnClickListener {
	final SwipeInfoActivity activity;

	SwipeRefreshClickListener(SwipeInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.progressDialog.show();
		SwipeInfoTask task = new SwipeInfoTask(activity);
		task.execute("");
	}
}
