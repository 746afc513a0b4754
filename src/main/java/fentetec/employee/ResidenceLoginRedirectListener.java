/*
 * Button handler for ResidencePermitHandler's code 4 alert. It opens LoginActivity and then
 * finishes the residence permit screen, so pressing back does not return to it.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class ResidenceLoginRedirectListener implements DialogInterface.OnClickListener {
	
	final ResidencePermitHandler handler;
	
	ResidenceLoginRedirectListener(ResidencePermitHandler h) {
		handler = h;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(handler.handlerActivity, LoginActivity.class);
		handler.handlerActivity.startActivity(intent);
		handler.handlerActivity.finish();
	}

}
