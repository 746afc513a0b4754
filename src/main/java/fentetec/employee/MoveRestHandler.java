/*
 * Turns MoveRestQueryTask's message codes into user feedback on the activity. Every code dismisses
 * the progress dialog shown in the task's onPreExecute.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import fentetec.tools.EmpSqlHelper;

final class MoveRestHandler extends Handler {
	final MoveRestActivity activity;

	MoveRestHandler(MoveRestActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		switch(message.what) {
		// Code 1 follows a successful sync. The month is re-read from the local database, using
		// the trimmed date-button text in "yyyy-MM" form.
		case 1:
			MoveRestActivity moveRestActivity = this.activity;
			moveRestActivity.moveRestList = EmpSqlHelper.queryMoveRests(this.activity.database, this.activity.empNo, this.activity.dateButton.getText().toString().trim());
			this.activity.progressDialog.dismiss();
			if (this.activity.moveRestList.size() == 0) {
				Toast.makeText(this.activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this.activity, "更新完成！", Toast.LENGTH_SHORT).show();
				this.activity.showMoveRests(this.activity.moveRestList);
			}
			break;
		// Code 2 means no or weak network, and code 3 a server error; both only show a toast.
		case 2:
			this.activity.progressDialog.dismiss();
			Toast.makeText(this.activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			this.activity.progressDialog.dismiss();
			Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			break;
		// Code 4 is sent for a password mismatch; the dialog's button is handled by
		// MoveRestLoginRedirectListener.
		case 4:
			this.activity.progressDialog.dismiss();
			(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("密码错误，请重新登陆。").setPositiveButton("确定", new MoveRestLoginRedirectListener(this)).create().show();
			break;
		// Code 5 is sent when the employee status is "N", after the task has already cleared that
		// employee's local data.
		case 5:
			this.activity.progressDialog.dismiss();
			(new AlertDialog.Builder(this.activity)).setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null).show();
			break;
		// Unknown codes are ignored, and the progress dialog stays open.
		default:
			break;
		}

	}
}
