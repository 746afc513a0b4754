/*
 * Runs on the UI thread and turns the codes posted by the attendance task into screen updates.
 * Every handled code dismisses activity.progressDialog. Code 1 reloads and redraws the selected
 * month from the local database, 2 and 3 show toasts, 4 shows a wrong-password dialog and 5 a
 * resigned-employee dialog. Unknown codes are ignored.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
* @功能：异步加载返回的数据处理
* @详细：1.更新成功时显示所选月份的出勤数据
*		2.网络异常、服务器异常、密码错误、员工离职时给出提示
*/
final class WorkDateHandler extends Handler {
	final WorkDateActivity activity;
	
	WorkDateHandler(WorkDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		// The month is read back from yearMonthButton, trimmed of its leading space, with dashes
		// turned into slashes, so "yyyy-MM" is queried as "yyyy/MM".
		case 1:
			//表示成功
			activity.workDates = activity.workDateQuery.queryWorkDates(activity.database, activity.empNo, activity.yearMonthButton.getText().toString().trim().replace("-", "/"));
			   activity.progressDialog.dismiss();
			   //workDates查询的数据
			   if (activity.workDates.size() == 0) {
				   //当workDates长度为0提示暂无数据
			       Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			       // An empty result is still passed to showWorkDates, so the table is redrawn for
			       // the chosen month.
			       activity.showWorkDates(activity.workDates);
			   } else {
				   //当存在数据的时调用方法执行数据显示
			   Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();
		       activity.showWorkDates(activity.workDates);	//调用方法将数据展示
			   }
		    break;
		case 2:
			   //当没有网络或者网络较差时时候
		       activity.progressDialog.dismiss();
		       //提示消息
		       Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
		    break;
		case 3:
			//当服务器异常时
		       activity.progressDialog.dismiss();
		       Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
		    break;
		// The confirm button's listener receives this handler, not the activity.
		case 4:
			//密码错误时操作
		       activity.progressDialog.dismiss();//取消进度条
		       //创建一个对象
		       AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		       //设置对话框的标题
		       builder.setTitle("提示");
		       //设置对话框的消息
		       builder.setMessage("密码错误，请重新登陆。");
		       //设置肯定按钮上的提示文字
		       builder.setPositiveButton("确定", new WorkDateLoginRedirectListener(this));
		       //用AlertDialog类的对象来创建对话框
		       final AlertDialog dialog = builder.create();
		       //显示对话框
		       dialog.show();
		    break;
		case 5:
			 //当员工离职时表现
		       activity.progressDialog.dismiss();
		       //创建Builder对象
		       AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
		       // A null listener on the button only closes the dialog.
		       builder2.setTitle("提示").setMessage("该员工已离职").setPositiveButton("确定", null);
		       //显示对话框
		       builder2.show();
		    break;
		default:
		    break;
		}
	}

}
