/*
 * Triggers the list's loadMore on every click, without looking at the auto-load setting.
 */
package fentetec.tools;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	RefreshClickListener(PullDownListView list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		list.loadMore();
	}

	final PullDownListView list;
}
