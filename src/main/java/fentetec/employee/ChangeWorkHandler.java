/*
 * Turns the result codes posted by ChangeWorkQueryTask.onPostExecute into feedback on the
 * change-work screen. Code 1 reloads the selected month's records from the local database and
 * shows them. Codes 2 to 5 dismiss the progress dialog and report a network, server, password or
 * employee-status outcome.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ChangeWorkHandler extends Handler {
	final ChangeWorkActivity activity;
	
	ChangeWorkHandler(ChangeWorkActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		int id = msg.what;
		switch(id)
		{
		case 1:
			// Reads back the rows the task has just stored. The month button text uses dashes,
			// while stored dates use slashes, so the dashes are replaced before the query.
			activity.changeWorks = activity.dataQuery.queryChangeWorks(activity.database, activity.empNo, ((String)activity.monthButton.getText().toString().trim()).replace("-", "/"));
			activity.progressDialog.dismiss();
			// With no rows, a no-data toast appears and showChangeWorks is skipped, so the list
			// keeps whatever it showed before.
			if (activity.changeWorks.size() == 0)
			{
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
				break;
			}
			Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
			activity.showChangeWorks(activity.changeWorks);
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
			// The dialog's button listener receives this handler and reaches the activity through
			// it.
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("密码错误，请重新登陆。").setPositiveButton("确定", new ChangeWorkLoginRedirectListener(this)).create().show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null).show();
			break;
		}
	}
}
