/*
 * Performs the list's long press, then sends a synthetic ACTION_CANCEL through
 * superDispatchTouchEvent. The event copies the stored down event's position, meta state and down
 * time, and its event time is one long-press timeout after that event.
 */
package fentetec.tools;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class LongPressTask implements Runnable {
	private LongPressTask(PullDownListView list) {
		this.list = list;
	}

	LongPressTask(PullDownListView list, byte unused) {
		this(list);
	}

	@Override
	public final void run() {
		list.takeLongPress();
		// Sending a cancel makes the default touch handling abandon the gesture that produced the
		// long press.
		MotionEvent event = MotionEvent.obtain(list.downEvent.getDownTime(),
				list.downEvent.getEventTime() + ViewConfiguration.getLongPressTimeout(),
				MotionEvent.ACTION_CANCEL, list.downEvent.getX(), list.downEvent.getY(),
				list.downEvent.getMetaState());
		list.superDispatchTouchEvent(event);
	}

	final PullDownListView list;
}
