/*
 * A click handler that closes the bank card screen by finishing the activity it holds.
 */
package fentetec.employee;

import android.view.View;

final class BankCardFinishListener implements View.OnClickListener{
	
	final BankCardInfoActivity activity;
	BankCardFinishListener(BankCardInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
