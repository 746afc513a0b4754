/*
 * Dismisses the download dialog and raises the manager's cancelled flag. DownloadThread checks
 * that flag after each written buffer and leaves its read loop.
 */
package fentetec.tools;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
	 DownloadCancelListener(UpdateManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		manager.cancelled = true;
	}
	
	final UpdateManager manager;
}
