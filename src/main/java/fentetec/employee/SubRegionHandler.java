/*
 * Turns the sub-region query's message codes into screen updates on the main thread. Code 1
 * reloads the employee's sub-regions from the local database and shows them. Codes 2 to 5 dismiss
 * the progress dialog and report a network failure, a server error, a refused password or an
 * employee who has left.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SubRegionHandler extends Handler {
	final SubRegionActivity activity;

	SubRegionHandler(SubRegionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The list comes from the local rows the task just rewrote, and it is kept on the
			// screen.
			activity.regions = activity.queryDao
					.querySubRegions(activity.database, activity.empNo);
			activity.progressDialog.dismiss();

			// When nothing is stored, only a notice is shown and showRegions is not called.
			if (activity.regions.size() == 0) {
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
				activity.showRegions(activity.regions);
			}
			break;
		case 2:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			activity.progressDialog.dismiss();
			// Confirming goes to the login screen through SubRegionLoginDialogListener; the
			// left-employee dialog below only closes.
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("密码错误，请重新登陆。")
					.setPositiveButton("确定", new SubRegionLoginDialogListener(SubRegionHandler.this)).create()
					.show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职")
					.setPositiveButton("确定", null).show();
			break;
		}
	}
}
