package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class RelogDialogListener implements DialogInterface.OnClickListener {
	final MoveRestHandler owner;

	RelogDialogListener(MoveRestHandler owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.owner.activity, LoginActivity.class);
		this.owner.activity.startActivity(intent);
		this.owner.activity.finish();
	}
}
