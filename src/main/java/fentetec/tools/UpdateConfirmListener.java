/*
 * When the update is accepted, it replaces the prompt with a non-cancellable download dialog that
 * holds a progress bar and a cancel button. It stores both the bar and the dialog on the manager
 * and then starts a DownloadThread. The bar is assigned before the thread starts because
 * UpdateHandler sets its progress on every message 1.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import fentetec.employee.R;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {
	UpdateConfirmListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(manager.context);
		builder.setTitle(R.string.soft_updating);
		View v = LayoutInflater.from(manager.context).inflate(
				R.layout.node_update_progress, null);
		manager.progressBar = (ProgressBar) v.findViewById(R.id.progress);
		builder.setView(v);
		builder.setNegativeButton(R.string.soft_updatecancel,
				new DownloadCancelListener(manager));
		builder.setCancelable(false);
		manager.downloadDialog = builder.create();
		manager.downloadDialog.show();
		new DownloadThread(manager, (byte) 0).start();
	}

	final UpdateManager manager;
}
