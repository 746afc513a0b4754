/*
 * Alternates row backgrounds between two color resources by the parity of the position, on top of
 * SimpleAdapter's normal data binding.
 */
package fentetec.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import fentetec.employee.R;

import java.util.List;
import java.util.Map;

/**
 * 使listview达到奇偶行背景不一样的效果
 */
public final class GrayAlternateBackgroundAdapter extends SimpleAdapter {
	public GrayAlternateBackgroundAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when no recycled view is passed, but the background is set on
		// every call because a reused row keeps its old one.
		if (convertView == null) {
			convertView = super.getView(position, convertView, parent);
		}

		// 奇偶行各自的背景资源
		int[] colors = new int[] { R.color.list_item_b1, R.color.list_item_b2 };
		// Even positions take the first resource and odd ones the second. For example, position 4
		// gives 4 % 2 = 0.
		int colorPos = position % colors.length;
		convertView.setBackgroundResource(colors[colorPos]);
		// This second super.getView always receives a non-null convertView, so it rebinds the
		// row's data into the same view and keeps the background just set.
		return super.getView(position, convertView, parent);
	}
}
