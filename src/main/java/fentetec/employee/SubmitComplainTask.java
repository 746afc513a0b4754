/*
 * Sends the question from ComplainandQuestionActivity to the server with ServiceClient.insertSaid,
 * off the main thread. A progress dialog is shown before the call and dismissed after it. null
 * reports a server problem and "No Wifi" reports a network problem. "Y" shows a completion dialog
 * whose button passes control to SubmitSuccessDialogListener.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fentetec.tools.ServiceClient;

final class SubmitComplainTask extends AsyncTask<Object, Object, Object> {
	final ComplainandQuestionActivity activity;

	private SubmitComplainTask(ComplainandQuestionActivity activity){
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		ServiceClient serviceClient = new ServiceClient();
		// The second argument is empty, and the type is always QUESTION.
		return serviceClient.insertSaid(activity.empNo, "", activity.questionText, "QUESTION", activity.businessGroup, activity.factory);
	}

	@Override
	protected final void onPostExecute(Object result) {
		Log.i("result", String.valueOf(result));
		super.onPostExecute(result);
		activity.progressDialog.dismiss();
		// Any result other than null, "No Wifi" or "Y" only dismisses the progress dialog and
		// shows nothing.
		if (result == null)
		{
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_LONG).show();
		} else 
		if (result == "No Wifi" || "No Wifi".equals(result))
		{
			System.out.println("无wifi··························");
			(new AlertDialog.Builder(activity)).setTitle("提示").setMessage("网络信号差或者无网络连接！").setPositiveButton("确定", null).create().show();	
		} else 
		if ("Y" == result || "Y".equals(result))
		{
			(new AlertDialog.Builder(activity)).setTitle("提示").setMessage("资料提交完成！").setPositiveButton("完成", new SubmitSuccessDialogListener(this)).create().show();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog.show();
	}
	
	/**
	 * The byte argument is ignored. This constructor is package-visible, so
	 * ComplainSubmitClickListener uses it while the one-argument form stays private.
	 */
	SubmitComplainTask(ComplainandQuestionActivity activity, byte marker){
		this(activity);
	}
}
