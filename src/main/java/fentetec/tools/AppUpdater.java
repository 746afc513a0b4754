/*
 * Holds the context, preferences and per-update state (dialog, fetched version map, download
 * folder, cancel flag, progress, progress bar) and hands itself to an AppUpdaterHandler.
 * getVersionCode asks the PackageManager for the installed version code of a fixed package and
 * returns 0 if that package is not found.
 */
package fentetec.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.ProgressBar;

import java.util.HashMap;

public final class AppUpdater {
	public String questionnaireUrl;
	public String questionnaireEndDate;
	public String questionnaireStartDate;
	private final int MSG_UPDATE = 3;
	private final int MSG_NO_NETWORK = 4;
	private final int MSG_LATEST = 5;
	Context context;
	SharedPreferences prefs;
	Dialog dialog;
	String updateContent;
	HashMap<String, String> versionInfo;
	String downloadDir;
	boolean cancelled = false;
	int progress;
	ProgressBar progressBar;

	public AppUpdater(Context context, SharedPreferences prefs) {
		this.context = context;
		this.prefs = prefs;
	}

	/**
	 * Field initialisers run before the constructor body, so the handler receives this instance
	 * while context and prefs are still null.
	 */
	Handler handler = new AppUpdaterHandler(this);

	static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					"fentetec.eknown", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
}
