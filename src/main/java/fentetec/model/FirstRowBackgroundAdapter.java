/*
 * SimpleAdapter that styles only row 0: it gets black text on the selected category-bar drawable,
 * while other rows keep the default binding. Because row 0 has its own view type, its styled view
 * is never passed back as convertView for another position, so the styling never has to be undone.
 */
package fentetec.model;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import fentetec.employee.R;

public class FirstRowBackgroundAdapter extends SimpleAdapter {

	public FirstRowBackgroundAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
	}

	// 第一行与其他行分属两种类型，列表回收时第一行的样式不会用到其他行
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 gives type 0, and position 3 gives type 1. Returned types must stay below the
		// count of 2 declared above.
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);// 这里调用父类的getView拿到行
		if (position == 0) {// 第一行:黑色文字并设置背景
			// This cast needs the row layout's root to be a TextView. Any other root type throws
			// ClassCastException on the first row.
			TextView tv = (TextView) view;
			tv.setTextColor(Color.BLACK);
			tv.setBackgroundResource(R.drawable.image_categorybar_item_selected_background);// drawable 资源
		}
		return view;
	}
}
