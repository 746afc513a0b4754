/*
 * Turns the manager's numbered messages into UI on the thread whose looper it was created with.
 * Message 1 sets the progress bar, 2 launches the package installer on the downloaded file, 3
 * shows the update prompt, 4 shows a network toast and 5 an already-latest toast. DownloadThread
 * sends 1 and 2, and CheckVersionTask sends 3 to 5.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.Toast;

import fentetec.employee.R;

import java.io.File;

final class UpdateHandler extends Handler {
	UpdateHandler(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			manager.progressBar.setProgress(manager.progress);
			break;
		case 2:
			// The path is rebuilt from downloadDir and the "name" entry, matching where
			// DownloadThread wrote the file.
			File file = new File(manager.downloadDir,
					manager.versionInfo.get("name"));
			if (file.exists()) {
				// Clears isLogin in the preferences before the installer is started; commit writes
				// it synchronously.
				SharedPreferences.Editor editor = manager.prefs.edit();
				editor.putBoolean("isLogin", false);
				editor.commit();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Uri data = Uri.parse("file://" + file.toString());

				String type = "application/vnd.android.package-archive";
				intent.setDataAndType(data, type);
				manager.context.startActivity(intent);
			}
			break;
		case 3:
			String message = this.manager.updateContent;
			AlertDialog.Builder builder = new AlertDialog.Builder(manager.context);
			builder.setTitle(R.string.soft_update_title);
			// CheckVersionTask set updateContent from the descriptor just before sending message
			// 3; it is rendered as HTML.
			builder.setMessage(Html.fromHtml(message.toString()));
			builder.setPositiveButton(R.string.soft_update_updatebtn,
					new UpdateConfirmListener(manager));
			builder.setNegativeButton(R.string.soft_update_later,
					new UpdateCancelListener(manager));
			AlertDialog dialog = builder.create();
			dialog.show();
			break;
		case 4:
			Toast.makeText(this.manager.context, "请确认网络连接", Toast.LENGTH_LONG)
					.show();
			break;
		case 5:
			Toast.makeText(this.manager.context, "目前是最新版本", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}

	final UpdateManager manager;
}
