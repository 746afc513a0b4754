/*
 * Contact book with four action-bar tabs kept in step with a ViewPager whose pages come from
 * ContactBookPagerAdapter. Selecting a tab moves the pager to the same index, and pager swipes go
 * to ContactBookPageChangeListener. The action bar shows only a custom "go back" view, whose
 * finish button is wired to a listener class.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

/**
 * 通讯录模块
 */

@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
public class ContactBookActivity extends android.support.v4.app.FragmentActivity
	implements ActionBar.TabListener{

	private ContactBookPagerAdapter pagerAdapter;
	private ViewPager pager;
	/**
	 * All four section fragments are created when the activity is constructed, and are
	 * package-private so the pager adapter built with this activity can reach them.
	 */
	ContactFragment firstSection = new ContactFragment();
	ChengduPhoneListFragment secondSection = new ChengduPhoneListFragment();
	GuanlanPhoneListFragment thirdSection = new GuanlanPhoneListFragment();
	ZhengzhouPhoneListFragment fourthSection = new ZhengzhouPhoneListFragment();

	/**
	 * Tab positions 0 to 3 get fixed titles. Their order must match the pager pages, because
	 * onTabSelected sends tab position n to page n.
	 */
	private void addTabs() {
		ActionBar bar = getActionBar();
		for (int i = 0; i < 4; i++) {
			String title = "";
			switch (i) {
			case 0:
				title = "龙华";
				break;
			case 1:
				title = "成都";
				break;
			case 2:
				title = "观澜";
				break;
			// The default case covers i == 3, the last tab.
			default:
				title = "郑州";
				break;
			}
			bar.addTab(bar.newTab().setText(title).setTabListener(this));
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_book_main);

		Toast.makeText(this, "点击号码即可拨打哦", Toast.LENGTH_SHORT).show();

		ActionBar actionBar = getActionBar();
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT,
				Gravity.CENTER);

		// 加入自定义标题

		// layout.go_back_bar
		actionBar.setCustomView(
				getLayoutInflater().inflate(R.layout.go_back_bar, null),
				layoutParams);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		// setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone, so only
		// the custom view stays visible.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		actionBar.setDisplayShowCustomEnabled(true);

		// 创建标签导航

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// The stacked background colours the tab row when the action bar stacks it below the
		// custom bar.
		actionBar.setStackedBackgroundDrawable(
				getResources().getDrawable(R.color.navigation_bar_background));

		// The finish button is looked up inside the custom view, so setCustomView must have run
		// first.
		Button finishButton =
			(Button) actionBar.getCustomView().findViewById(R.id.go_back_bar_finish_button);

		finishButton.setOnClickListener(new ContactBookFinishListener(this));
		pagerAdapter = new ContactBookPagerAdapter(this, getSupportFragmentManager());
		pager = (ViewPager)findViewById(R.id.activity_main_sections_pager);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new ContactBookPageChangeListener(this));
		// Tabs are added last because adding the first tab selects it and calls onTabSelected,
		// which needs pager to be set.
		addTabs();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction transaction) {
		// Each tab position maps to the same page index; any other position is ignored.
		switch (tab.getPosition()) {
		case 0:
			pager.setCurrentItem(0);
			break;
		case 1:
			pager.setCurrentItem(1);
			break;
		case 2:
			pager.setCurrentItem(2);
			break;
		case 3:
			pager.setCurrentItem(3);
			break;
		default:
		}
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction transaction) {
		/* Do nothing */
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction transaction) {
		/* Do nothing */
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
