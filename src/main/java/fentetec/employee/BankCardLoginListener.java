/*
 * Handles the confirm button of the alert from BankCardInfoHandler case 4. It opens LoginActivity
 * and finishes the bank card screen, so the back button does not return to that screen.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class BankCardLoginListener implements DialogInterface.OnClickListener{
	
	final BankCardInfoHandler handler;
	BankCardLoginListener(BankCardInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	    Intent intent=new Intent(handler.activity,LoginActivity.class);
		handler.activity.startActivity(intent);
		handler.activity.finish();
	}
}
