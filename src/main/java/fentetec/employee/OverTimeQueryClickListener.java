/*
 * On click, shows the activity's progress dialog and starts a new OverTimeQueryTask, whose
 * onPostExecute dismisses that dialog for each result it can return.
 */
package fentetec.employee;

import android.view.View;

final class OverTimeQueryClickListener implements View.OnClickListener {
	
	final OverTimeActivity activity;
	
	OverTimeQueryClickListener(OverTimeActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		this.activity.progressDialog.show();
		OverTimeQueryTask queryTask = new OverTimeQueryTask(this.activity);
		queryTask.execute("");
	}
}
