/*
 * Click listener that finishes the ChangeWorkDetailActivity it was built with, which closes that
 * screen.
 */
package fentetec.employee;

import android.view.View;

final class ChangeWorkDetailFinishListener implements android.view.View.OnClickListener {
	final ChangeWorkDetailActivity activity;
	
	ChangeWorkDetailFinishListener(ChangeWorkDetailActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
