/*
 * Click handler that builds a new ResidencePermitTask on every click, because an AsyncTask can run
 * only once.
 */
package fentetec.employee;

import android.view.View;

final class ResidenceQueryClickListener implements View.OnClickListener {
	
	final ResidencePermitActivity activity;
	
	ResidenceQueryClickListener(ResidencePermitActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(View v) {
		ResidencePermitTask task = new ResidencePermitTask(activity);
		task.execute("");
	}

}
