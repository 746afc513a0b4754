package fentetec.tools;

import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 抓取伺服器的文件及版本訊息
 * 
 */
public final class AppUpdaterVersionCheckTask extends AsyncTask<Object, Object, Object> {

	final AppUpdater updateManager;

	private AppUpdaterVersionCheckTask(AppUpdater appUpdater) {
		updateManager = appUpdater;
	}

	public AppUpdaterVersionCheckTask(AppUpdater appUpdater, byte paramByte) {
		this(appUpdater);
	}

	protected final Object doInBackground(Object... paramArrayOfObject) {
		AppUpdater localAppUpdater = this.updateManager;
		int versionCode = AppUpdater.getVersionCode(this.updateManager.context);
		new VersionXmlParser();
		try {
			String versionUrl = "http://updates.example/APPService/APP/version.xml"; // 指定版本文件URL
			HttpURLConnection localHttpURLConnection = (HttpURLConnection) new URL(
					versionUrl).openConnection();
			localHttpURLConnection.setConnectTimeout(5000);
			localHttpURLConnection.setReadTimeout(10000);
			localHttpURLConnection.getContent();
			InputStream localInputStream = localHttpURLConnection.getInputStream();
			this.updateManager.versionInfo = VersionXmlParser.parse(localInputStream);
			localInputStream.close();
			localHttpURLConnection.disconnect();
			Log.i("UpdateManage", "http://updates.example/APPService/APP/version.xml");
		} catch (Exception localException) {
			localException.printStackTrace();
			return "no wifi";
		}

		if (this.updateManager.versionInfo != null) {
			int i = Integer.valueOf(this.updateManager.versionInfo
					.get("version"));
			this.updateManager.updateContent = this.updateManager.versionInfo
					.get("updateContent");
			this.updateManager.questionnaireUrl = this.updateManager.versionInfo
					.get("questionnaire");
			this.updateManager.questionnaireStartDate = this.updateManager.versionInfo
					.get("questionnairestartdate");
			this.updateManager.questionnaireEndDate = this.updateManager.versionInfo
					.get("questionnaireenddate");
			Log.i("serveVersionCode", i + "");
			Log.i("versionCode", versionCode + "");
			if (i > versionCode) {
				Log.i("serveVersionCode", i + "");
				return "y"; // 表示有新版本
			}

		}
		return "n";
	}

	protected final void onPostExecute(Object paramObject) {
		super.onPostExecute(paramObject);
		if (("y" == paramObject) || ("y".equals(paramObject))) {
			this.updateManager.handler.sendEmptyMessage(3);
		} else if (("no wifi" == paramObject)
				|| ("no wifi".equals(paramObject))) {
			this.updateManager.handler.sendEmptyMessage(4);
		} else if (("n" == paramObject) || ("n".equals(paramObject))) {
			this.updateManager.handler.sendEmptyMessage(5);
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
