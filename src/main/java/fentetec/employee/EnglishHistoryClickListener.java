/*
 * Opens EnglishHistoryActivity with an explicit Intent that carries no extras, so the history
 * screen receives no data from this screen through the Intent.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;

final class EnglishHistoryClickListener implements View.OnClickListener {
	final EnglishEverydayActivity activity;

	EnglishHistoryClickListener(EnglishEverydayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Opens the history screen on top of this one, which stays on the back stack.
		Intent intent = new Intent(activity, EnglishHistoryActivity.class);
		activity.startActivity(intent);
	}
}
