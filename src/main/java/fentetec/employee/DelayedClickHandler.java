/*
 * Delivers single clicks for ClickDispatcher: the view that ClickTimerThread put in message.obj is
 * passed to the host's OnSingleClick on this handler's looper thread.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class DelayedClickHandler extends Handler {
	final ClickDispatcher owner;
	private final OnSingleDoubleClickListener host;

	DelayedClickHandler(ClickDispatcher owner, OnSingleDoubleClickListener host) {
		this.owner = owner;
		this.host = host;
	}

	public final void handleMessage(Message message) {
		OnSingleDoubleClickListener listener = this.host;
		Object clickedView = message.obj;
		listener.OnSingleClick((View) clickedView);
	}

}
