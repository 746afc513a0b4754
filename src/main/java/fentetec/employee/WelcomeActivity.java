/*
 * Shows a four-page intro in a ViewPager with four dot indicators. PageIndicatorListener gets this
 * activity so it can reach the package-private dots, and the Start button on the fourth page gets
 * WelcomeStartClickListener together with the "count" preferences.
 */
package fentetec.employee;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

public class WelcomeActivity extends Activity {
	
	private ViewPager viewPager;
	ImageView dot1, dot2, dot3, dot4;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// SharedPreferences初始化, 读取程序次数变量
		SharedPreferences countPref = getSharedPreferences("count", MODE_PRIVATE);

		// The no-title feature must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager);
		
		/**为ViewPager绑定监控器*/
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setOnPageChangeListener(new PageIndicatorListener(this));
		/**底部指示标标识*/
		dot1 = (ImageView) findViewById(R.id.icon1);
		dot2 = (ImageView) findViewById(R.id.icon2);
		dot3 = (ImageView) findViewById(R.id.icon3);
		dot4 = (ImageView) findViewById(R.id.icon4);

        LayoutInflater inflater = LayoutInflater.from(this);
		View view1 = inflater.inflate(R.layout.page1, null);
		View view2 = inflater.inflate(R.layout.page2, null);
		View view3 = inflater.inflate(R.layout.page3, null);
		View view4 = inflater.inflate(R.layout.page4, null);
		/**在view4上添加Start按钮*/
		Button startBtn = (Button) view4.findViewById(R.id.start);
		/**绑定Start按钮监听器*/
		startBtn.setOnClickListener(new WelcomeStartClickListener(WelcomeActivity.this, countPref));
		/**将各个界面的视图放入到views中*/
		ArrayList<View> views = new ArrayList<View>();
		views.add(view1);
		views.add(view2);
		views.add(view3);
		views.add(view4);

		// Titles pair with the views by index, so both lists must keep the same order and length.
		ArrayList<String> titles = new ArrayList<String>();
		titles.add("tab1");
		titles.add("tab2");
		titles.add("tab3");
		titles.add("tab4");
		ViewPagerAdapter vpAdapter = new ViewPagerAdapter(views, titles);		
		viewPager.setAdapter(vpAdapter);
		
	}

}
