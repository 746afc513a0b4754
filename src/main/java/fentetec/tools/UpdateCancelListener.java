/*
 * Only dismisses the update prompt for its "later" button. Nothing is downloaded and no manager
 * state changes.
 */
package fentetec.tools;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
	 UpdateCancelListener(UpdateManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
	
	final UpdateManager manager;
}
