/*
 * Finishes the swipe info screen on any click of the view it is attached to.
 */
package fentetec.employee;

import android.view.View;

final class SwipeInfoCloseListener implements View.OnClickListener {
	final SwipeInfoActivity activity;

	SwipeInfoCloseListener(SwipeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
