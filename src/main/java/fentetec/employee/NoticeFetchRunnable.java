/*
 * Starts a new NoticeFetchTask for its activity each time it runs, because an AsyncTask instance
 * can execute only once.
 */
package fentetec.employee;

final class NoticeFetchRunnable implements Runnable {
	
	final RelaxedTimeActivity activity;
	
	NoticeFetchRunnable(RelaxedTimeActivity a) {
		activity = a;
	}

	@Override
	public final void run() {
		NoticeFetchTask task = new NoticeFetchTask(activity);
		task.execute("");
	}
}
