/*
 * A click handler that closes YearRestActivity by finishing it.
 */
package fentetec.employee;

import android.view.View;

final class YearRestFinishListener implements View.OnClickListener{
	
	final YearRestActivity activity;
	YearRestFinishListener(YearRestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
