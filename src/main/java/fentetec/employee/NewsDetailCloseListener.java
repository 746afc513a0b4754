package fentetec.employee;

import android.view.View;

final class NewsDetailCloseListener implements View.OnClickListener {
	
	final NewsDetailActivity activity;
	
	NewsDetailCloseListener(NewsDetailActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View arg0) {
		this.activity.finish();
		// finish() only schedules the close, so the bitmap is still released here.
		if (this.activity.bitmap != null) {
			this.activity.bitmap.recycle();
			System.gc();
		}
	}
}
