/*
 * Runs one registration request off the UI thread. onPreExecute shows activity.progressDialog.
 * doInBackground passes the activity's encrypted fields, mobile, mac, desKey, businessGroup and
 * factory to ServiceClient.register. onPostExecute closes the dialog and maps the reply to
 * feedback: a null reply gives a toast, and "No Wifi", "Y", "E", "F", "G" and "Q" each open an
 * alert. Any other reply only closes the progress dialog.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fentetec.tools.ServiceClient;

final class RegisterTask extends AsyncTask<Object, Object, Object>
{
	final RegisterActivity activity;
	
	private RegisterTask(RegisterActivity activity)
	{
		this.activity=activity;
	}
	
	RegisterTask(RegisterActivity activity, byte byte0)
    {
        this(activity);
    }

	/**
	 * Runs on a background thread and reads the activity's fields at that moment, so they must be
	 * set before execute() is called.
	 */
	protected final Object doInBackground(Object...params)
    {
        Object result = null;
        ServiceClient client = new ServiceClient();
        // The credentials and the key stay out of the log.
        Log.i("sdssds", (new StringBuilder(String.valueOf(activity.businessGroup))).append(activity.factory).toString());
        // Arguments are positional, so their order must match register's parameters.
        result = client.register(activity.encryptedEmpNo, activity.encryptedPassword, activity.encryptedPhone, activity.encryptedName, activity.mobile, activity.mac, activity.desKey, activity.businessGroup, activity.factory);
        return result;
    }

    protected final void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        // Dismissing first closes the progress dialog for every reply, including null and
        // unmatched ones.
        activity.progressDialog.dismiss();
        // A null result means no usable reply. It shows a long toast.
        if (result == null)
        {
            Toast toast = Toast.makeText(activity, "\u670D\u52A1\u5668\u5F02\u5E38\uFF0C\u8BF7\u7A0D\u5019\uFF01\uFF01\uFF01", Toast.LENGTH_LONG);
            toast.show();
        } else
        {
            // The checks run in order and each match returns, so at most one alert is shown per
            // reply.
            if (result == "No Wifi" || "No Wifi".equals(result))
            {
                System.out.println("\u65e0wifi\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u7F51\u7EDC\u4FE1\u53F7\u5DEE\u6216\u8005\u65E0\u7F51\u7EDC\u8FDE\u63A5\uFF01").setPositiveButton("\u786E\u5B9A", null)).create().show();
                return;
            }
            if ("Y" == result || "Y".equals(result))
            {
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u6CE8\u518C\u6210\u529F\uFF0C\u70B9\u51FB\u5B8C\u6210\u8DF3\u8F6C\u5230\u767B\u9646\u9875\u9762").setPositiveButton("\u5B8C\u6210", new RegisterLoginRedirectListener(this))).create().show();
                return;
            }
            if ("E".equals(result))
            {
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u6B64\u5DE5\u53F7\u5DF2\u6CE8\u518C\u8FC7").setPositiveButton("\u786E\u5B9A", null)).create().show();
                Log.i("jinruE", "\u8FD4\u56DEE");
                return;
            }
            if ("F".equals(result))
            {
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u5DE5\u53F7\u4E0E\u8EAB\u4EFD\u8BC1\u53F7\u4E0D\u5339\u914D").setPositiveButton("\u786E\u5B9A", null)).create().show();
                Log.i("jinruF", "\u8FD4\u56DEF");
                return;
            }
            if ("G".equals(result))
            {
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u5DE5\u53F7\u4E0E\u624B\u673A\u53F7\u4E0D\u5339\u914D").setPositiveButton("\u786E\u5B9A", null)).create().show();
                Log.i("jinruF", "\u8FD4\u56DEG");
                return;
            }
            if ("Q".equals(result) || "Q".equals(result))
            {
                (new AlertDialog.Builder(activity).setTitle("\u63D0\u793A").setMessage("\u670D\u52A1\u5668\u5F02\u5E38").setPositiveButton("\u786E\u5B9A", null)).create().show();
                return;
            }
        }
    }

    /**
     * onPreExecute runs on the UI thread before doInBackground, so the dialog is up while the
     * request is pending.
     */
    protected final void onPreExecute()
    {
        super.onPreExecute();
        activity.progressDialog.show();
    }

}
