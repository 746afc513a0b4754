/*
 * Loads more items when the footer is clicked, but only while the list's automatic load-more is
 * off.
 */
package fentetec.tools;

import android.view.View;

final class FooterClickListener implements View.OnClickListener {
	FooterClickListener(PullDownListView list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		if (!list.autoLoadMore)
			list.loadMore();
	}

	final PullDownListView list;
}
