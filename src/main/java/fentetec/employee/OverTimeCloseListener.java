/*
 * Finishes the OverTimeActivity it holds when the view it is attached to is clicked.
 */
package fentetec.employee;

import android.view.View;

final class OverTimeCloseListener implements View.OnClickListener {
	
	final OverTimeActivity activity;
	
	OverTimeCloseListener(OverTimeActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View arg0) {
		this.activity.finish();
	}
}
