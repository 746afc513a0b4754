/*
 * Click listener that finishes the ComplainAndAnswerActivity it was built with, which closes that
 * screen.
 */
package fentetec.employee;

import android.view.View;

final class ComplainAnswerFinishListener implements View.OnClickListener {
	final ComplainAndAnswerActivity activity;

	ComplainAnswerFinishListener(ComplainAndAnswerActivity paramComplainAndAnswerActivity){
		activity = paramComplainAndAnswerActivity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
