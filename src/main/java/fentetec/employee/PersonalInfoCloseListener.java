/*
 * Finishes the PersonalInfoActivity passed to the constructor whenever the view this listener is
 * attached to is clicked.
 */
package fentetec.employee;

import android.view.View;

/**
 * 点击叉叉，关闭当前界面
 */

final class PersonalInfoCloseListener implements View.OnClickListener {
	
	final PersonalInfoActivity activity;
	PersonalInfoCloseListener(PersonalInfoActivity a){
		this.activity = a;
	}
	
	@Override
	public final void onClick(View view) {
		this.activity.finish();
		
	}

}
