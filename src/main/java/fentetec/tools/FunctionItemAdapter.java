/*
 * Binds a list of maps to function tiles, where each map holds an image resource id under
 * "ItemImage" and a label under "ItemText". A tile layout is inflated only when no recycled view
 * is passed in, and its children are cached in a FunctionItemViewHolder kept as the view's tag.
 */
package fentetec.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fentetec.employee.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设定功能列表中的每一个功能块.
 */
public final class FunctionItemAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<HashMap<String, Object>> items;
	private int itemHeight;

	public FunctionItemAdapter(Context context,
			ArrayList<HashMap<String, Object>> items, int itemHeight) {
		super();
		this.context = context;
		this.items = items;
		this.itemHeight = itemHeight;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FunctionItemViewHolder holder = null;
		if (convertView == null) {
			holder = new FunctionItemViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.grid_view_item, null);
			// Row height is itemHeight*78/500 in integer math, so 1000 gives 156. Multiplying
			// first keeps small heights from truncating to zero before scaling.
			convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,itemHeight*78/500));

			holder.imageView = (ImageView) convertView.findViewById(R.id.ItemImage);
			holder.textView = (TextView) convertView.findViewById(R.id.ItemText);
			convertView.setTag(holder);
		} else {
			holder = (FunctionItemViewHolder) convertView.getTag();
		}

		holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The Integer cast requires "ItemImage" to hold a resource id, and a missing key fails on
		// unboxing.
		holder.imageView.setImageResource((Integer) items.get(position).get(
				"ItemImage"));
		holder.textView.setText(items.get(position).get("ItemText").toString());
		// The default color is set on every bind, so a recycled view that last showed the "功能添加"
		// tile loses its highlight.
		holder.textView.setTextColor(context.getResources().getColor(
				R.color.gradview_content_text_color));
		if(holder.textView.getText().equals("功能添加")){
			holder.textView.setTextColor(context.getResources().getColor(
				R.color.my_favor_title_color));
		}
		return convertView;
	}
}
