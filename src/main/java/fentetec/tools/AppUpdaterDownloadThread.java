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
	final AppUpdater updateManager;

	private AppUpdaterDownloadThread(AppUpdater updateManager) {
		this.updateManager = updateManager;
	}

	AppUpdaterDownloadThread(AppUpdater updateManager, byte paramByte) {
		this(updateManager);
	}

	public final void run() {
		try {
			String sdcardState = Environment.getExternalStorageState();
			if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
				String sdPath = Environment.getExternalStorageDirectory() + "/";
				this.updateManager.downloadDir = (sdPath + "download");
				HttpURLConnection localHttpURLConnection = (HttpURLConnection) new URL(
						this.updateManager.versionInfo.get("url"))
						.openConnection();
				localHttpURLConnection.setConnectTimeout(1000);
				localHttpURLConnection.setReadTimeout(10000);
				localHttpURLConnection.connect();
				int contentLegth = localHttpURLConnection.getContentLength();
				InputStream localInputStream = localHttpURLConnection
						.getInputStream();
				File dir = new File(this.updateManager.downloadDir);
				if (!dir.exists()) {
					dir.mkdir();
				}
				File file = new File(this.updateManager.downloadDir,
						this.updateManager.versionInfo.get("name"));
				FileOutputStream localFileOutputStream = new FileOutputStream(
						file);
				byte[] arrayOfByte = new byte[1024];
				int len = 0;
				do {
					int l = localInputStream.read(arrayOfByte);
					len += l;
					this.updateManager.progress = (int) ((float) len / contentLegth * 100.0F);
					this.updateManager.handler.sendEmptyMessage(1);
					if (l <= 0) {
						this.updateManager.handler.sendEmptyMessage(2);
						break;
					}
					localFileOutputStream.write(arrayOfByte, 0, l);
				} while (!this.updateManager.cancelled);
				localFileOutputStream.close();
				localInputStream.close();
			}
		} catch (MalformedURLException localMalformedURLException) {
			localMalformedURLException.printStackTrace();
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
		this.updateManager.dialog.dismiss();
	}
}
