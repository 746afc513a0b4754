/*
 * Starts a new SwipeInfoTask each time it runs, without showing the progress dialog.
 */
package fentetec.employee;

final class SwipeRefreshRunnable implements Runnable {
	final SwipeInfoActivity activity;

	SwipeRefreshRunnable(SwipeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		SwipeInfoTask task = new SwipeInfoTask(activity);
		task.execute("");
	}
}
