/*
 * Sends the feedback drafted in AdviseActivity to the server on a worker thread, then reports the
 * outcome on the UI thread. onPreExecute shows the owner's progress dialog. doInBackground passes
 * the owner's employee number, draft contact, draft content, bgCode and factoryCode to
 * ServiceClient.submitFeedback. onPostExecute dismisses the dialog and branches on the returned
 * string: null shows a toast, "No Wifi" shows a network alert, and "Y" shows a completion alert
 * whose button is handled by FeedbackSubmitListener.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fentetec.tools.ServiceClient;

final class AdviseSubmitTask extends AsyncTask<Object, Object, Object> {
	/**
	 * Supplies the request fields, the progress dialog and the Context for the toast and both
	 * dialogs.
	 */
	final AdviseActivity owner;

	private AdviseSubmitTask(AdviseActivity owner) {
		this.owner = owner;
	}

	// 供外部类调用的构造方法
	AdviseSubmitTask(AdviseActivity owner, byte marker) {
		this(owner);
	}

	@Override
	protected final Object doInBackground(Object... args) {
		ServiceClient serviceClient = new ServiceClient();
		// Whatever string comes back, including null, reaches onPostExecute unchanged.
		String str = serviceClient.submitFeedback(owner.empNo ,owner.draftContact ,owner.draftContent, owner.bgCode, owner.factoryCode);
		return str;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Log.i("result", String.valueOf(result));
		super.onPostExecute(result);
		this.owner.progressDialog.dismiss();
		AlertDialog.Builder dialogBuilder = null;
		if (result == null){
			Toast.makeText(owner, "服务器异常，请稍候！！！", Toast.LENGTH_LONG)
					.show();
		}else {
			if (result == "No Wifi" || "No Wifi".equals(result)) {
				System.out.println("\u65e0wifi\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
				dialogBuilder = new AlertDialog.Builder(owner);
				dialogBuilder.setTitle("提示").setMessage("网络信号差或者无网络连接！")
				.setPositiveButton("确定", null).create().show();

			} else {
				// Only "Y" counts as success. Any other non-null string ends with the progress
				// dialog closed and no message shown.
				if ("Y" == result || "Y".equals(result)) 
				{
					/*提交反馈完成*/
					dialogBuilder = new AlertDialog.Builder(owner);
					dialogBuilder.setTitle("提示").setMessage("资料提交完成！")
					.setPositiveButton("完成", 
							new FeedbackSubmitListener(AdviseSubmitTask.this))
					.create().show();
				}
			}
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.owner.progressDialog.show();

	}
}
