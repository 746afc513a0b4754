package fentetec.employee;

import android.view.View;

final class LeaveSubmitListener implements View.OnClickListener {
	final LeaveActivity activity;

	LeaveSubmitListener(LeaveActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		// An AsyncTask runs only once, so each click creates a new task.
		LeaveSubmitTask leaveSubmitTask = new LeaveSubmitTask(this.activity);
		leaveSubmitTask.execute(new String[]{""});
	}
}
