/*
 * Dialog button handler for PersonalInfoHandler that swaps the personal-info screen for
 * LoginActivity. It does this whichever button was pressed, because which is never checked.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class PersonalInfoLoginRedirectListener implements DialogInterface.OnClickListener {
	
	final PersonalInfoHandler handler;
	PersonalInfoLoginRedirectListener(PersonalInfoHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The handler's activity serves both as the Context for the intent and as the screen that
		// is finished afterwards.
		Intent intent = new Intent(handler.activity, LoginActivity.class);
		handler.activity.startActivity(intent);
		// Finishing removes this screen, so going back from the login screen does not return here.
		handler.activity.finish();
		
	}

}
