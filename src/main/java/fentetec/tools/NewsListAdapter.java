/*
 * Shows news entries as rows with an image, subject, type and publish time. Each entry is a map
 * keyed by the names of those row views. Rows are inflated from newslist_item once, their views
 * are cached in a NewsItemHolder tag, and every getView rebinds all four views.
 */
package fentetec.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fentetec.employee.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class NewsListAdapter extends BaseAdapter {
	private ArrayList<HashMap<String, Object>> items;
	private Context context;

	public NewsListAdapter(Context context,
			ArrayList<HashMap<String, Object>> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final int getCount() {
		// The list given to the constructor must be non-null, since size() is called on it
		// directly.
		return items.size();
	}

	@Override
	public final Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public final long getItemId(int pos) {
		return pos;
	}

	@Override
	public final View getView(int pos, View view, ViewGroup parent) {
		NewsItemHolder holder;

		if (view == null) {
			holder = new NewsItemHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.newslist_item,
					null);
			holder.icon = (ImageView) view
					.findViewById(R.id.newslist_item_title_img);
			holder.title = (TextView) view
					.findViewById(R.id.newslist_item_title_subject);
			holder.type = (TextView) view.findViewById(R.id.newsType);
			holder.time = (TextView) view
					.findViewById(R.id.newslist_item_title_ptime);
			view.setTag(holder);
		} else
			holder = (NewsItemHolder) view.getTag();
		
		// The image entry must be a Bitmap or null; a value of any other type throws
		// ClassCastException at the cast.
		holder.icon.setImageBitmap((Bitmap) items.get(pos).get(
				"newslist_item_title_img"));
		// The subject, type and time entries must all be present, because toString() is called on
		// each. Any object type works, since only its string form is shown.
		holder.title.setText(items.get(pos).get("newslist_item_title_subject")
				.toString());
		holder.type.setText(items.get(pos).get("newstype").toString());
		holder.time.setText(items.get(pos).get("newslist_item_title_ptime")
				.toString());

		return view;
	}
}
