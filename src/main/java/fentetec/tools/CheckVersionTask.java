/*
 * Checks in the background whether a newer build is published. It fetches an XML version
 * descriptor over HTTP, parses it into the manager's versionInfo map, compares its "version" entry
 * with the installed version code, and returns one of three result strings. onPreExecute shows a
 * non-cancellable spinner stored on the manager. onPostExecute dismisses it and maps the result to
 * handler message 3 (newer), 4 (network or parse failure) or 5 (up to date). The task has to be
 * executed from the UI thread, since both callbacks work with dialogs.
 */
package fentetec.tools;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class CheckVersionTask extends AsyncTask<Object, Object, Object> {
	private CheckVersionTask(UpdateManager manager) {
		this.manager = manager;
	}

	public CheckVersionTask(UpdateManager manager, byte unused) {
		this(manager);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// This is read before the network call. If the package is not installed it is 0, so any
		// parsed server version above 0 counts as newer.
		int versionCode = UpdateManager.getVersionCode(manager.context);
		try {
			String address = "http://aservice.example/APPService/APP/version.xml";
			URL url = new URL(address);
			// 创建连接
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// The connection gets 5 s to connect and 10 s per read; a timeout or any other failure
			// lands in the catch below and is reported as "no wifi".
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(10 * 1000);
			conn.getContent();
			InputStream is = conn.getInputStream();
			manager.versionInfo = VersionXmlParser.parse(is);
			is.close();
			conn.disconnect();
			Log.i("UpdateManage", address);
		} catch (Exception e) {
			e.printStackTrace();
			return "no wifi";
		}
		// If the parser returns null, no comparison happens and the result is "n".
		if (null != manager.versionInfo) {
			String version = manager.versionInfo.get("version");
			int serveVersionCode;
			try {
				// A missing or non-numeric version also throws NumberFormatException, so it is
				// reported as "no wifi" and the user sees the network toast rather than an update
				// prompt.
				serveVersionCode = Integer.valueOf(version);
			} catch (NumberFormatException e) {
				return "no wifi";
			}
			manager.updateContent = manager.versionInfo.get("updateContent");
			Log.i("serveVersionCode", serveVersionCode + "");
			Log.i("versionCode", versionCode + "");
			// For example, server 12 against installed 11 returns "y", while equal codes fall
			// through to "n".
			if (serveVersionCode > versionCode) {
				// 返回服务器版本号
				Log.i("serveVersionCode", serveVersionCode + "");
				return "y";
			}
		}
		return "n";
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		manager.progressDialog.dismiss();
		if (result == "y" || "y".equals(result))
			manager.handler.sendEmptyMessage(3);
		else if (result == "no wifi" || "no wifi".equals(result))
			manager.handler.sendEmptyMessage(4);
		else if (result == "n" || "n".equals(result)){
			manager.handler.sendEmptyMessage(5);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		manager.progressDialog = new ProgressDialog(manager.context);
		manager.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		manager.progressDialog.setTitle("提示");
		manager.progressDialog.setMessage("检查更新中····");
		manager.progressDialog.setCancelable(false);
		manager.progressDialog.show();
	}

	final UpdateManager manager;
}
