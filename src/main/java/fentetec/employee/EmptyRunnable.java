package fentetec.employee;

/**
 * run() does nothing. The activity is only held, never read.
 */
final class EmptyRunnable implements Runnable {
	final EDynamicActivity activity;

	EmptyRunnable(EDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}
