/*
 * Click listener that finishes the ContactBookActivity it was built with, which closes that
 * screen.
 */
package fentetec.employee;

import android.view.View;

final class ContactBookFinishListener implements View.OnClickListener {
	final ContactBookActivity activity;
	
	ContactBookFinishListener(ContactBookActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
