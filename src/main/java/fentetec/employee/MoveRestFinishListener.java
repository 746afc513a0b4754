/*
 * Closes the MoveRestActivity it was built with whenever the view it listens to is clicked.
 */
package fentetec.employee;

import android.view.View;

final class MoveRestFinishListener implements View.OnClickListener {
	final MoveRestActivity activity;

	MoveRestFinishListener(MoveRestActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		this.activity.finish();
	}
}
