/*
 * Handles refresh results for the daily English screen on the UI thread. Every case ends the
 * pull-to-refresh and turns off load-more. Only message 0 also rebuilds items through loadContent
 * and notifies the adapter. Messages 5, 6 and 7 only show a toast and leave the list as it was.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class EnglishEverydayHandler extends Handler {
	final EnglishEverydayActivity activity;

	EnglishEverydayHandler(EnglishEverydayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {

		// Clearing first means items holds only what loadContent adds.
		case 0: {
			activity.items.clear();
			String commentText = "刷新完成";
			Toast.makeText(activity, commentText, Toast.LENGTH_SHORT).show();
			activity.loadContent(activity.items);
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
			activity.adapter.notifyDataSetChanged();
		}
			break;
		case 5: {
			Toast.makeText(activity, R.string.weak_wifi, Toast.LENGTH_LONG).show();
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
		}
			break;
		case 6: {
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
			Toast.makeText(activity, R.string.unupdate,
					Toast.LENGTH_SHORT).show();
		}
			break;
		case 7: {
			Toast.makeText(activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
			activity.pullDownList.onRefreshComplete();
			activity.pullDownList.setMore(false);
		}
			break;
		}
	}
}
