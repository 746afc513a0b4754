/*
 * Swaps the load-more text for a progress spinner and posts a ComplainScrollRunnable to the
 * activity's handler. The runnable loads the next page one second later.
 */
package fentetec.employee;

import android.view.View;

final class ComplainShowMoreClickListener implements View.OnClickListener {
    final ComplainAndAnswerActivity activity;
    
	ComplainShowMoreClickListener(ComplainAndAnswerActivity paramComplainAndAnswerActivity){
		activity = paramComplainAndAnswerActivity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.loadMoreText.setVisibility(View.GONE);
		activity.loadMoreProgress.setVisibility(View.VISIBLE);
		activity.handler.postDelayed(new ComplainScrollRunnable(this), 1000L);
	}
}
