/*
 * Handles a click by starting AdviseActivity from the AdviseHistoryActivity it holds, then
 * finishing that activity so Back does not return to it.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;

final class AdviseHistoryClickListener implements View.OnClickListener {
	
	final AdviseHistoryActivity activity;
	
	AdviseHistoryClickListener(AdviseHistoryActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity, AdviseActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
	}
}
