/*
 * Sends the forgot-password request built from the activity's encrypted group code, password, work
 * number and card number, together with its phone, MAC address, DES key and selected BG and
 * factory. onPreExecute shows a progress dialog the activity must already have created.
 * doInBackground returns ServiceClient.forgetPassword's string as is. onPostExecute dismisses that
 * dialog, then maps the result code to a toast or alert. Only "Y" leads on, through
 * ForgetPasswordLoginRedirectListener.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fentetec.tools.ServiceClient;

final class UpdateInfoTask extends AsyncTask<Object, Object, Object> {
	/**
	 * Activity supplying the request fields and the progress dialog that this task shows and
	 * dismisses.
	 */
	final ForgetPasswordActivity activity;
    private UpdateInfoTask(ForgetPasswordActivity activityArg) {
        this.activity = activityArg;
    }

    // 供外部类调用的构造方法
    UpdateInfoTask(ForgetPasswordActivity activityArg, byte marker) {
        // The byte argument is unused; it only separates this overload from the private
        // constructor.
        this(activityArg);
    }

	@Override
	protected final Object doInBackground(Object... args) {
		ServiceClient serviceClient = new ServiceClient();
		// Runs on the background thread, so the activity's fields must all be set before
		// execute().
		String str = serviceClient.forgetPassword(
				activity.encryptedGroupCode,
				activity.encryptedPassword,
				activity.encryptedWorkNo,
				activity.encryptedCardNo,
				activity.phone,
				activity.macAddress,
				activity.desKey,
				activity.selectedBg,
				activity.selectedFactory);
		return str;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Log.i("result", String.valueOf(result));
		super.onPostExecute(result);
		// Dismissed before any feedback, so a result that matches no branch below simply closes
		// the dialog.
		this.activity.progressDialog.dismiss();
		AlertDialog.Builder dialogBuilder = null;
		// null shows a long "server error" toast instead of a dialog.
		if (result == null){
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_LONG)
					.show();
		}else {
			// "No Wifi" shows an alert about a weak signal or no network connection.
			if (result == "No Wifi" || "No Wifi".equals(result)) {
			System.out.println("\u65e0wifi\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
			dialogBuilder = new AlertDialog.Builder(activity);
			dialogBuilder.setTitle("提示").setMessage("网络信号差或者无网络连接！")
			.setPositiveButton("确定", null).create().show();

		} else {
			// "Y" means the change succeeded; the "完成" (done) button is handled by
			// ForgetPasswordLoginRedirectListener.
			if ("Y" == result || "Y".equals(result)) {
				dialogBuilder = new AlertDialog.Builder(activity);
				dialogBuilder.setTitle("提示").setMessage("修改成功")
				.setPositiveButton("完成", new ForgetPasswordLoginRedirectListener(UpdateInfoTask.this))
				.create().show();
			}else if("E".equals(result))
			{
				// "E": the work number was never registered.
				dialogBuilder =  new AlertDialog.Builder(activity);
				dialogBuilder.setTitle("提示").setMessage("此工号未注册过").setPositiveButton("确定", null).create().show();
				Log.i("jinruE",  "返回E");
			} 
			else if("F".equals(result))
			{
				// "F": the work number does not match the ID card number.
				dialogBuilder =  new AlertDialog.Builder(activity);
				dialogBuilder.setTitle("提示").setMessage("工号与身份证号不匹配").setPositiveButton("确定", null).create().show();
				Log.i("jinruF",  "返回F");
			}
			else if("G".equals(result))
			{
				// "G": the work number does not match the phone number.
				dialogBuilder =  new AlertDialog.Builder(activity);
				dialogBuilder.setTitle("提示").setMessage("工号与手机号不匹配").setPositiveButton("确定", null).create().show();
				Log.i("jinruF",  "返回G");
			}
			else if("Q".equals(result)||"Q".equals(result))
			{
				// "Q" reports a server error in a dialog, unlike the null case, which uses a
				// toast.
				dialogBuilder =  new AlertDialog.Builder(activity);
				dialogBuilder.setTitle("提示").setMessage("服务器异常").setPositiveButton("确定", null).create().show();
			}
		}
		}

	}

	  @Override
	protected final void onPreExecute() {
		super.onPreExecute();
		  // The task never creates this dialog, so the activity must build progressDialog before
		  // calling execute().
		  activity.progressDialog.show();

	}
}
