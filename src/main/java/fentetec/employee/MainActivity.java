/*
 * Home screen after login: a TabActivity with four tabs, each hosting its own activity, plus a bar
 * of icon and label views that switch tabs and restyle themselves. onCreate first makes sure two
 * message-center services are running. It then builds the tabs, starts an asynchronous version
 * check and copies the saved employee number, password and screen size into the Application
 * object. It starts a download task while Wi-Fi is up and runs a questionnaire saver on a
 * background thread. Tab two reports through ClickDispatcher as single or double clicks; the other
 * tabs use onClick.
 */
package fentetec.employee;

import android.app.ActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.foxconn.fentetec.messagecenter.client.ServiceManager;

import fentetec.model.Person;
import fentetec.tools.AppUpdater;
import fentetec.tools.CDes;
import fentetec.tools.DownloadTask;
import fentetec.tools.FavorSource;
import fentetec.tools.MemoryUtils;
import fentetec.tools.AppUpdaterVersionCheckTask;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

@SuppressWarnings("deprecation")
public class MainActivity   extends TabActivity implements View.OnClickListener, OnSingleDoubleClickListener {
	private LinearLayout tabLayoutOne;
	private LinearLayout tabLayoutTwo;
	private LinearLayout tabLayoutThree;
	private LinearLayout tabLayoutFour;
    private ImageView tabIconOne;
    private ImageView tabIconThree;
    private ImageView tabIconTwo;
    private ImageView tabIconFour;
	private TextView tabLabelOne;
	private TextView tabLabelTwo;
	private TextView tabLabelThree;
	private TextView tabLabelFour;
	private TabHost tabHost;
    private int screenHeight;  
    private int screenWidth ;
    private SharedPreferences prefs;
    private ConnectivityManager connectivityManager;
	private DownloadTask syncTask;	
	private String empNo;
	private String password;
	private String desKey;
	private String mac;
	private String encryptedEmpNo;
	private  String encryptedPassword;

	String strConnect;
	String strCrop;
	String strTime;
	private long lastBackTime;
	/**
	 * A random UUID with the hyphens removed, giving 32 hex characters; being static, it is
	 * generated once when the class loads and stays the same for the life of the process.
	 */
	public static final String sessionId = UUID.randomUUID().toString().replaceAll("-", "");


	/**
	 * A null listener leaves the view without a click listener; otherwise each view gets its own
	 * ClickDispatcher, so the three views of tab two track their clicks separately.
	 */
	private static void bindClickCallback(final View view, OnSingleDoubleClickListener listener) {
		if (listener != null) {
			ClickDispatcher dispatcher = new ClickDispatcher(listener);
			view.setOnClickListener(dispatcher);
		}
	}

	  
	@Override  
	public void OnDoubleClick(View src) {
		tabHost.setCurrentTabByTag("TWO");
		((EightLiveActivity)ActivityHolder.currentActivity).showPanel();
		Log.e("ssss","111111111");
		tabIconOne.setBackgroundResource(R.drawable.be_live);
		tabLabelOne.setTextColor(getResources().getColor(R.color.text_title));
		tabIconTwo.setBackgroundResource(R.drawable.be_ranking);
		tabLabelTwo.setTextColor(getResources().getColor(R.color.text_fore));
		tabIconThree.setBackgroundResource(R.drawable.be_me);
		tabLabelThree.setTextColor(getResources().getColor(R.color.text_title));      
		tabIconFour.setBackgroundResource(R.drawable.be_more_);
		tabLabelFour.setTextColor(getResources().getColor(R.color.text_title)); 

	}

	@Override
	public void OnSingleClick(View src) {
		tabHost.setCurrentTabByTag("TWO");
		Log.e("ssss","1115555551111");
		tabIconOne.setBackgroundResource(R.drawable.be_live);
		tabLabelOne.setTextColor(getResources().getColor(R.color.text_title));
		tabIconTwo.setBackgroundResource(R.drawable.be_ranking);
		tabLabelTwo.setTextColor(getResources().getColor(R.color.text_fore));
		tabIconThree.setBackgroundResource(R.drawable.be_me);
		tabLabelThree.setTextColor(getResources().getColor(R.color.text_title));      
		tabIconFour.setBackgroundResource(R.drawable.be_more_);
		tabLabelFour.setTextColor(getResources().getColor(R.color.text_title)); 
	}
    @Override  
    public void onClick(View src) {  
	    // Each tab has three ids, its layout, icon and label, so a tap anywhere on it switches the
	    // tab; tab two's ids never arrive here because its views use ClickDispatcher. Every branch
	    // resets all four icons and colours, so the bar is right whichever tab was shown before.
	    switch (src.getId()) {  
		                  
			    case R.id.tab_li_one:
			    case R.id.tab_img_one:
			    case R.id.tab_tv_one:
				    tabHost.setCurrentTabByTag("ONE");
	                     
	                tabIconOne.setBackgroundResource(R.drawable.ne_live);
					tabLabelOne.setTextColor(getResources().getColor(R.color.text_fore));
					tabIconTwo.setBackgroundResource(R.drawable.ne_ranking);
					tabLabelTwo.setTextColor(getResources().getColor(R.color.text_title));
					tabIconThree.setBackgroundResource(R.drawable.be_me);
					tabLabelThree.setTextColor(getResources().getColor(R.color.text_title));
					tabIconFour.setBackgroundResource(R.drawable.be_more_);
					tabLabelFour.setTextColor(getResources().getColor(R.color.text_title)); 
			            
			        break;                
			    case R.id.tab_li_three:
			    case R.id.tab_img_three:
			    case R.id.tab_tv_three:
				    tabHost.setCurrentTabByTag("THREE");
	                     
				    tabIconOne.setBackgroundResource(R.drawable.be_live);
					tabLabelOne.setTextColor(getResources().getColor(R.color.text_title));
					tabIconTwo.setBackgroundResource(R.drawable.ne_ranking);
					tabLabelTwo.setTextColor(getResources().getColor(R.color.text_title));
					tabIconThree.setBackgroundResource(R.drawable.ne_me);
					tabLabelThree.setTextColor(getResources().getColor(R.color.text_fore));  	
					tabIconFour.setBackgroundResource(R.drawable.be_more_);
					tabLabelFour.setTextColor(getResources().getColor(R.color.text_title)); 
			            
			        break; 
			    case R.id.tab_li_four:
			    case R.id.tab_img_four:
			    case R.id.tab_tv_four:
				    tabHost.setCurrentTabByTag("FOUR");
	                     
				    tabIconOne.setBackgroundResource(R.drawable.be_live);
					tabLabelOne.setTextColor(getResources().getColor(R.color.text_title));
					tabIconTwo.setBackgroundResource(R.drawable.ne_ranking);
					tabLabelTwo.setTextColor(getResources().getColor(R.color.text_title));
					tabIconThree.setBackgroundResource(R.drawable.be_me);
					tabLabelThree.setTextColor(getResources().getColor(R.color.text_title));  
					tabIconFour.setBackgroundResource(R.drawable.ne_more_);
					tabLabelFour.setTextColor(getResources().getColor(R.color.text_fore)); 
			            
			        break;                                                     
	    }  
    }  
      
    @Override  
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		// Integer.MAX_VALUE asks for every running service, so the checks below see the whole
		// list; each flag turns true only on an exact class-name match.
		ActivityManager activityManager =
				(ActivityManager) getSystemService(ACTIVITY_SERVICE);
		boolean isContainService = false;
		boolean isKillContainService = false;
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager
				.getRunningServices(Integer.MAX_VALUE);
		Iterator<ActivityManager.RunningServiceInfo> iterator = serviceList
				.iterator();
		while (iterator.hasNext()) {
			ActivityManager.RunningServiceInfo runningServiceInfo = iterator
					.next();
			String serviceName = runningServiceInfo.service.getClassName();
			if ("com.foxconn.fentetec.messagecenter.client.NotificationService"
					.equals(serviceName)) {
				isContainService = true;
			}
			if ("com.foxconn.fentetec.messagecenter.client.KillNotificationService"
					.equals(serviceName)) {
				isKillContainService = true;
			}
		}
		// The notification service is started through ServiceManager, with the app icon set for
		// its notifications, only when the scan above did not find it running.
		if (isContainService == false) {
			ServiceManager serviceMgr = new ServiceManager(this);
			serviceMgr.setNotificationIcon(R.drawable.icon);
			serviceMgr.startService();
		}
		if (isKillContainService == false) {
        // This one is started by an action-string Intent rather than by class, again only when the
        // scan did not find it.
        Intent intent = new Intent("com.foxconn.fentetec.messagecenter.client.KillNotificationService");
			startService(intent);
		}
        // Used memory is printed here and again at the end, bracketing all the setup work that
        // follows.
        long memoryStart = MemoryUtils.usedMemory();
        System.out.println(memoryStart);
        System.out.println("start1start1start1start1start1");
        setContentView(R.layout.activity_main);  
        prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);

        tabLabelOne = (TextView) findViewById(R.id.tab_tv_one);
        tabLabelTwo = (TextView) findViewById(R.id.tab_tv_two);
        tabLabelThree = (TextView) findViewById(R.id.tab_tv_three);
        tabLabelFour = (TextView) findViewById(R.id.tab_tv_four);
        tabIconOne = (ImageView) findViewById(R.id.tab_img_one);
        tabIconTwo = (ImageView) findViewById(R.id.tab_img_two);
        tabIconThree = (ImageView) findViewById(R.id.tab_img_three);
        tabIconFour =(ImageView) findViewById(R.id.tab_img_four);

        tabLayoutOne = (LinearLayout) findViewById(R.id.tab_li_one);
        tabLayoutThree = (LinearLayout) findViewById(R.id.tab_li_three);
        tabLayoutTwo = (LinearLayout) findViewById(R.id.tab_li_two);
        tabLayoutFour = (LinearLayout) findViewById(R.id.tab_li_four);
        // Tabs one, three and four use this class's onClick directly; tab two is bound separately
        // below.
        tabLayoutOne.setOnClickListener(this);  
        tabLayoutThree.setOnClickListener(this);  
        tabLayoutFour.setOnClickListener(this); 
        tabIconOne.setOnClickListener(this);
        tabIconThree.setOnClickListener(this);
        tabIconFour.setOnClickListener(this);
        tabLabelOne.setOnClickListener(this);
        tabLabelThree.setOnClickListener(this);
        tabLabelFour.setOnClickListener(this);
        // the second tab distinguishes single and double clicks
        bindClickCallback(tabLayoutTwo, this);
        bindClickCallback(tabIconTwo, this);
        bindClickCallback(tabLabelTwo, this);
        // setup runs before any tab is added; the tags given here are the strings that onClick,
        // OnSingleClick and OnDoubleClick pass to setCurrentTabByTag, so renaming one means
        // renaming the other.
        tabHost = getTabHost(); 
        tabHost.setup();          
          
        tabHost.addTab(tabHost.newTabSpec("ONE")  
                .setIndicator("ONE")  
                .setContent(new Intent(this, EDynamicActivity.class)));  
          
        tabHost.addTab(tabHost.newTabSpec("TWO")  
                .setIndicator("TWO")  
                .setContent(new Intent(this, EightLiveActivity.class)));  
          
        tabHost.addTab(tabHost.newTabSpec("THREE")  
                .setIndicator("THREE")  
                .setContent(new Intent(this, MyFavorActivity.class)));
        
        tabHost.addTab(tabHost.newTabSpec("FOUR")  
                .setIndicator("FOUR")  
                .setContent(new Intent(this, SystemManageActivity.class)));
        // Tab ONE is selected without going through onClick, so the bar keeps whatever styling the
        // layout gives it until the first tap.
        tabHost.setCurrentTabByTag("ONE");

	    // 异步发送URL请求，检查版本。
		AppUpdater updater=new AppUpdater(this,prefs);
		new AppUpdaterVersionCheckTask(updater, (byte) 0).execute("");
		// The editor is handed to QuestionnaireSaver below, which runs on another thread.
		final SharedPreferences.Editor editor = prefs.edit();
	    // The Application instance must be a Person, or this cast throws. The password preference
	    // is stored as its tel value and read back from there when the sync is set up.
	    Person appData=(Person)getApplication();
	    Log.i("shared empNo", prefs.getString("empNo", ""));
		appData.setEmpNo(prefs.getString("empNo", ""));
		appData.setTel(prefs.getString("password", ""));
		WindowManager wm = this.getWindowManager();
	    // Display.getHeight and getWidth are deprecated but still report the screen size in
	    // pixels, which is copied into the Application object.
	    screenHeight = wm.getDefaultDisplay().getHeight();
	    screenWidth = wm.getDefaultDisplay().getWidth();
	    appData.setScreenHeight(screenHeight);
	    appData.setScreenWidth(screenWidth);
	    connectivityManager =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		
		
		// With no active network this is false; otherwise it is true only while the Wi-Fi network
		// is connected or connecting, so a device on mobile data alone skips the sync below.
		boolean wifi = connectivityManager.getActiveNetworkInfo()!=null?
		                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()==NetworkInfo.State.CONNECTED ||
		                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()==NetworkInfo.State.CONNECTING:false;
		boolean isConnected = wifi;
		if(isConnected){
			CDes des =new CDes();
			empNo = appData.getEmpNo();
			password = appData.getTel();
			// The DES key is derived from the employee number and used to encrypt it; the password
			// is passed on unchanged as encryptedPassword.
			desKey = des.key(empNo);
			encryptedEmpNo = des.encryptdes(empNo, desKey);
			encryptedPassword = password;
			mac = prefs.getString("mac", "");
			FavorSource source = new FavorSource(empNo,encryptedEmpNo,encryptedPassword,mac,desKey,prefs);
			// The task receives the FavorSource built from these values together with this
			// activity, and starts at once.
			syncTask = new DownloadTask(Objects.requireNonNull(source),this);
			syncTask.execute();
		}

	    // The saver gets this activity, the updater and the editor and runs on a new plain thread,
	    // so onCreate returns without waiting for it.
	    QuestionnaireSaver questionnaireSaver=new QuestionnaireSaver(this,updater,editor);
	    Thread questionnaireSaverThread=new Thread(questionnaireSaver);
	    questionnaireSaverThread.start();
        long memoryUsed = MemoryUtils.usedMemory();
        System.out.println(memoryUsed);
        System.out.println("endendendendendendendendendend");
    }  
		
	    @Override  
	    public boolean onKeyDown(int keyCode, KeyEvent event) {  
	        // Same back handling as the login screen: a back press within 2000 ms of the previous
	        // one finishes the activity and ends the process, while a first or later press only
	        // shows a toast and records the time.
	        boolean flag=true;   
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
			    // 当从当前activity返回时需要判断：
			    // 如果系统当前时间 - lastBackTime > 2000
			    // 说明不是在两秒钟之内点击了后退按钮


					  if ((System.currentTimeMillis() - lastBackTime) > 2000)
					  {
						  Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
						  lastBackTime = System.currentTimeMillis();
					  }
					  else
					  {
						  this.finish();
						  System.exit(1);
					  }

		    }else{   
	                flag = super.onKeyDown(keyCode, event);  
	        }  
	          
	        return flag;  
	    }  

	
}
