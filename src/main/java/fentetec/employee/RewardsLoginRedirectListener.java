/*
 * Button handler for RewardsPunishmentHandler's code 4 alert. It opens LoginActivity and then
 * finishes the rewards screen, so pressing back does not return to it.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class RewardsLoginRedirectListener implements DialogInterface.OnClickListener {
	
	final RewardsPunishmentHandler handler;
	
	RewardsLoginRedirectListener(RewardsPunishmentHandler h) {
		handler = h;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(handler.activity, LoginActivity.class);
		handler.activity.startActivity(intent);
		handler.activity.finish();
	}

}
