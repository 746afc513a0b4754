/*
 * Stand-in for the message-center (push notification) client library that MainActivity
 * imports, which can't be had. It keeps what MainActivity gives it and starts no service:
 * there is no message center to connect to.
 */
package com.foxconn.fentetec.messagecenter.client;

import android.content.Context;

public class ServiceManager {
	private final Context context;
	private int notificationIcon;

	public ServiceManager(Context context) {
		this.context = context;
	}

	public void setNotificationIcon(int iconId) {
		this.notificationIcon = iconId;
	}

	public void startService() {
		// nothing to start: no message center is reachable
	}
}
