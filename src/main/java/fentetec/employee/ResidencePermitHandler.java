/*
 * Turns the result codes posted by ResidencePermitTask into UI on the main thread, and every code
 * first dismisses the progress dialog the task showed. Code 1 reads the freshly stored permit back
 * from the local database and fills the four text views. Codes 2 and 3 show network and server
 * toasts, code 4 shows an alert whose button leads to login, and code 5 shows an alert for an
 * account whose status was "N".
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class ResidencePermitHandler extends Handler {
	
	final ResidencePermitActivity handlerActivity;
	
	ResidencePermitHandler(ResidencePermitActivity a) {
		handlerActivity = a;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			handlerActivity.permit = handlerActivity.recordQuery.queryResidencePermit(handlerActivity.database, 
					handlerActivity.empNo);
			handlerActivity.progressDialog.dismiss();
			// A permit with no employee number counts as no data: the views keep their old text
			// and only a toast is shown.
			if (handlerActivity.permit.getEMP_NO() != null) {
				handlerActivity.empNoView.setText(handlerActivity.permit.getEMP_NO());
				handlerActivity.nameView.setText(handlerActivity.permit.getEMP_NAME());
				handlerActivity.handleTimeView.setText(handlerActivity.permit.getHANDLE_TIME());
				handlerActivity.factoryAreaView.setText(handlerActivity.permit.getFACTORY_AREA());
				Toast.makeText(handlerActivity, "更新完成！", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(handlerActivity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			handlerActivity.progressDialog.dismiss();
			Toast.makeText(handlerActivity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			handlerActivity.progressDialog.dismiss();
			Toast.makeText(handlerActivity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			handlerActivity.progressDialog.dismiss();
			new AlertDialog.Builder(handlerActivity).setTitle("提示").setMessage("密码错误，请重新登陆。").setPositiveButton("确定", new ResidenceLoginRedirectListener(this)).create().show();
			break;
		case 5:
			handlerActivity.progressDialog.dismiss();
			new AlertDialog.Builder(handlerActivity).setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null).show();
			break;
		}
	}

}
