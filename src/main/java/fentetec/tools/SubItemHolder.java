/*
 * Holds an icon and a text view of one recycled item, together with its FunctionItemAdapter.
 */
package fentetec.tools;

import android.widget.ImageView;
import android.widget.TextView;

final class SubItemHolder {
	final FunctionItemAdapter adapter;
	ImageView icon;
	TextView text;

	SubItemHolder(FunctionItemAdapter adapter) {
		this.adapter = adapter;
	}
}
