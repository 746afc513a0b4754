/*
 * Click handler that finishes its RelaxedTimeActivity, closing that screen and returning to
 * whatever opened it.
 */
package fentetec.employee;

import android.view.View;

final class RelaxedCloseListener implements View.OnClickListener {

	final RelaxedTimeActivity activity;
	
	RelaxedCloseListener(RelaxedTimeActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
