/*
 * Applies news-screen results on the UI thread. NewsTitleFetchTask sends messages 0, 5 and 6 for
 * success, a weak network and a server error. Each of these shows a toast and restyles the four
 * category tabs so tab 0 looks selected. Each also reloads category 0 into newsList, ends the
 * pull-to-refresh and redraws the list. Message 9, posted every eight seconds by
 * AutoRefreshThread, turns the page.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class EDynamicHandler extends Handler {
	final EDynamicActivity activity;

	EDynamicHandler(EDynamicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		switch (msg.what) {
		// Clearing first means newsList ends up holding only what loadNews(0, ...) adds; tab 0 is
		// styled as selected because category 0 is the one loaded.
		case 0: {
			activity.newsList.clear();
			String commentText = "刷新完成";
			Toast.makeText(activity, commentText, Toast.LENGTH_SHORT).show();
			activity.tabLayout0.setBackgroundResource(R.drawable.edynamic_class_bg_press);
			activity.tabText0.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_selected));
			activity.tabLayout1.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText1.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout2.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText2.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout3.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText3.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.loadNews(0, activity.newsList);
			activity.pullDownListView.onRefreshComplete();
			activity.pullDownListView.setMore(false);
			activity.newsAdapter.notifyDataSetChanged();
		}
			break;
		// A weak network still rebuilds the list through loadNews(0, ...), the same as success,
		// but with a longer warning toast.
		case 5: {
			Toast.makeText(activity, R.string.weak_wifi, Toast.LENGTH_LONG).show();
			activity.newsList.clear();
			activity.tabLayout0.setBackgroundResource(R.drawable.edynamic_class_bg_press);
			activity.tabText0.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_selected));
			activity.tabLayout1.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText1.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout2.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText2.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout3.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText3.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.loadNews(0, activity.newsList);
			activity.pullDownListView.onRefreshComplete();
			activity.pullDownListView.setMore(false);
			activity.newsAdapter.notifyDataSetChanged();

		}
			break;
		// A server error rebuilds the list exactly like case 0 and shows only a different toast.
		case 6: {
			String commentText = "服务器异常，请稍候！！！";
			Toast.makeText(activity, commentText, Toast.LENGTH_SHORT).show();
			activity.newsList.clear();
			activity.tabLayout0.setBackgroundResource(R.drawable.edynamic_class_bg_press);
			activity.tabText0.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_selected));
			activity.tabLayout1.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText1.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout2.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText2.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.tabLayout3.setBackgroundResource(R.drawable.edynamic_class_bg_normal);
			activity.tabText3.setTextColor(activity.getResources().getColor(
					R.color.tab_text_color_normal));
			activity.loadNews(0, activity.newsList);
			activity.pullDownListView.onRefreshComplete();
			activity.pullDownListView.setMore(false);
			activity.newsAdapter.notifyDataSetChanged();
		}
			break;
		// The direction follows activity.flingLeft: true shows the next page, false the previous
		// one.
		case 9: {
			if (activity.flingLeft) {
				activity.showNextPage();
			} else {
				activity.showPreviousPage();
			}
		}
			break;
		// Only redraws the list from newsList as it stands, without reloading anything.
		case 7:
			activity.newsAdapter.notifyDataSetChanged();
			break;
		}
	}
}
