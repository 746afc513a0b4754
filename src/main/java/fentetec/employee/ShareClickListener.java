package fentetec.employee;

import android.view.View;

/**
 * Forwards clicks to share() so the logic stays in ShareActivity.
 */
final class ShareClickListener implements View.OnClickListener {
	final ShareActivity activity;

	ShareClickListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.share();
	}

}
