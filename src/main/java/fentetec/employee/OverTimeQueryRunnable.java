/*
 * Starts a new OverTimeQueryTask when run; unlike the click listener, it does not show the
 * progress dialog first.
 */
package fentetec.employee;

final class OverTimeQueryRunnable implements Runnable {
	
	final OverTimeActivity activity;
	
	OverTimeQueryRunnable(OverTimeActivity activity) {
		this.activity = activity;
	}	
	
	public final void run() {
		
		OverTimeQueryTask queryTask = new OverTimeQueryTask(this.activity);
		queryTask.execute("");
	}
}
