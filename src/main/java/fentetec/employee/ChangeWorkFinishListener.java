/*
 * Click listener that finishes the ChangeWorkActivity it was built with, which closes that screen.
 */
package fentetec.employee;

import android.view.View;

final class ChangeWorkFinishListener implements View.OnClickListener {
	final ChangeWorkActivity activity;

	ChangeWorkFinishListener(ChangeWorkActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
