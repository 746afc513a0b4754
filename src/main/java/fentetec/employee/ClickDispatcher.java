/*
 * Tells single clicks from double clicks on the same view. The first click clears ready and starts
 * a ClickTimerThread that waits 200 ms. A second click inside that window sets ready back to true
 * and calls OnDoubleClick at once. Without a second click, the timer reports a single click
 * through DelayedClickHandler.
 */
package fentetec.employee;

import android.os.Handler;
import android.util.Log;
import android.view.View;

final class ClickDispatcher implements View.OnClickListener {
	/**
	 * True while no click is pending; ClickTimerThread reads it after its sleep to learn whether a
	 * second click already took the pending one.
	 */
	boolean ready;
	Handler handler;
	private final OnSingleDoubleClickListener host;

	ClickDispatcher(OnSingleDoubleClickListener host) {
		ready = true;
		this.host = host;
		// The handler is built here, so the single-click callback it delivers runs on the looper
		// of the thread that builds this dispatcher.
		this.handler = new DelayedClickHandler(this, host);
	}

	public final void onClick(View view) {
		if (this.ready) {
			this.ready = false;
			ClickTimerThread timer = new ClickTimerThread(this, view);
			timer.start();
		} else {
			this.ready = true;
			OnSingleDoubleClickListener listener = this.host;
			listener.OnDoubleClick(view);
			Log.e("ssss", "sssssnnnnnnnnn");
		}
	}

}
