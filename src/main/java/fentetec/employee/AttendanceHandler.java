/*
 * Turns the codes posted by attendance work into UI feedback on the thread whose looper this
 * handler was created with. Code 1 reloads the month's attendance exceptions from the local
 * database into the list. Codes 2 and 3 show toasts, and codes 4 and 5 show alert dialogs. Each
 * handled code first dismisses activity.progressDialog.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class AttendanceHandler extends Handler
{
	final AttendanceExceptionActivity activity;

    AttendanceHandler(AttendanceExceptionActivity activity)
    {
    	super();
        this.activity = activity;
    }

    public final void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        // Other codes are ignored and leave the progress dialog showing.
        default:
            break;

        case 1:
        	// The month comes from the button's trimmed text with every '-' turned into '/'. The
        	// query result replaces activity.exceptions before the list is redrawn.
        	activity.exceptions=activity.feedbackDao.queryAttendanceExceptions(activity.db, activity.empNo, activity.monthButton.getText().toString().trim().replace("-", "/"));
            activity.progressDialog.dismiss();
            // An empty result shows a short toast and empties the shown list, which
            // must match exceptions for the row clicks.
            if (activity.exceptions.size() == 0)
            {
                Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
                activity.showExceptionList(activity.exceptions);
                return;
            } else
            {
            	Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
            	activity.showExceptionList(activity.exceptions);
                return;
            }

        case 2:
        	
        	activity.progressDialog.dismiss();
            Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
            return;

        case 3:
        	activity.progressDialog.dismiss();
            Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
            return;

        case 4:
        	activity.progressDialog.dismiss();
            (new AlertDialog.Builder(activity).setTitle("提示").setMessage("密码错误，请重新登陆。").setPositiveButton("确定", new AttendanceLoginRedirectListener(this))).create().show();
            return;

        case 5:
        	activity.progressDialog.dismiss();
            (new AlertDialog.Builder(activity).setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null)).show();
            break;
        }
    }

}
