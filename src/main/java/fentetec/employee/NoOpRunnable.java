package fentetec.employee;

final class NoOpRunnable implements Runnable {
	
	final RelaxedTimeActivity activity;
	
	NoOpRunnable(RelaxedTimeActivity a) {
		activity = a;
	}

	@Override
	public final void run() { }

}
