/*
 * Runs after the delay posted by ComplainShowMoreClickListener. It appends the next page through
 * loadMoreComplains, refreshes the adapter and scrolls the list.
 */
package fentetec.employee;

import android.view.View;

final class ComplainScrollRunnable implements Runnable {
	final ComplainShowMoreClickListener listener;
	
	ComplainScrollRunnable(ComplainShowMoreClickListener paramComplainShowMoreClickListener){
		listener = paramComplainShowMoreClickListener;
	}

	@Override
	public final void run() {
		int offset = listener.activity.loadMoreComplains();
		// The load-more text reappears only while unshown entries remain. The spinner is hidden in
		// either case.
		if (listener.activity.shownComplains.size() < listener.activity.allComplains.size())
		{
			listener.activity.loadMoreText.setVisibility(View.VISIBLE);
		}
		listener.activity.loadMoreProgress.setVisibility(View.GONE);
		listener.activity.complainAdapter.notifyDataSetInvalidated();
		// Selects the row at the shown size minus offset minus one. For example, 20 shown with an
		// offset of 10 selects row 9.
		listener.activity.complainList.setSelection(-1 + (listener.activity.shownComplains.size() - offset));
	}
}
