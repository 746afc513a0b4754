/*
 * Click handler that finishes its RewardsPunishmentActivity, closing the rewards and punishments
 * screen.
 */
package fentetec.employee;

import android.view.View;

final class RewardsCloseListener implements View.OnClickListener {
	
	final RewardsPunishmentActivity activity;
	
	RewardsCloseListener(RewardsPunishmentActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
