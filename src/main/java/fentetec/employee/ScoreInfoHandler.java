/*
 * Turns result codes for the score screen into UI on the main thread, and always dismisses the
 * progress dialog first. Code 1 reads the stored years, credits and details from the local
 * database and shows them for the activity's display year. Codes 2 to 4 only show toasts.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;

import java.util.List;

final class ScoreInfoHandler extends Handler {
	
	final ScoreInfoActivity activity;
	
	ScoreInfoHandler(ScoreInfoActivity a) {
		activity = a;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.progressDialog.dismiss();
			activity.yearList = activity.queryDao.queryScoreYears(activity.database, activity.empNo);
			if (activity.yearList.size() == 0 || activity.yearList == null) {
				Toast.makeText(activity, "暂时没有数据！", Toast.LENGTH_SHORT).show();
			} else {
				// The years array is rebuilt at the size of the new list and filled with each
				// entry's CYEAR, in the order the query returned them.
				activity.years = null;
				activity.years = new String[activity.yearList.size()];
				for (int i = 0; i < activity.yearList.size(); i++) {
					Log.i("list_year.get(i).getCYEAR(", activity.yearList.get(i).getCYEAR());
					activity.years[i] = activity.yearList.get(i).getCYEAR();
				}
				// Credits and details are looked up for the activity's existing displayYear, not
				// for an entry of the new years array. mustHourView and nowHourView then show the
				// credits' two hour values.
				EmpScoreInfo_credits credits = activity.queryDao.queryScoreCredits(activity.database, 
						activity.empNo, activity.displayYear);
				List<EmpScoreInfo_detail> infos = activity.queryDao.queryScoreDetails(activity.database, activity.empNo, activity.displayYear);
				activity.mustHourView.setText(credits.getCMUSTHOUR());
				activity.nowHourView.setText(credits.getCNOWHOUR());
				activity.showDetails(infos);
				Toast.makeText(activity, "学分更新完成！", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "无网络或网络较差，请连接内网后再试！", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "服务器异常，请稍候！", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			activity.progressDialog.dismiss();
			Toast.makeText(activity, "暂时无数据！", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
