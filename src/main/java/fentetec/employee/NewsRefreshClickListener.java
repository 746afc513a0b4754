/*
 * On click, starts a new NewsUpdateTask for the activity; a fresh task is made each time because
 * an AsyncTask instance can execute only once.
 */
package fentetec.employee;

import android.view.View;

final class NewsRefreshClickListener implements View.OnClickListener {
	
	final NewsDetailActivity activity;
	
	NewsRefreshClickListener(NewsDetailActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		NewsUpdateTask updateTask = new NewsUpdateTask(this.activity);
		updateTask.execute("");
	}
}
