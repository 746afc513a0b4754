/*
 * Click handler that finishes its ResidencePermitActivity, closing the residence permit screen.
 */
package fentetec.employee;

import android.view.View;

final class ResidenceCloseListener implements View.OnClickListener {
	
	final ResidencePermitActivity activity;
	
	ResidenceCloseListener(ResidencePermitActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
