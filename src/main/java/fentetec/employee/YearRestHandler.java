/*
 * Turns the result codes posted by YearRestLoadTask into screen updates on YearRestActivity. Each
 * code from 1 to 5 dismisses the progress dialog first. Code 1 re-reads the stored record and
 * fills the views, codes 2 and 3 show toasts, and codes 4 and 5 show alerts.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class YearRestHandler extends Handler {
	
	final YearRestActivity activity;
	YearRestHandler(YearRestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The record comes from the local database that YearRestLoadTask has just written, not
			// from the download.
			activity.empYearRest = activity.yearRestQuery.queryYearRest(activity.database, activity.empNo);
			activity.progressDialog.dismiss();
			// A null employee number means nothing is stored, so only a toast appears.
			if(activity.empYearRest.getEMP_NO()!=null){
				activity.empNoView.setText(activity.empYearRest.getEMP_NO());	
				activity.empNameView.setText(activity.empYearRest.getEMP_NAME());		
				// Hour values get the unit 时 appended and the sick-day count gets 天, while
				// REST_YEAR is shown without a unit.
				activity.lastYearCntView.setText(activity.empYearRest.getLAST_YEAR_CNT()+"时");		
				activity.restYearView.setText(activity.empYearRest.getREST_YEAR());		
				activity.restHoursView.setText(activity.empYearRest.getREST_HOURS()+"时");			
				activity.restHours3View.setText(activity.empYearRest.getREST_HOURS_3()+"时");			
				activity.restHours6View.setText(activity.empYearRest.getREST_HOURS_6()+"时");			
				activity.restHours12View.setText(activity.empYearRest.getREST_HOURS_12()+"时");			
				activity.alreadyRestHoursView.setText(activity.empYearRest.getALREADY_REST_HOURS()+"时");			
				activity.dimissionRestHoursView.setText(activity.empYearRest.getDIMISSION_REST_HOURS()+"时");			
				activity.sickDaysView.setText(activity.empYearRest.getSICK_DAYS()+"天");				
				Toast.makeText(activity, "更新完成！", Toast.LENGTH_SHORT).show();;
			}
			else{
				Toast.makeText(activity, "暂时无数据！！", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			activity.progressDialog.dismiss();
			AlertDialog.Builder alertDialog4=new AlertDialog.Builder(activity);
			alertDialog4.setTitle("提示")
			.setMessage("密码错误，请重新登陆。")
			.setPositiveButton("确定", new YearRestLoginListener(this)).create().show();
			break;
		case 5:
			activity.progressDialog.dismiss();
			AlertDialog.Builder alertDialog5=new AlertDialog.Builder(activity);
			alertDialog5.setTitle("提示")
			.setMessage("该员工已离职")
			.setPositiveButton("确定",null).show();
			break;
		default:
			break;
		}
	}
}
