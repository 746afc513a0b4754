/*
 * Click handler that builds a new RewardsPunishmentTask on every click, because an AsyncTask
 * instance executes only once.
 */
package fentetec.employee;

import android.view.View;

final class RewardsQueryClickListener implements View.OnClickListener {
	
	final RewardsPunishmentActivity activity;
	
	RewardsQueryClickListener(RewardsPunishmentActivity a) {
		activity = a;
	}
	
	@Override
	public final void onClick(View v) {
    	RewardsPunishmentTask task = new RewardsPunishmentTask(activity);
    	task.execute("");
	}

}
