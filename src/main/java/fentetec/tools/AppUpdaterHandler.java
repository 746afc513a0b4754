/*
 * Dispatches the updater's message codes on this handler's thread. Code 1 copies updater.progress
 * into the progress bar, code 2 hands the downloaded package to the package installer, and code 3
 * shows the update prompt with the server's text. Any other code, such as 4 or 5 from the version
 * check, matches no case and does nothing.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import java.io.File;

import fentetec.employee.R;

/**
 * 主线程（UI线程）
 * 
 * 对于显示控件的界面更新只是由UI线程负责，如果是在非UI线程更新控件的属性值，更新后的显示界面不会反映到屏幕上
 * 
 */
final class AppUpdaterHandler extends Handler {
	final AppUpdater updater;

	AppUpdaterHandler(AppUpdater updater) {
		this.updater = updater;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.updater.progressBar.setProgress(this.updater.progress);
			break;

		case 2:
			File apkfile = new File(updater.downloadDir,
					updater.versionInfo.get("name"));
			// If the file is absent nothing happens, and isLogin is left unchanged.
			if (!apkfile.exists()) {
				return;
			}
			SharedPreferences.Editor editor = updater.prefs
					.edit();
			editor.putBoolean("isLogin", false);
			editor.commit();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// NEW_TASK lets startActivity work even if updater.context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),
					"application/vnd.android.package-archive");
			this.updater.context.startActivity(intent);
			break;

		case 3:
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.updater.context);
			builder.setTitle(R.string.strUpdateTitle);
			builder.setMessage(Html
					.fromHtml(this.updater.updateContent.toString())); // 顯示更新訊息
			builder.setPositiveButton(R.string.strUpdateConfirm,
					new DownloadConfirmListener(updater));
			builder.setNegativeButton(R.string.strUpdateNegativeButton,
					new DismissListener(updater));
			builder.create().show();
			break;
		}

	}

}
