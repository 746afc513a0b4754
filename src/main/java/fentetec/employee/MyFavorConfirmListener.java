/*
 * Starts a download when the dialog is confirmed. A FavorSource is built from the activity's
 * employee, device and key data and wrapped in a DownloadTask.
 */
package fentetec.employee;

import android.content.DialogInterface;

import fentetec.tools.DownloadTask;
import fentetec.tools.FavorSource;

final class MyFavorConfirmListener implements DialogInterface.OnClickListener {
	final MyFavorActivity activity;

	MyFavorConfirmListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		FavorSource source = new FavorSource(this.activity.empNo, this.activity.encryptedEmpNo, this.activity.phoneNumber, this.activity.mac, this.activity.key, this.activity.loginPrefs);
		this.activity.itemAdapter = new DownloadTask(source, this.activity);
		// The source is prepared and given the task before execute, so the source already refers
		// to its task when the download begins.
		source.prepare();
		source.setTask(this.activity.itemAdapter);
		this.activity.itemAdapter.execute(new Void[0]);
	}

}
