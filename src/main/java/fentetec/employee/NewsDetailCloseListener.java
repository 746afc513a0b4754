package fentetec.employee;

import android.view.View;
import android.widget.ListView;

final class NewsDetailCloseListener implements View.OnClickListener {
	
	final NewsDetailActivity activity;
	
	NewsDetailCloseListener(NewsDetailActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View arg0) {
		this.activity.finish();
		// finish() only schedules the close and the screen may still be drawn, so the list lets go
		// of its rows, and with them of the bitmap, before the bitmap is released here.
		if (this.activity.bitmap != null) {
			((ListView) this.activity.findViewById(R.id.newslist_detail)).setAdapter(null);
			this.activity.bitmap.recycle();
			System.gc();
		}
	}
}
