/*
 * Closes the update prompt dialog when the user declines, so no download is started.
 */
package fentetec.tools;

import android.content.DialogInterface;

/**
 * 拒絕下載
 * 
 */
final class DismissListener implements DialogInterface.OnClickListener {
	final AppUpdater updater;

	DismissListener(AppUpdater updater) {
		this.updater = updater;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
	}

}
