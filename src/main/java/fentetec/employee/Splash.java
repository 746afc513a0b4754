/*
 * Launch screen that reads the login and first-run flags, creates all database tables, shows the
 * opening image and one second later hands control to SplashHandler, which receives this activity
 * and can read loggedIn and firstIn. The back key is ignored while it is shown.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;

import fentetec.tools.EmpDatabaseHelper;

public class Splash extends Activity {
	
	 boolean loggedIn;		//是否已登录
	 boolean firstIn;		//是否第一次运行
	 
	 private String businessGroup;
		
	@SuppressLint("HandlerLeak")
	private Handler handler = new SplashHandler(this);
	
	//屏蔽返回键
	public void onBackPressed() {	
	}
		
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);									//调用父类的onCreate方法
		//读入登录偏好设置和启动计数偏好设置
		SharedPreferences login_prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		SharedPreferences count_prefs = getSharedPreferences("count",MODE_PRIVATE);
		
		this.loggedIn = login_prefs.getBoolean("isLogin", false);			//登录判断，参数取得
		// The default is true, so a fresh install with no "count" preferences counts as a first
		// run.
		this.firstIn = count_prefs.getBoolean("isFirstIn", true);					//首次进入判断，参数取得
		this.businessGroup = login_prefs.getString("strBG","");			//取得是否有businessGroup
		
		/** 没有businessGroup则视为未登录	*/
		if("".equals(this.businessGroup)){
			// A stored isLogin of true is overridden when no business group was saved.
			this.loggedIn = false;
		}
		
		/** 创建数据库表	*/
		EmpDatabaseHelper dbHelper=new EmpDatabaseHelper(this, "EMPWORK");
	    SQLiteDatabase database = dbHelper.getReadableDatabase();
	    // Every table is created here and the connection is closed at once; later screens open
	    // their own.
	    EmpDatabaseHelper.createAllTables(database);
	    database.close();
		
		getWindow().setBackgroundDrawableResource(R.drawable.app_opening);	//显示欢迎界面
		// Message 0 arrives after 1000 ms, once the flags above are set.
		handler.sendEmptyMessageDelayed(0, 1000);		//设置延迟执行时间为1秒

	}
}
