/*
 * Click handler that opens RelaxHistoryActivity over the activity it was built with, leaving that
 * screen on the back stack.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;

final class RelaxHistoryClickListener implements View.OnClickListener {
	
	final RelaxedTimeActivity activity;
	
	RelaxHistoryClickListener(RelaxedTimeActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, RelaxHistoryActivity.class);
		activity.startActivity(intent);
	}

}
