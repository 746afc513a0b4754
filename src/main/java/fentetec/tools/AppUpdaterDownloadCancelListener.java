/*
 * Cancel button of the download dialog. It dismisses the dialog and sets updater.cancelled, which
 * AppUpdaterDownloadThread checks after each written chunk.
 */
package fentetec.tools;

import android.content.DialogInterface;

final class AppUpdaterDownloadCancelListener implements DialogInterface.OnClickListener {
	final AppUpdater updater;

	AppUpdaterDownloadCancelListener(AppUpdater updater) {
		this.updater = updater;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
		this.updater.cancelled = true;
	}

}
