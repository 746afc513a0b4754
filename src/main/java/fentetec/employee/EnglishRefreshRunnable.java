/*
 * Starts a new LoadNoticeTask for the activity on each run, since an AsyncTask instance can
 * execute only once.
 */
package fentetec.employee;

final class EnglishRefreshRunnable implements Runnable {
	final EnglishEverydayActivity activity;

	EnglishRefreshRunnable(EnglishEverydayActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		new LoadNoticeTask(activity, (byte) 0).execute("");
	}

}
