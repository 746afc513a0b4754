/*
 * Schedules the list's longPressRunnable 100 ms later, and only when the inner list view has an
 * item long-click listener.
 */
package fentetec.tools;

final class LongPressCheckTask implements Runnable {
	private LongPressCheckTask(PullDownListView list) {
		this.list = list;
	}

	LongPressCheckTask(PullDownListView list, byte unused) {
		this(list);
	}

	@Override
	public final void run() {
		if (list.listView.getOnItemLongClickListener() != null)
			list.postDelayed(list.longPressRunnable, 100L);
	}

	final PullDownListView list;
}
