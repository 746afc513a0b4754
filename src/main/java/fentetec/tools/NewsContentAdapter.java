/*
 * Binds news detail rows, where each map has a Bitmap under "content_img", text under
 * "content_detail" and a file name under "content_imgName". The row layout is inflated only for
 * new views, and a NewsContentViewHolder tag is reused otherwise. Each bind attaches an
 * ImageClickListener for that position.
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

public final class NewsContentAdapter extends BaseAdapter {
	private String currentImageName;
	/**
	 * These are package-visible so ImageClickListener can read the row maps and the context at
	 * click time.
	 */
	ArrayList<HashMap<String, Object>> items;
    Context context;
    public NewsContentAdapter(final Context context,
    		final ArrayList<HashMap<String, Object>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
    	NewsContentViewHolder holder = null;
        if (convertView == null) {
            holder = new NewsContentViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.newsdetail_list_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.newsdetail_image);
            holder.textView = (TextView) convertView.findViewById(R.id.newsdetail_text);
            convertView.setTag(holder);
        } else {
            holder = (NewsContentViewHolder) convertView.getTag();
        }
        holder.imageView.setImageBitmap((Bitmap)(items.get(position).get("content_img")));
        // toString throws on a missing key, and the cast above fails if "content_img" holds
        // anything other than a Bitmap or null.
        holder.textView.setText(items.get(position).get("content_detail").toString());
		currentImageName= items.get(position).get("content_imgName").toString();
		// A new listener replaces the one from the row this recycled view showed before, so a tap
		// opens the image of the row now on screen.
		holder.imageView.setOnClickListener(new ImageClickListener(this,position));
        return convertView;
    }
}
