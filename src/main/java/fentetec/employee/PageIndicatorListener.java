/*
 * Moves the focused drawable among four indicator dots as the ViewPager changes page; only the
 * selection callback does any work.
 */
package fentetec.employee;

/**
* @功能：页面指示器事件处理，指定所选中的Item被选中，未选中的Item取消选中
*/
public final class PageIndicatorListener implements android.support.v4.view.ViewPager.OnPageChangeListener{
	final WelcomeActivity activity;
	public PageIndicatorListener(WelcomeActivity activity) {
	    this.activity = activity;
	}
	@Override
	public void onPageSelected(int index) {		
        // Pages 0 to 3 map to dot1 to dot4. The new page's dot is focused and only the dots of its
        // neighbouring pages are reset, so going from page 1 to page 2 focuses dot3 and clears
        // dot2 and dot4. Any other index leaves the dots unchanged.
        switch (index) {
	        case 0:
		    	activity.dot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator_focused));
			    activity.dot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
			    break;		
		    case 1:
		    	activity.dot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator_focused));
		    	activity.dot1.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
		    	activity.dot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
			    break;
		    case 2:
			    activity.dot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator_focused));
			    activity.dot2.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
			    activity.dot4.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
		    	break;
		    case 3:
			    activity.dot4.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator_focused));
			    activity.dot3.setImageDrawable(activity.getResources().getDrawable(R.drawable.page_indicator));
			    break;
		    default:
			    break;
        }
	}
	/**
	 * Scroll progress is ignored; the dots change only once a page is selected.
	 */
	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}
	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
