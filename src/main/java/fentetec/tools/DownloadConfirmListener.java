package fentetec.tools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import fentetec.employee.R;

/**
 * 下載確定按鈕事件
 * 
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final AppUpdater updateManager;

	DownloadConfirmListener(AppUpdater updateManager) {
		this.updateManager = updateManager;
	}

	public final void onClick(DialogInterface paramDialogInterface,
			int paramInt) {
		paramDialogInterface.dismiss();
		AppUpdater localAppUpdater = this.updateManager;
		AlertDialog.Builder builder = new AlertDialog.Builder(
				localAppUpdater.context);
		builder.setTitle(R.string.strDownloadFile);
		View localView = LayoutInflater.from(localAppUpdater.context).inflate(
				R.layout.updateprogress, null);
				// 进度條
		localAppUpdater.progressBar = (ProgressBar) localView
				.findViewById(R.id.updatePro);
		builder.setView(localView);
		builder.setNegativeButton(R.string.strDownloadCancel,
				new AppUpdaterDownloadCancelListener(localAppUpdater));
		builder.setCancelable(false);
		localAppUpdater.dialog = builder.create();
		localAppUpdater.dialog.show();
		new AppUpdaterDownloadThread(this.updateManager, (byte) 0).start();

	}

}
