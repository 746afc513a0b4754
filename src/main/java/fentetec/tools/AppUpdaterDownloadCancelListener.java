package fentetec.tools;

import android.content.DialogInterface;

final class AppUpdaterDownloadCancelListener implements DialogInterface.OnClickListener {
	final AppUpdater updateManager;

	AppUpdaterDownloadCancelListener(AppUpdater updateManager) {
		this.updateManager = updateManager;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
		this.updateManager.cancelled = true;
	}

}
