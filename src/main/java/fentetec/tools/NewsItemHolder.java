/*
 * Caches the icon, title, type and time views of one news row for view recycling.
 */
package fentetec.tools;

import android.widget.ImageView;
import android.widget.TextView;

final class NewsItemHolder {
	ImageView icon;
	TextView title, type, time;

	NewsItemHolder(NewsListAdapter adapter) {
		this.adapter = adapter;
	}

	final NewsListAdapter adapter;
}
