/*
 * Replaces the update prompt with a progress dialog and starts the download thread. It stores the
 * progress bar and the new dialog on the shared AppUpdater, where other update classes can reach
 * them.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import fentetec.employee.R;

/**
 * 下載確定按鈕事件
 * 
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
	final AppUpdater updater;

	DownloadConfirmListener(AppUpdater updater) {
		this.updater = updater;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		dialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(
				updater.context);
		builder.setTitle(R.string.strDownloadFile);
		View view = LayoutInflater.from(updater.context).inflate(
				R.layout.updateprogress, null);
				// 进度條
		updater.progressBar = view
				.findViewById(R.id.updatePro);
		builder.setView(view);
		builder.setNegativeButton(R.string.strDownloadCancel,
				new AppUpdaterDownloadCancelListener(updater));
		// Back presses and outside taps cannot close the dialog, so it stays up during the
		// download until the cancel button is used.
		builder.setCancelable(false);
		updater.dialog = builder.create();
		updater.dialog.show();
		// The thread starts only after the progress bar and dialog are stored on the updater.
		new AppUpdaterDownloadThread(this.updater, (byte) 0).start();

	}

}
