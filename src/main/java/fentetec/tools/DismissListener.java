package fentetec.tools;

import android.content.DialogInterface;

/**
 * 拒絕下載
 * 
 */
final class DismissListener implements DialogInterface.OnClickListener {
	final AppUpdater updateManager;

	DismissListener(AppUpdater updateManager) {
		this.updateManager = updateManager;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
	}

}
