/*
 * Finishes the PhysicalActivity it was constructed with when the attached view is clicked.
 */
package fentetec.employee;

import android.view.View;

final class PhysicalCloseListener implements View.OnClickListener {
	 
	final PhysicalActivity activity;
	 PhysicalCloseListener(PhysicalActivity a){
		 this.activity = a;
	 }
	 
	 @Override
	public final void onClick(View view) {
		 activity.finish();
		 
	}
 
}
