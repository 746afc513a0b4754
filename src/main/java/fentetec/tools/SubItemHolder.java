package fentetec.tools;

import android.widget.ImageView;
import android.widget.TextView;

final class SubItemHolder {
	final GridAdapter adapter;
	ImageView icon;
	TextView text;

	SubItemHolder(GridAdapter adapter) {
		this.adapter = adapter;
	}
}
