/*
 * Turns message codes into updates of the swipe record list and its pull-down list on the main
 * thread. Codes 1 and 2 reload the records for the month shown on the date button from the local
 * database. Code 3 only reports a problem, and codes 4 and 5 show a dialog.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SwipeInfoHandler extends Handler {
	final SwipeInfoActivity activity;

	SwipeInfoHandler(SwipeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.cardList.clear();
			// The month key is the date button's text, trimmed of the leading space that
			// SwipeDateSetListener adds.
			activity.cardList = activity.cardQuery.queryCards(activity.database, activity.empNo,
					activity.dateButton.getText().toString().trim());
			activity.showSwipeList(activity.cardList);
			Toast.makeText(activity, "更新完毕！", Toast.LENGTH_SHORT).show();
			// The pull-down list is told that its refresh has finished and that there is nothing
			// more to load.
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
			if (activity.cardList.size() == 0) {
				Toast.makeText(activity, "暂无数据", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			// Even on a network failure the stored records are reloaded and shown, so the user
			// still sees the last saved data.
			Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			activity.cardList.clear();
			activity.cardList = activity.cardQuery.queryCards(activity.database, activity.empNo,
					activity.dateButton.getText().toString().trim());
			activity.showSwipeList(activity.cardList);
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
			break;
		case 3:
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
			break;
		case 4:
			// Cancel only closes the dialog; confirm goes to the login screen through
			// SwipeInfoLoginDialogListener.
			new AlertDialog.Builder(activity).setTitle("密码错误").setMessage("请重新登陆！！！")
					.setPositiveButton("确定", new SwipeInfoLoginDialogListener(SwipeInfoHandler.this)).setNegativeButton("取消", null)
					.create().show();
			break;
		case 5:
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职")
					.setPositiveButton("确定", null).show();
			break;
		}
	}
}
