/*
 * Turns the social info query's message codes into screen updates on the main thread. Code 1
 * reloads the stored record from the local database and fills the text views. Codes 2 to 5 dismiss
 * the progress dialog and report a network failure, a server error, a refused password or an
 * employee who has left.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class SocialInfoHandler extends Handler {
	final SocialInfoActivity activity;

	SocialInfoHandler(SocialInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The task has already written the row, so the record is read back from the local
			// database rather than carried in the message.
			activity.empSocialInfo = activity.queryDao.querySocialInfo(activity.database,
					activity.empNo);
			activity.progressDialog.dismiss();
			// A loaded record with a null employee number means nothing was stored, so only a
			// no-data notice is shown.
			if (activity.empSocialInfo.getEMP_NO() != null) {
				activity.empNoView.setText(activity.empSocialInfo.getEMP_NO());
				activity.nameView.setText(activity.empSocialInfo.getEMP_NAME());
				activity.householdTypeView.setText(activity.empSocialInfo.getHOUSEHOLE_TYPE());
				activity.cardIdView.setText(activity.empSocialInfo.getEMP_CARD_ID());
				activity.computerNoView.setText(activity.empSocialInfo.getCOMPUTER_NO());
				activity.insuranceAddressView.setText(activity.empSocialInfo
						.getINSURANCE_ADDRESS());
				activity.processWindowView.setText(activity.empSocialInfo.getPROCESS_WINDOW());
				Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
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
			// Confirming goes to the login screen and closes this one, through
			// SocialInfoLoginDialogListener.
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("密码错误，请重新登陆。")
					.setPositiveButton("确定", new SocialInfoLoginDialogListener(SocialInfoHandler.this)).create()
					.show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			// The button has no listener, so confirming only closes the dialog and the screen
			// stays open.
			new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职")
					.setPositiveButton("确定", null).show();
			break;
		}
	}
}
