/*
 * Finishes the social info screen on any click of the view it is attached to.
 */
package fentetec.employee;

import android.view.View;

final class SocialInfoCloseListener implements View.OnClickListener{

	final SocialInfoActivity activity;
	SocialInfoCloseListener(SocialInfoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
