package fentetec.employee;

/**
 * Prepares the shared image and runs activity.share() on its own thread so that work stays off the main thread.
 */
final class ShareWorkerThread extends Thread {
	final ShareActivity activity;

	ShareWorkerThread(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		ShareActivity.initImagePath(activity);
		activity.share();
	}
}
