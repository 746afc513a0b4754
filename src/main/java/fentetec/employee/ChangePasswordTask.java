/*
 * Runs the password change off the UI thread. onPreExecute shows the activity's progress dialog,
 * and doInBackground passes the activity's encrypted employee number, old and new passwords, key,
 * MAC and codes to the service client. onPostExecute closes the spinner and acts on the reply:
 * null gives a toast, "No Wifi" a network dialog, "Y" a dialog leading to login and "N" a failure
 * dialog, while any other non-null reply shows nothing.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;
import fentetec.tools.ServiceClient;

final class ChangePasswordTask extends AsyncTask<Object, Object, Object> {
   final ChangePasswordOkActivity activity;

   private ChangePasswordTask(ChangePasswordOkActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   protected final Object doInBackground(Object... params) {
      ChangePasswordOkActivity activity = this.activity;
      ServiceClient client = new ServiceClient();
      // The fields are read from the activity when the task runs, so they must be set before
      // execute is called.
      Object result = client.changePassword(activity.encryptedEmpNo, activity.encryptedOldPassword, activity.encryptedNewPassword, activity.mac, activity.encryptedKey, activity.bgCode, activity.factoryCode);
      return result;
   }

   @Override
   protected final void onPostExecute(Object result) {
      Log.i("result", String.valueOf(result));
      super.onPostExecute(result);
      // Dismissing before any branch closes the spinner whatever the reply is, including null.
      this.activity.progressDialog.dismiss();
      if (result == null) {
         Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_LONG).show();
      } else if (result != "No Wifi" && !"No Wifi".equals(result)) {
         if ("Y" != result && !"Y".equals(result)) {
            if ("N".equals(result)) {
               (new AlertDialog.Builder(this.activity))
                     .setTitle("提示")
                     .setMessage("密码修改不成功")
                     .setPositiveButton("确定", null)
                     .create().show();
               Log.i("jinruF", "返回F");
            }
         } else {
            Dialog doneDialog = (new AlertDialog.Builder(activity))
                  .setTitle("提示")
                  .setMessage("修改完成，点击完成跳转到登陆页面")
                  .setPositiveButton("完成", new ChangePasswordDoneListener(this))
                  .create();
            doneDialog.show();
         }
      } else {
         System.out.println("\u65e0wifi\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
         Dialog noNetworkDialog = (new AlertDialog.Builder(activity))
               .setTitle("提示")
               .setMessage("网络信号差或者无网络连接！")
               .setPositiveButton("确定", null)
               .create();
         noNetworkDialog.show();
      }
   }

   @Override
   protected final void onPreExecute() {
      super.onPreExecute();
      this.activity.progressDialog.show();
   }

   /**
    * Package-visible route to the private constructor; the byte argument is ignored.
    */
   ChangePasswordTask(ChangePasswordOkActivity activity, byte unused) {
      this(activity);
   }
}
