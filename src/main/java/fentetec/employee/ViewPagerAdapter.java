/*
 * PagerAdapter over a fixed list of prebuilt views: it adds pages to the ViewPager and removes
 * them as the pager asks, and each page's key object is the view itself, which isViewFromObject
 * compares by identity.
 */
package fentetec.employee;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public final class ViewPagerAdapter extends android.support.v4.view.PagerAdapter {

	//加载的View
	private ArrayList<View> views;
	//标题
	private ArrayList<String> titles;
	
	public ViewPagerAdapter(ArrayList<View> views,
			ArrayList<String> titles) {
		this.views = views;
		this.titles = titles;
	}

	//从ViewGroup中移出当前View
    @Override
	public final void destroyItem(View viewGroup, int position, Object object) { 
            ((ViewPager) viewGroup).removeView(views.get(position)); 
    }
    
    //作用：将当前的View添加到ViewGroup中，第一个参数View,第二个参数当前View的位置
    @Override
    public final Object instantiateItem(View viewGroup, int position) { 
            ((ViewPager) viewGroup).addView(views.get(position)); 
            // addView throws for a view that already has a parent, so paging back to this position
            // depends on destroyItem having removed the view first.
            return views.get(position); 
    }
    
    //作用：判断 View和Object的对应关系
    @Override
	public final boolean isViewFromObject(View viewGroup, Object object) { 
            return viewGroup==object; 
    }
    
    //作用：返回View界面的个数
    @Override
	public final int getCount() { 
            return views.size(); 
    } 
}
