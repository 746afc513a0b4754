/*
 * Caches a function tile's image and label views so a recycled tile skips findViewById lookups.
 */
package fentetec.tools;

import android.widget.ImageView;
import android.widget.TextView;

final class FunctionItemViewHolder {
	final FunctionItemAdapter adapter;

	FunctionItemViewHolder(final FunctionItemAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView imageView;
	TextView textView;
}
