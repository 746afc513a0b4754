/*
 * Finishes the sub-region screen on any click of the view it is attached to.
 */
package fentetec.employee;

import android.view.View;

final class SubRegionCloseListener implements View.OnClickListener {

	final SubRegionActivity activity;

	SubRegionCloseListener(SubRegionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
