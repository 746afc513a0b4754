package fentetec.employee;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Four fixed pages, 0 to 3, each holding one of the activity's section fragments.
 */
public final class ContactBookPagerAdapter extends FragmentPagerAdapter {
	final ContactBookActivity activity;

	public ContactBookPagerAdapter(ContactBookActivity activity, FragmentManager fragmentManager){
		super(fragmentManager);
		this.activity = activity;
	}

	// fragment shown on the given page
	@Override
	public final Fragment getItem(int index) {
		Fragment fragment = null;
		switch(index)
		{
		case 0:
			fragment = activity.firstSection;
			break;
		case 1:
			fragment = activity.secondSection;
			break;
		case 2:
			fragment = activity.thirdSection;
			break;
		case 3:
			fragment = activity.fourthSection;
			break;
		default:
			throw new IllegalStateException("No fragment at position " + index);
		}
		return fragment;
	}

	// number of pages
	@Override
	public final int getCount() {
		// Must match the cases in getItem(int). A larger count would reach the IllegalStateException.
		return 4;
	}

}
