/*
 * Holds the shared state of one update check and download: context, preferences, dialogs, the
 * parsed version map, download folder, cancel flag, progress and progress bar. CheckVersionTask,
 * the dialog listeners, DownloadThread and UpdateHandler all read and write this state. The
 * handler is an UpdateHandler bound to this instance. getVersionCode reads the installed version
 * code of a fixed package and falls back to 0.
 */
package fentetec.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.ProgressBar;

import java.util.HashMap;

public final class UpdateManager {
	private final int MSG_UPDATE = 3;
	private final int MSG_NO_NETWORK = 4;
	private final int MSG_LATEST = 5;
	ProgressDialog progressDialog;
	Context context;
	SharedPreferences prefs;
	Dialog downloadDialog;
	String updateContent;
	HashMap<String, String> versionInfo;
	String downloadDir;
	boolean cancelled = false;
	int progress;
	ProgressBar progressBar;

	public UpdateManager(Context context, SharedPreferences prefs) {
		this.context = context;
		this.prefs = prefs;
	}

	/**
	 * Created during field initialisation, so it binds to the looper of the thread that constructs
	 * the manager.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);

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
