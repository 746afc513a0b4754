/*
 * Turns the result codes from LeaveLoadTask into updates on LeaveActivity, dismissing the progress
 * dialog in every case; code 1 reloads the selected month's leaves, 4 offers a return to login, 5
 * reports that the employee has left.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class LeaveHandler extends Handler {
	final LeaveActivity activity;

	LeaveHandler(LeaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Codes come from LeaveLoadTask.onPostExecute and carry the same meanings as in
		// HouseFundHandler.
		switch (msg.what) {
			case 1: {
				// The button label is trimmed and its dash replaced by a slash, so a label of a
				// leading space, year, dash and 03 is queried as year/03.
				this.activity.leaves = this.activity.leaveDao
						.queryLeaves(this.activity.db, this.activity.empNo, this.activity.monthButton.
								getText().toString().trim().replace("-", "/"));
				this.activity.progressDialog.dismiss();
				// With no rows, showLeaves is not called, so whatever list was shown before stays
				// on screen.
				if (this.activity.leaves.size() == 0) {
					Toast.makeText(this.activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this.activity, "更新完成！", Toast.LENGTH_SHORT).show();
					this.activity.showLeaves(this.activity.leaves);
				}
				break;
			}
			case 2: {
				this.activity.progressDialog.dismiss();
				Toast.makeText(this.activity, "无网络或网络较差，请稍后再试",
						Toast.LENGTH_SHORT).show();
				break;
			}
			case 3: {
				this.activity.progressDialog.dismiss();
				Toast.makeText(this.activity, "服务器异常，请稍候！！！",
						Toast.LENGTH_SHORT).show();
				break;
			}
			case 4: {
				this.activity.progressDialog.dismiss();
				new AlertDialog.Builder(this.activity).setTitle("提示")
						.setMessage("密码错误，请重新登陆。")
						.setPositiveButton("确定",
								new LeaveLoginRedirectListener(this)).create()
						.show();
				break;
			}
			// The dialog's button has no listener, so confirming only closes the dialog and the
			// leave screen stays open.
			case 5: {
				this.activity.progressDialog.dismiss();
				new AlertDialog.Builder(this.activity).setTitle("提示")
						.setMessage("该员工已离职")
						.setPositiveButton("确定", null)
						.show();
				break;
			}
		}
	}
}
