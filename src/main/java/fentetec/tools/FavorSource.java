/*
 * Shared state handed to DownloadTask. The constructor fills in the credentials and preferences,
 * prepare turns on dialogs, and setTask stores the running task so CancelClickListener can cancel
 * it. The fields are package-private so the task can read and write them directly.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;

/**
 * 下载基本资料所需的员工信息、对话框与结果，由 DownloadTask 读写。
 */
public final class FavorSource {
	String userId;
	String empNo;
	String password;
	String imei;
	String key;
	String bg;
	String factory;
	SharedPreferences preferences;
	/**
	 * Stays false unless prepare is called, which is the case for background sync.
	 */
	boolean showDialog;
	ProgressDialog progressDialog;
	AlertDialog failDialog;
	AlertDialog passwordDialog;
	String downloadResult;
	DownloadTask task;

	/**
	 * userId is the plain employee number, empNo the encrypted one; preferences are loginMsg.
	 */
	public FavorSource(String userId, String empNo, String password,
			String imei, String key, SharedPreferences preferences) {
		this.userId = userId;
		this.empNo = empNo;
		this.password = password;
		this.imei = imei;
		this.key = key;
		this.preferences = preferences;
	}

	/**
	 * 显示下载进度与结果对话框（收藏夹的下载）；后台同步不调用。
	 */
	public final void prepare() {
		showDialog = true;
	}

	/**
	 * 保存任务，供进度对话框的取消按钮使用。
	 */
	public final void setTask(DownloadTask task) {
		this.task = task;
	}
}
