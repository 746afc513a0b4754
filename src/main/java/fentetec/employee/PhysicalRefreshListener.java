/*
 * Runs a new PhysicalLoadTask on each click, since one AsyncTask can execute only once; the
 * argument goes unused.
 */
package fentetec.employee;

import android.view.View;

final class PhysicalRefreshListener implements View.OnClickListener {
	
	final PhysicalActivity activity;
	PhysicalRefreshListener(PhysicalActivity a){
		this.activity = a;
	}
	@Override
	public final void onClick(View view) {
		new PhysicalLoadTask(activity).execute(new String[] { "" });
	}
}
