/*
 * Opens NewsDetailActivity for a tapped row. The position indexes activity.newsList directly. The
 * row map's id, type, subject and time strings go into the intent under the same keys they have in
 * the map.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class NewsItemClickListener implements AdapterView.OnItemClickListener {
	final EDynamicActivity activity;

	NewsItemClickListener(EDynamicActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Each row must be a HashMap<String, Object>; any other entry type throws
		// ClassCastException here.
		HashMap<String, Object> hashmap = (HashMap<String, Object>) activity.newsList
				.get(position);
		Intent intent = new Intent(activity, NewsDetailActivity.class);
		intent.putExtra("newstitleId",
				(String) hashmap.get("newstitleId"));
		intent.putExtra("newstype", (String) hashmap.get("newstype"));
		intent.putExtra("newslist_item_title_subject",
				(String) hashmap.get("newslist_item_title_subject"));
		intent.putExtra("newslist_item_title_ptime",
				(String) hashmap.get("newslist_item_title_ptime"));
		activity.startActivity(intent);
	}
}
