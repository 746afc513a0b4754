/*
 * Starts a new NewsTitleFetchTask on each run; its outcome reaches the activity through uiHandler
 * messages.
 */
package fentetec.employee;

final class NewsRefreshRunnable implements Runnable {
	final EDynamicActivity activity;

	NewsRefreshRunnable(EDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		new NewsTitleFetchTask(activity,(byte) 0).execute("");
	}

}
