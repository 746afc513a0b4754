/*
 * Key handling for the favorites dialog. Back marks the activity initialized and dismisses the
 * dialog.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class MyFavorKeyListener implements DialogInterface.OnKeyListener {
	final MyFavorActivity activity;

	MyFavorKeyListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.activity.initialized = true;
			dialog.dismiss();
		}

		// The return value says whether the key was consumed. After Back it is true; for other
		// keys it follows the activity's initialized flag.
		return this.activity.initialized;
	}
}
