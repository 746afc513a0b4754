/*
 * Animates the list's header over 300 ms with a Scroller. On each frame it moves the header by the
 * change in offset since the last frame and reposts itself 16 ms later. When the scroll finishes,
 * it starts a refresh if the list's state is 2.
 */
package fentetec.tools;

import android.widget.Scroller;

final class ScrollBackTask implements Runnable {
	private Scroller scroller;
	private int lastY;
	final PullDownListView list;

	public ScrollBackTask(PullDownListView list) {
		this.list = list;
		scroller = new Scroller(list.getContext());
	}

	public final void smoothScrollBy(int distance) {
		// A zero distance becomes -1, so the scroller still runs and the end-of-scroll state check
		// is still reached.
		distance = distance == 0 ? distance - 1 : distance;
		list.removeCallbacks(this);
		lastY = 0;
		scroller.startScroll(0, 0, 0, distance, 300);
		list.post(this);
	}

	@Override
	public final void run() {
		boolean scrolling = scroller.computeScrollOffset();
		int currY = scroller.getCurrY();
		int delta = currY - lastY;
		if (scrolling) {
			list.moveHeader(delta);
			lastY = currY;
			list.postDelayed(this, 16);
		} else {
			list.removeCallbacks(this);
			if (list.state == 2)
				list.startRefresh();
		}
	}
}
