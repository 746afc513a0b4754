/*
 * Runnable that keeps a RelaxedTimeActivity reference but does nothing when run.
 */
package fentetec.employee;

final class RelaxedTimeEmptyRunnable implements Runnable {
	
	final RelaxedTimeActivity activity;
	
	RelaxedTimeEmptyRunnable(RelaxedTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() { }

}
