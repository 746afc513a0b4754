/*
 * Background sync of the employee's feedback messages. onPreExecute creates a non-cancelable
 * spinner and stores it in activity.progressDialog. doInBackground then fetches the list for the
 * employee, business group and factory codes through ServiceClient and rewrites the local
 * emp_feedback rows. The outcome comes back as one of the strings "Y", "signal_weaker" or
 * "server_error".
 */
package fentetec.employee;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import fentetec.model.EmpFeedback;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.List;

/**
* @功能：系统消息内容的提取
* @详细：1.从网络获取系统消息
*       2.插入数据库
*
*/
public final class FeedbackSyncTask extends AsyncTask<Object, Object, Object>{
	final SystemManageActivity activity;
    
	public FeedbackSyncTask(SystemManageActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... arg0) {
		
		//获取数据库的操作对象
		SQLiteDatabase dbindex = new EmpDatabaseHelper(activity, "EMPWORK")
		.getReadableDatabase();
		EmpSqlHelper ash = new EmpSqlHelper();
		
		 //获取反馈消息
        ServiceClient serviceClient = new ServiceClient();
        List<EmpFeedback> info = serviceClient.getHelpCenterList(
                activity.empNo, //员工号
                "BACKFEED", //方法名
                activity.bgCode,
                activity.factoryCode);
        // A null list from the service is reported as server_error without changing the database.
        if (info != null) {
            // Only the first item's STATUS is checked. Otherwise the employee's old rows are
            // deleted before the new list is inserted, so a sync replaces the rows rather than
            // appending to them.
            if(info.get(0).getSTATUS().equals("signal_weaker")){
            	dbindex.close();
                return "signal_weaker";
            }else{
            	//删除指定员工的消息信息
            	EmpSqlHelper.deleteByEmp(dbindex, activity.empNo , "emp_feedback");
                //将用户消息加入数据库
            	EmpSqlHelper.insertFeedbacks(dbindex, info);
            	//关闭数据库
            	dbindex.close();
                return "Y";
            }
        } else {            
        	dbindex.close();
            return "server_error";
        }
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("内容更新中，请稍候...");
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		
	}	
}
