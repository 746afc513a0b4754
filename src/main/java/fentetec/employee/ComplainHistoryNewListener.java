/*
 * Opens ComplainandQuestionActivity for a new entry and finishes the history screen, so going back
 * from the new screen does not return to the history.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;

final class ComplainHistoryNewListener implements android.view.View.OnClickListener {
	final ComplainHistoryActivity activity;
	
	ComplainHistoryNewListener(ComplainHistoryActivity paramComplainHistoryActivity) {
		activity = paramComplainHistoryActivity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, ComplainandQuestionActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
