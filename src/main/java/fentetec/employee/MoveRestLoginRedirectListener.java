/*
 * Dialog button handler that opens LoginActivity from the handler's activity and then finishes
 * that activity, so going back from login does not return here. The button pressed is not checked.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class MoveRestLoginRedirectListener implements DialogInterface.OnClickListener {
	final MoveRestHandler owner;

	MoveRestLoginRedirectListener(MoveRestHandler owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.owner.activity, LoginActivity.class);
		this.owner.activity.startActivity(intent);
		this.owner.activity.finish();
	}
}
