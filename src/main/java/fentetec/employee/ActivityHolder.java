/*
 * Holds one Activity in a static field, null until assigned.
 */
package fentetec.employee;

import android.app.Activity;

/**
 * 用于存储当前的activity
 * 
 */
public final class ActivityHolder {
	public static Activity currentActivity = null;
}
