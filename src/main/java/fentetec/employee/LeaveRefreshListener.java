package fentetec.employee;

import android.view.View;

final class LeaveRefreshListener implements View.OnClickListener {
	final LeaveActivity activity;

	LeaveRefreshListener(LeaveActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		// An AsyncTask runs only once, so each click creates a new task.
		LeaveLoadTask leaveLoadTask = new LeaveLoadTask(this.activity);
		// The single argument is only a placeholder, because doInBackground ignores params.
		leaveLoadTask.execute(new String[]{""});
	}
}
