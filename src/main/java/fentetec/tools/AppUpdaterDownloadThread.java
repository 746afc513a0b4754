/*
 * Downloads the update package in the background. When external storage is mounted, it opens the
 * URL from updater.versionInfo and streams it in 1 KB chunks into download/<name> under that
 * storage. It reports through updater.handler: message 1 after each read, with updater.progress
 * set first, and message 2 at end of stream. Setting updater.cancelled stops the loop. The
 * updater's dialog is dismissed at the end in every path, including unmounted storage and caught
 * IOExceptions.
 */
package fentetec.tools;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class AppUpdaterDownloadThread extends Thread {
	final AppUpdater updater;

	private AppUpdaterDownloadThread(AppUpdater updater) {
		this.updater = updater;
	}

	/**
	 * The byte argument is ignored; it only selects this constructor.
	 */
	AppUpdaterDownloadThread(AppUpdater updater, byte unused) {
		this(updater);
	}

	public final void run() {
		try {
			String sdcardState = Environment.getExternalStorageState();
			if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
				String sdPath = Environment.getExternalStorageDirectory() + "/";
				this.updater.downloadDir = sdPath + "download";
				HttpURLConnection conn = (HttpURLConnection) new URL(
						this.updater.versionInfo.get("url"))
						.openConnection();
				conn.setConnectTimeout(1000);
				conn.setReadTimeout(10000);
				conn.connect();
				int length = conn.getContentLength();
				InputStream is = conn
						.getInputStream();
				File dir = new File(this.updater.downloadDir);
				if (!dir.exists()) {
					dir.mkdir();
				}
				File file = new File(this.updater.downloadDir,
						this.updater.versionInfo.get("name"));
				FileOutputStream fos = new FileOutputStream(
						file);
				byte[] buf = new byte[1024];
				int total = 0;
				do {
					int read = is.read(buf);
					total += read;
					// Percent done from bytes read over Content-Length. For example, 3072 of 10240
					// bytes gives 30.
					this.updater.progress = (int) ((float) total / length * 100.0F);
					this.updater.handler.sendEmptyMessage(1);
					// read returns -1 at end of stream, so message 2, which starts the install, is
					// sent only then and not after a cancel.
					if (read <= 0) {
						this.updater.handler.sendEmptyMessage(2);
						break;
					}
					fos.write(buf, 0, read);
				} while (!this.updater.cancelled);
				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.updater.dialog.dismiss();
	}
}
