/*
 * Turns the message numbers posted by PersonalInfoLoadTask into what the user sees on the
 * personal-info screen. Every handled number first dismisses the progress dialog the task showed
 * before starting. Number 1 fills the text views from the local database, while 2 to 5 report
 * network, server, wrong-password and resigned-employee outcomes through toasts or alerts. Number
 * 1 reads the row the task has just written, so it must only arrive after that write.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 进行任务之间的交互
 */
final class PersonalInfoHandler extends Handler {
	final PersonalInfoActivity activity;

	PersonalInfoHandler(PersonalInfoActivity a) {
		this.activity = a;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Reads back from the local database rather than from the network reply, so the screen
			// shows whatever the task stored for empNo.
			this.activity.empInfo = this.activity.empDao.queryEmpInfo(
					this.activity.db, this.activity.empNo);
			this.activity.progressDialog.dismiss();

			// A null employee number marks an empty result, which gets the no-data toast instead
			// of filled fields.
			if (this.activity.empInfo.getEMP_NO() != null) {
				this.activity.empNoView.setText(this.activity.empInfo
						.getEMP_NO());
				this.activity.empNameView.setText(this.activity.empInfo
						.getEMP_NAME());
				// Keeps the first ten characters of the join date; a value shorter than ten
				// characters throws StringIndexOutOfBoundsException here.
				this.activity.joinDateView.setText(this.activity.empInfo
						.getIN_FOXCONN_DATE().substring(0, 10));
				this.activity.workYearsView.setText(this.activity.empInfo
						.getWORK_YEARS());
				this.activity.headShipView.setText(this.activity.empInfo
						.getHEAD_SHIP());
				this.activity.postLevelView.setText(this.activity.empInfo
						.getPOST_LEVEL());
				this.activity.deptNameView.setText(this.activity.empInfo
						.getDEPT_NAME());
				this.activity.emailView.setText(this.activity.empInfo
						.getEMAIL());
				this.activity.qqView.setText(this.activity.empInfo.getQQ_NUM());
				this.activity.weixinView.setText(this.activity.empInfo
						.getWEIXIN_NUM());
				this.activity.phoneView.setText(this.activity.empInfo
						.getPHONE_NUMBER());

				Toast.makeText(this.activity, "更新完成！", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(this.activity, "暂时无数据！！", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case 2:
			this.activity.progressDialog.dismiss();
			Toast.makeText(this.activity, "无网络或网络较差，请稍后再试",
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			this.activity.progressDialog.dismiss();
			Toast.makeText(this.activity, "服务器异常，请稍候！！！",
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			this.activity.progressDialog.dismiss();
			// OK on this alert goes through PersonalInfoLoginRedirectListener.
			new AlertDialog.Builder(this.activity)
					.setTitle("提示")
					.setMessage("密码错误，请重新登陆。")
					.setPositiveButton("确定",
							new PersonalInfoLoginRedirectListener(this)).create()
					.show();
			break;
		case 5:
			this.activity.progressDialog.dismiss();
			new AlertDialog.Builder(this.activity).setTitle("提示")
					.setMessage("该员工已离职").setPositiveButton("确定", null)
					.show();
			break;
		}
	}
}
