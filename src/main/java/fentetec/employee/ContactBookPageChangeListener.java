package fentetec.employee;

import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;

final class ContactBookPageChangeListener extends SimpleOnPageChangeListener {
	final ContactBookActivity activity;
	
	ContactBookPageChangeListener(ContactBookActivity activity){
		this.activity = activity;
	}

	// page selected: keep the action bar tab in sync
	@Override
	public final void onPageSelected(int position) {
		// Page positions must equal navigation item indices for this to select the right tab.
		activity.getActionBar().setSelectedNavigationItem(position);
	}
}
