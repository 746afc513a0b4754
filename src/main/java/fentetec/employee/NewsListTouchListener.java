/*
 * Routes every touch on the news list to the activity's gestureDetector; a true result consumes
 * the event before the list handles it.
 */
package fentetec.employee;

import android.view.MotionEvent;
import android.view.View;

final class NewsListTouchListener implements View.OnTouchListener {
	final EDynamicActivity activity;

	NewsListTouchListener(EDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent) {
		return activity.gestureDetector.onTouchEvent(motionevent);
	}

}
