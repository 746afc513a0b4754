/*
 * Checks in the background whether the server offers a newer build. It fetches the version XML,
 * parses it into updater.versionInfo and compares its version code with the installed one. The
 * same pass also copies the update text and the questionnaire URL and dates into the updater.
 * onPostExecute turns the result string into a message for updater.handler: 3 for a newer version,
 * 4 when the fetch fails, and 5 otherwise.
 */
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

	final AppUpdater updater;

	private AppUpdaterVersionCheckTask(AppUpdater appUpdater) {
		updater = appUpdater;
	}

	/**
	 * The byte argument is ignored; it only selects this constructor.
	 */
	public AppUpdaterVersionCheckTask(AppUpdater appUpdater, byte unused) {
		this(appUpdater);
	}

	protected final Object doInBackground(Object... params) {
		int versionCode = AppUpdater.getVersionCode(this.updater.context);
		try {
			String versionUrl = "http://updates.example/APPService/APP/version.xml"; // 指定版本文件URL
			HttpURLConnection conn = (HttpURLConnection) new URL(
					versionUrl).openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			// getContent already performs the request, and getInputStream then returns the body
			// stream for parsing.
			conn.getContent();
			InputStream is = conn.getInputStream();
			this.updater.versionInfo = VersionXmlParser.parse(is);
			is.close();
			conn.disconnect();
			Log.i("UpdateManage", "http://updates.example/APPService/APP/version.xml");
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception during fetch or parse yields this same marker, whatever its cause.
			return "no wifi";
		}

		if (this.updater.versionInfo != null) {
			// The version entry must parse as a decimal integer, for example "12" gives 12.
			int serveVersionCode = Integer.valueOf(this.updater.versionInfo
					.get("version"));
			this.updater.updateContent = this.updater.versionInfo
					.get("updateContent");
			this.updater.questionnaireUrl = this.updater.versionInfo
					.get("questionnaire");
			this.updater.questionnaireStartDate = this.updater.versionInfo
					.get("questionnairestartdate");
			this.updater.questionnaireEndDate = this.updater.versionInfo
					.get("questionnaireenddate");
			Log.i("serveVersionCode", serveVersionCode + "");
			Log.i("versionCode", versionCode + "");
			// Only a strictly greater code counts as newer: server 12 against installed 12 returns
			// "n".
			if (serveVersionCode > versionCode) {
				Log.i("serveVersionCode", serveVersionCode + "");
				return "y"; // 表示有新版本
			}

		}
		return "n";
	}

	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// == matches the identical literal and equals matches any equal string; a result matching
		// none of the three sends no message.
		if (("y" == result) || ("y".equals(result))) {
			this.updater.handler.sendEmptyMessage(3);
		} else if (("no wifi" == result)
				|| ("no wifi".equals(result))) {
			this.updater.handler.sendEmptyMessage(4);
		} else if (("n" == result) || ("n".equals(result))) {
			this.updater.handler.sendEmptyMessage(5);
		}
	}

	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
