/*
 * Click listener that finishes the ComplainHistoryActivity it was built with, which closes that
 * screen.
 */
package fentetec.employee;

import android.view.View;

final class ComplainHistoryFinishListener implements android.view.View.OnClickListener {
	final ComplainHistoryActivity activity;
	
	ComplainHistoryFinishListener(ComplainHistoryActivity paramComplainHistoryActivity){
		activity = paramComplainHistoryActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
