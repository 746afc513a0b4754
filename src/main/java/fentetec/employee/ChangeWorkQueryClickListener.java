/*
 * Starts a new ChangeWorkQueryTask on each click. A new instance is needed because an AsyncTask
 * can be executed only once.
 */
package fentetec.employee;

import android.view.View;

final class ChangeWorkQueryClickListener implements View.OnClickListener {
	final ChangeWorkActivity activity;
	
	ChangeWorkQueryClickListener(ChangeWorkActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new ChangeWorkQueryTask(activity).execute(new Object[] { "" });
	}
}
