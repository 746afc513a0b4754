package fentetec.employee;

import android.support.v4.view.bf;

final class ContactBookPageChangeListener extends bf {
	final ContactBookActivity activity;
	
	ContactBookPageChangeListener(ContactBookActivity paramContactBookActivity){
		activity = paramContactBookActivity;
	}

	// page selected: keep the action bar tab in sync
	@Override
	public final void a(int position) {
		// Page positions must equal navigation item indices for this to select the right tab.
		activity.getActionBar().setSelectedNavigationItem(position);
	}
}
