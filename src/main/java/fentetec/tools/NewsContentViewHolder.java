/*
 * Caches a news detail row's image and text views so a recycled row skips findViewById lookups.
 */
package fentetec.tools;

import android.widget.ImageView;
import android.widget.TextView;

final class NewsContentViewHolder {
	final NewsContentAdapter adapter;
	
	NewsContentViewHolder(final NewsContentAdapter adapter) {
		this.adapter = adapter;
	}
    ImageView imageView;
    TextView textView;
}
