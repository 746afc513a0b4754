package fentetec.tools;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

final class LongPressTask implements Runnable {
	private LongPressTask(PullDownListView list) {
		this.list = list;
	}

	LongPressTask(PullDownListView list, byte b) {
		this(list);
	}

	@Override
	public final void run() {
		PullDownListView.access$500(list);
		MotionEvent event = MotionEvent.obtain(list.downEvent.getDownTime(),
				list.downEvent.getEventTime() + ViewConfiguration.getLongPressTimeout(),
				MotionEvent.ACTION_CANCEL, list.downEvent.getX(), list.downEvent.getY(),
				list.downEvent.getMetaState());
		PullDownListView.access$400(list, event);
	}

	final PullDownListView list;
}
