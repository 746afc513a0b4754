package fentetec.tools;

import android.content.DialogInterface;

final class CancelDownloadListener implements DialogInterface.OnClickListener {
	final AppUpdater updateManager;

	CancelDownloadListener(AppUpdater updateManager) {
		this.updateManager = updateManager;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
		this.updateManager.cancelled = true;
	}

}
