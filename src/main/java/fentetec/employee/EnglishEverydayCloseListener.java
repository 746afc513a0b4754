/*
 * Click listener whose only effect is ending EnglishEverydayActivity. It sets no result for the
 * caller.
 */
package fentetec.employee;

import android.view.View;

final class EnglishEverydayCloseListener implements View.OnClickListener {
	final EnglishEverydayActivity activity;

	EnglishEverydayCloseListener(EnglishEverydayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Closes this screen and returns to whichever one opened it.
		activity.finish();
	}
}
