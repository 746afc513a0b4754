/*
 * Receives the codes posted by NoticeFetchTask on the UI thread and updates the refreshable notice
 * list. Every handled code ends the pull-to-refresh state and turns off the list's "more" state.
 * Only code 0 reloads data; the other codes just show a toast, and unlisted codes do nothing.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class RelaxedTimeHandler extends Handler {
	
	final RelaxedTimeActivity activity;
	
	RelaxedTimeHandler(RelaxedTimeActivity a) {
		activity = a;
	}
	
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // Code 0 means contents were saved: the list is emptied, refilled by the activity's
            // loadContent, and the adapter is notified last so the view redraws with the new
            // entries.
            activity.contentList.clear();
            Toast.makeText(activity, "刷新完成", Toast.LENGTH_SHORT).show();
            activity.loadContent(activity.contentList);
            activity.refreshListView.onRefreshComplete();
            activity.refreshListView.setMore(false);
            activity.adapter.notifyDataSetChanged();
            break;
        case 5:
        	Toast.makeText(activity, R.string.weak_wifi, Toast.LENGTH_LONG).show();
        	activity.refreshListView.onRefreshComplete();
        	activity.refreshListView.setMore(false);
        	break;
        case 6:
        	activity.refreshListView.onRefreshComplete();
        	activity.refreshListView.setMore(false);
        	Toast.makeText(activity, R.string.prompt_noticeupdate, Toast.LENGTH_SHORT).show();
        	break;
        case 7:
            Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
            activity.refreshListView.onRefreshComplete();
            activity.refreshListView.setMore(false);
            break;
        }
    }
}
