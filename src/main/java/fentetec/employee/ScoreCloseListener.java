/*
 * Click handler that finishes its ScoreInfoActivity, closing the score screen.
 */
package fentetec.employee;

import android.view.View;

final class ScoreCloseListener implements View.OnClickListener {
	
	final ScoreInfoActivity activity;
	
	ScoreCloseListener(ScoreInfoActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
