/*
 * A Runnable bound to an EnglishEverydayActivity whose run does nothing.
 */
package fentetec.employee;

final class EnglishEmptyRunnable implements Runnable {
	final EnglishEverydayActivity activity;
	
	EnglishEmptyRunnable(EnglishEverydayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}
