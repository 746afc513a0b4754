/*
 * Marks the list as at the bottom when the last visible item is at or one short of the end. When
 * scrolling stops there and more data exists, it loads more.
 */
package fentetec.tools;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {
	ScrollListener(PullDownListView list) {
		this.list = list;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// For example, 3 visible items from index 7 of 11 gives 10 >= 10, so the bottom counts as
		// reached.
		if (firstVisibleItem + visibleItemCount >= totalItemCount - 1)
			list.reachedBottom = true;
		else
			list.reachedBottom = false;
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (list.reachedBottom
				&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& list.hasMore)
			list.loadMore();
	}

	final PullDownListView list;
}
