/*
 * Finishes the share screen on any click of the view it is attached to.
 */
package fentetec.employee;

import android.view.View;

final class ShareCloseListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareCloseListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
