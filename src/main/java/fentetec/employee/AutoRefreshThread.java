/*
 * Loops in the background while activity.autoPlayEnabled is true, posting message 9 to the
 * activity's uiHandler after each eight-second sleep. EDynamicHandler turns that message into a
 * page flip. The flag is read only between sleeps, so clearing it can take up to eight seconds to
 * stop the loop.
 */
package fentetec.employee;

import android.os.Message;

final class AutoRefreshThread extends Thread {
	final EDynamicActivity activity;

	AutoRefreshThread(EDynamicActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {

		while (activity.autoPlayEnabled) {
			try {
				Thread.sleep(8000);
				Message msg = new Message();
				msg.what = 9;
				activity.uiHandler.sendMessage(msg);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}
}
