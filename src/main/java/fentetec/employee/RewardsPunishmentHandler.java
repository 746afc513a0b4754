/*
 * Turns the result codes posted by RewardsPunishmentTask into UI on the main thread, and every
 * code first dismisses the progress dialog. Code 1 reloads the stored records and shows them.
 * Codes 2 and 3 show network and server toasts, code 4 offers a way back to login, and code 5
 * shows an alert for an account whose status was "N".
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RewardsPunishmentHandler extends Handler {
	
	final RewardsPunishmentActivity activity;
	
	RewardsPunishmentHandler(RewardsPunishmentActivity a) {
		activity = a;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.records = activity.recordQuery.queryRewardsPunishments(activity.database, activity.empNo);
			activity.progressDialog.dismiss();
			// An empty query result shows only a toast, so showRecords is called only with a
			// non-empty list.
			if (activity.records.size() == 0) {
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
				activity.showRecords(activity.records);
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
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("密码错误，请重新登陆。").setPositiveButton("确定", new RewardsLoginRedirectListener(this)).create().show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null).show();
			break;
		}
	}

}
