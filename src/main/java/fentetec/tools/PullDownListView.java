/*
 * Wraps a ListView in a vertical LinearLayout between a header TextView and a footer TextView, and
 * turns a downward drag that begins while the list sits at its top into growth of the header
 * instead of list scrolling. dispatchTouchEvent sees every gesture first. Once the drag passes the
 * touch slop at the top, it cancels the gesture for the list and feeds half of each later finger
 * move to moveHeader, which sets state 1 when the header reaches threshold. On release,
 * ScrollBackTask is given the pixel change toward threshold (state 2) or toward zero, and
 * onRefreshComplete resets state and collapses the header.
 */
package fentetec.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新列表：在布局中声明，包住一个 ListView（没有时自己建一个）。列表在顶端时下拉超过
 * 门槛再松手，调用监听器的 onRefresh()，完成后调用 onRefreshComplete()；有更多内容时到达底部
 * （或点击"加载更多"）调用 onLoadMore()。
 */
public class PullDownListView extends LinearLayout {
	public ListView listView;
	/** 0 idle, 1 pulled past the threshold, 2 refreshing. */
	int state;
	boolean reachedBottom;
	boolean hasMore;
	boolean autoLoadMore;
	Runnable longPressRunnable;
	MotionEvent downEvent;

	private PullDownListener listener;
	private TextView header;
	private TextView footer;
	private ScrollBackTask scrollBackTask;
	private Runnable longPressCheckTask;
	private int threshold;
	private int touchSlop;
	private float lastY;
	private boolean pulling;
	private boolean longPressed;

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// 60 dp in pixels is the header height a pull must reach for release to start a refresh;
		// at density 2.0 it is 120 px, so with the halving in ACTION_MOVE the finger travels about
		// 240 px past the slop.
		threshold = (int) (60 * getResources().getDisplayMetrics().density);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scrollBackTask = new ScrollBackTask(this);
		longPressRunnable = new LongPressTask(this, (byte) 0);
		longPressCheckTask = new LongPressCheckTask(this, (byte) 0);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setText("下拉即可刷新");
		// The header starts at height 0, so it takes no space; moveHeader only ever changes this
		// height.
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Takes the first ListView child from the layout XML; the header added in the constructor
		// is child 0 and never matches.
		for (int i = 0; i < getChildCount() && listView == null; i++) {
			if (getChildAt(i) instanceof ListView)
				listView = (ListView) getChildAt(i);
		}
		if (listView == null) {
			listView = new ListView(getContext());
			addView(listView);
		}
		// Height 0 with weight 1 lets the list take all the space the header and footer leave.
		listView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		listView.setOnScrollListener(new ScrollListener(this));
		footer = new TextView(getContext());
		footer.setGravity(Gravity.CENTER);
		footer.setText("加载更多");
		footer.setVisibility(View.GONE);
		footer.setOnClickListener(new FooterClickListener(this));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	public void setRefreshListener(PullDownListener listener) {
		this.listener = listener;
	}

	public void setMore(boolean more) {
		hasMore = more;
		footer.setText("加载更多");
		// The footer is shown only while more items are available.
		footer.setVisibility(more ? View.VISIBLE : View.GONE);
	}

	/** 刷新完成：收起下拉的头部。 */
	public void onRefreshComplete() {
		state = 0;
		header.setText("下拉即可刷新");
		// While the finger is still down, the drag owns the height; only a released header with
		// some height is scrolled back.
		if (!pulling && header.getLayoutParams().height > 0)
			scrollBackTask.smoothScrollBy(-header.getLayoutParams().height);
	}

	void loadMore() {
		footer.setText("正在加载...");
		listener.onLoadMore();
	}

	void startRefresh() {
		listener.onRefresh();
	}

	/** Grows or shrinks the header by delta pixels. */
	void moveHeader(int delta) {
		LayoutParams params = (LayoutParams) header.getLayoutParams();
		// Clamped at 0, so pushing back up past the start never gives a negative height.
		params.height = Math.max(0, params.height + delta);
		header.setLayoutParams(params);
		if (pulling) {
			// Only during a live drag does the height choose between idle (0) and past-threshold
			// (1); while the header scrolls back after release, state keeps what the release set.
			state = params.height >= threshold ? 1 : 0;
			header.setText(state == 1 ? "松开即可刷新" : "下拉即可刷新");
		}
	}

	/** After the list's long click, the rest of the gesture pulls nothing. */
	void takeLongPress() {
		longPressed = true;
	}

	boolean superDispatchTouchEvent(MotionEvent event) {
		return super.dispatchTouchEvent(event);
	}

	private boolean atTop() {
		// At top means position 0 is first visible and its top edge is not above the list's top
		// padding; an empty list counts as at top.
		return listView.getFirstVisiblePosition() == 0
				&& (listView.getChildCount() == 0 || listView.getChildAt(0)
						.getTop() >= listView.getPaddingTop());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A copy is kept because the passed event may be recycled; its Y is the origin for
			// every slop check in this gesture.
			downEvent = MotionEvent.obtain(event);
			lastY = event.getY();
			pulling = false;
			longPressed = false;
			// If the gesture is not moved beyond the slop or ended before the long-press timeout,
			// longPressCheckTask runs.
			postDelayed(longPressCheckTask, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			if (longPressed)
				return true;
			float y = event.getY();
			// A move beyond the slop in either direction cancels both pending long-press tasks.
			if (Math.abs(y - downEvent.getY()) > touchSlop) {
				removeCallbacks(longPressCheckTask);
				removeCallbacks(longPressRunnable);
			}
			// A pull starts only on a downward move beyond the slop, with no refresh running and
			// the list at its top.
			if (!pulling && state != 2 && y - downEvent.getY() > touchSlop
					&& atTop()) {
				// The list gives up this gesture; from here on it pulls the header.
				pulling = true;
				lastY = y;
				// The list gets ACTION_CANCEL so it releases its pressed row and its own scroll
				// tracking before the header takes over.
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				superDispatchTouchEvent(cancel);
				cancel.recycle();
				return true;
			}
			if (pulling) {
				// The header moves half the finger distance, and lastY advances only by what was
				// used (delta * 2), so remainders carry over: a 5 px move gives delta 2, lastY
				// advances 4, and the leftover 1 px counts toward the next move.
				int delta = (int) (y - lastY) / 2;
				if (delta != 0) {
					moveHeader(delta);
					lastY += delta * 2;
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(longPressCheckTask);
			removeCallbacks(longPressRunnable);
			if (longPressed)
				return true;
			if (pulling) {
				pulling = false;
				// The height at release, together with the state moveHeader last set, decides the
				// outcome.
				int height = header.getLayoutParams().height;
				if (state == 1) {
					state = 2;
					header.setText("正在刷新...");
					// Passes the change that brings the header to exactly threshold, keeping it
					// open while refreshing; a 150 px header with a 120 px threshold gets -30.
					scrollBackTask.smoothScrollBy(threshold - height);
				} else {
					// Below the threshold the whole height is given back, collapsing the header.
					scrollBackTask.smoothScrollBy(-height);
				}
				return true;
			}
			break;
		}
		// Every event the pull did not consume goes through the normal LinearLayout dispatch, and
		// so reaches the list.
		return superDispatchTouchEvent(event);
	}
}
