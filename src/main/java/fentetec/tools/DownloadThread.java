/*
 * Downloads the update package on a worker thread into a "download" folder on external storage,
 * using the "url" and "name" entries of the manager's versionInfo. After each read it stores a
 * percentage in manager.progress and sends message 1. At end of stream it sends message 2, which
 * UpdateHandler turns into an install prompt. The loop stops early once DownloadCancelListener
 * sets cancelled, and the download dialog is dismissed after the loop or after an I/O failure.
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

final class DownloadThread extends Thread {
	private DownloadThread(UpdateManager manager) {
		this.manager = manager;
	}

	DownloadThread(UpdateManager manager, byte unused) {
		this(manager);
	}

	@Override
	public final void run() {
		// 判断SD卡是否存在，并且是否具有读写权限
		try {
			// Without mounted storage nothing is downloaded and the dialog is simply dismissed.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// 获得存储卡的路径
				String sdpath = Environment.getExternalStorageDirectory() + "/";
				manager.downloadDir = sdpath + "download";
				URL url = new URL(manager.versionInfo.get("url"));
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				// Uses a 1 s connect timeout and a 10 s read timeout; a timeout ends in the
				// IOException branch.
				conn.setConnectTimeout(1 * 1000);
				conn.setReadTimeout(10 * 1000);
				conn.connect();
				// 获取文件大小
				int length = conn.getContentLength();
				// 创建输入流
				InputStream is = conn.getInputStream();
				File file = new File(manager.downloadDir);
				// 判断文件目录是否存在
				if (!file.exists())
					file.mkdir();
				// The file name comes from the descriptor, so a file of the same name from an
				// earlier download is truncated and rewritten.
				File apkFile = new File(manager.downloadDir,
						manager.versionInfo.get("name"));
				FileOutputStream fos = new FileOutputStream(apkFile);
				// 缓存
				byte[] buf = new byte[1024];
				int tolength = 0;
				// 写入到文件中
				do {
					int numread = is.read(buf);
					// read returns -1 at the end, which is added before the check. For example,
					// length 2048 with two 1024-byte reads gives 50 and then 100, and the final -1
					// makes the total 2047, shown as 99.
					tolength += numread;
					// 计算进度条位置
					manager.progress = (int) (((float)tolength / length) * 100);
					// 更新进度
					manager.handler.sendEmptyMessage(1);
					// A read of 0 or -1 counts as the end: message 2 starts installation and the
					// loop ends without writing.
					if (numread <= 0) {
						// 下载完成
						manager.handler.sendEmptyMessage(2);
						break;
					}
					// 写入文件
					fos.write(buf, 0, numread);
				} while (!manager.cancelled);// 点击取消就停止下载.
				fos.close();
				is.close();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		manager.downloadDialog.dismiss();
	}

	final UpdateManager manager;
}
