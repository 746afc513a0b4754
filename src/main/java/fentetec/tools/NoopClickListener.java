/*
 * Click handler for the download-failure dialog's OK button; it does nothing beyond the dialog's
 * own closing.
 */
package fentetec.tools;

import android.content.DialogInterface;

final class NoopClickListener implements DialogInterface.OnClickListener {

	final DownloadTask task;

	NoopClickListener(DownloadTask downloadTask) {

		task = downloadTask;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}

}
