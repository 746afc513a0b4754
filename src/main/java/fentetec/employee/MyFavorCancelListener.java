/*
 * Sets the MyFavorActivity's initialized flag when this dialog button is pressed;
 * MyFavorKeyListener returns the same flag.
 */
package fentetec.employee;

import android.content.DialogInterface;

final class MyFavorCancelListener implements DialogInterface.OnClickListener {
	final MyFavorActivity activity;

	MyFavorCancelListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.activity.initialized = true;
	}
}
