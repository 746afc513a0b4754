/*
 * Turns the message numbers posted by PhysicalLoadTask into updates of the physical-record screen.
 * Each handled number dismisses the progress dialog shown when the task started. Number 1 reloads
 * the stored record from the local database and fills eight text views. Numbers 2 to 5 show toasts
 * or alerts for network, server, wrong-password and resigned-employee outcomes.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 进行任务之间的交互
 */
final class PhysicalHandler extends Handler {

	final PhysicalActivity activity;

	PhysicalHandler(PhysicalActivity a) {
		this.activity = a;
	}

	public final void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			// Reads the row the task has just saved instead of the network reply, so number 1 must
			// follow that write.
			this.activity.physicalRecord = this.activity.empDao.queryPhysical(
					this.activity.db, this.activity.empNo);
			this.activity.progressDialog.dismiss();
			// A null employee number means nothing is stored for empNo, which produces the no-data
			// toast.
			if (this.activity.physicalRecord.getEMP_NO() != null) {
				this.activity.empNoView.setText(this.activity.physicalRecord
						.getEMP_NO());
				this.activity.empNameView
						.setText(this.activity.physicalRecord.getEMP_NAME());
				this.activity.typeView
						.setText(this.activity.physicalRecord
								.getEMP_PHYSICAL_TYPE());
				this.activity.timeView
						.setText(this.activity.physicalRecord
								.getEMP_PHYSICAL_TIME());
				this.activity.statusView
						.setText(this.activity.physicalRecord
								.getPHYSICAL_STATUS());
				this.activity.fruitView
						.setText(this.activity.physicalRecord
								.getPHYSICAL_FRUIT());
				this.activity.proposeView
						.setText(this.activity.physicalRecord.getPROPOSE());
				this.activity.detailView
						.setText(this.activity.physicalRecord
								.getPHYSICAL_FRUIT_DETAILED());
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
			// OK on this alert opens the login screen and closes this one through
			// PhysicalLoginRedirectListener.
			new AlertDialog.Builder(this.activity)
					.setTitle("提示")
					.setMessage("密码错误，请重新登陆。")
					.setPositiveButton("确定",
							new PhysicalLoginRedirectListener(this)).create()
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
