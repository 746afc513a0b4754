/*
 * Applies the results of OverTimeQueryTask to OverTimeActivity, keyed by the codes its
 * onPostExecute sends. Codes 1 and 2 reload the month on the month button from the local database
 * and redraw the list, 3 shows a server-error toast, and 4 and 5 show dialogs; 1, 2 and 3 also end
 * the pullList refresh and turn off its load-more state.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

final class OverTimeHandler extends Handler {
	
	final OverTimeActivity activity;
	
	OverTimeHandler(OverTimeActivity activity) {
		this.activity = activity;
	}	
	public final void handleMessage(Message msg)
	{
		switch(msg.what)
		{
			// 信息更新完成
			case 1: 
				this.activity.overtimeRecords.clear();
				// The month key is the trimmed button text, since the date listener writes it with
				// a leading space.
				this.activity.overtimeRecords = this.activity.empDao.queryOverTimes(this.activity.db, this.activity.empNo, this.activity.monthButton.getText().toString().trim());
				Log.e("Handler", this.activity.overtimeRecords.size()+"size");
				this.activity.computeTotals(this.activity.overtimeRecords);
				this.activity.showRecords(this.activity.overtimeRecords);
				this.activity.pullList.onRefreshComplete();
				this.activity.pullList.setMore(false);
				if (this.activity.overtimeRecords.size() == 0) {
					Toast.makeText(this.activity, "暂无数据", Toast.LENGTH_SHORT).show();
				}
				// Shown even when the empty-result toast above was shown too.
				Toast.makeText(this.activity, "更新完成", Toast.LENGTH_SHORT).show();
				break;
			// Sent on signal_weaker: shows the records already stored for that month, without
			// recomputing the totals.
			case 2:
				Toast.makeText(this.activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
				this.activity.overtimeRecords.clear();
				this.activity.overtimeRecords = this.activity.empDao.queryOverTimes(this.activity.db, this.activity.empNo, this.activity.monthButton.getText().toString().trim());
				this.activity.showRecords(this.activity.overtimeRecords);
				this.activity.pullList.onRefreshComplete();
				this.activity.pullList.setMore(false);
				if (this.activity.overtimeRecords.size() == 0) {
					Toast.makeText(this.activity, "暂无数据", Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
				this.activity.pullList.onRefreshComplete();
				this.activity.pullList.setMore(false);
				break;
			// Code 4 comes from an "F" status; the confirm button hands off to
			// OverTimeLoginRedirectListener.
			case 4:
				new AlertDialog.Builder(this.activity)
				.setTitle("密码错误")
				.setMessage("请重新登陆！！！")
				.setPositiveButton("确定", new OverTimeLoginRedirectListener(this))
				.setNegativeButton("取消", null)
				.create().show();
				break;
			case 5:
				new AlertDialog.Builder(this.activity)
				.setTitle("提示").setMessage("该员工已离职")
				.setPositiveButton("确定", null)
				.show();
				break;
		}
	}
}
