/*
 * Starts a new PersonalInfoLoadTask on each click, since one AsyncTask instance can execute only
 * once; the string argument goes unused.
 */
package fentetec.employee;

import android.view.View;

final class PersonalInfoRefreshListener implements View.OnClickListener {
	
	final PersonalInfoActivity activity;
	PersonalInfoRefreshListener(PersonalInfoActivity a){
		this.activity = a;
	}
	@Override
	public final void onClick(View view) {
		new PersonalInfoLoadTask(this.activity).execute(new String[] { "" });
		
	}
}
