/*
 * Turns CourseAttendLoadTask's result codes into screen updates on the UI thread. Each message
 * first dismisses the progress dialog. Message 1 reloads attendance from the local database and
 * shows it. Messages 2, 3 and 4 show network, server and no-data toasts.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import fentetec.tools.EmpSqlHelper;

final class CourseAttendHandler extends Handler {
	final CourseAttendActivity activity;

	CourseAttendHandler(CourseAttendActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			activity.progressDialog.dismiss();
			// Reads back the rows the task just stored, using the same employee number and trimmed
			// date range, so the screen shows the local copy.
			activity.attends = EmpSqlHelper.queryCourseAttends(activity.database,activity.empNo, activity.startDateButton.getText().toString().trim(),activity.endDateButton.getText().toString().trim());
			if(activity.attends.size() == 0 || activity.attends == null){
				Toast.makeText(activity, "暂时没有数据！", Toast.LENGTH_SHORT).show();		
			}else {
				activity.showAttends(activity.attends);
				Toast.makeText(activity, "个人考勤更新完成！", Toast.LENGTH_SHORT).show();
			}
			
		}			
			break;
		case 2:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "无网络或网络较差，请连接内网后再试！",
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "服务器异常，请稍候！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "暂时没有数据！",
					Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
