/*
 * Timer for ClickDispatcher's single-click window. It sleeps 200 ms and then, if the dispatcher is
 * still waiting, reports the click through the dispatcher's handler.
 */
package fentetec.employee;

import android.os.Message;
import android.view.View;

final class ClickTimerThread extends Thread {
	final ClickDispatcher owner;
	private final View view;

	ClickTimerThread(ClickDispatcher owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	public final void run() {
		try {
			// If the sleep is interrupted, the check below still runs, so a single click can be
			// reported early.
			Thread.sleep(200L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// no second click within 200 ms: report a single click
		if (!this.owner.ready) {
			// Resetting ready before the message is sent lets the next click start a fresh window.
			this.owner.ready = true;
			Message message = this.owner.handler.obtainMessage();
			message.obj = this.view;
			this.owner.handler.sendMessage(message);
		}

	}
}
