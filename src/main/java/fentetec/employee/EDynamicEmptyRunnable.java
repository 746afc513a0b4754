/*
 * A Runnable whose run() is empty, tied to an EDynamicActivity. It can be passed wherever a
 * Runnable is required but nothing should happen.
 */
package fentetec.employee;

/**
 * run() does nothing. The activity is only held, never read.
 */
final class EDynamicEmptyRunnable implements Runnable {
	final EDynamicActivity activity;

	EDynamicEmptyRunnable(EDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
	}
}
