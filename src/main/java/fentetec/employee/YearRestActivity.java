/*
 * Shows one employee's annual-leave hours and sick days. It uses a record stored in the local
 * EMPWORK database when one exists and otherwise starts YearRestLoadTask to fetch it. onCreate
 * prepares the progress dialog and opens the database. It then reads the login details from the
 * loginMsg preferences, derives a CDes key from the employee number and encrypts that number,
 * binds the text views and sets the close and refresh listeners. The views and the loaded values
 * sit in package-private fields that same-package classes can reach. The database stays open until
 * onDestroy.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import fentetec.model.EmpYearRest;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

public class YearRestActivity extends Activity
{
	/**
	 * Package-private, so the same-package handler, listener and task classes built with this
	 * activity can reach these views.
	 */
	TextView empNoView;
	TextView empNameView;
	TextView lastYearCntView;
	TextView restYearView;
	TextView restHoursView;
	TextView restHours3View;
	TextView restHours6View;
	TextView restHours12View;
	TextView alreadyRestHoursView;
	TextView dimissionRestHoursView;
	TextView sickDaysView;
	private Button backButton;
	private ImageView refreshImage;
	String empNo;
	String password;
	private SharedPreferences prefs;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;//声明SQLiteDatabase实例对象
	EmpYearRest empYearRest;//声明EmpYearRest实例对象
	EmpSqlHelper yearRestQuery;//定义请假信息查询类
	String encrypted;
	String desKey;
	String branch;//定义工号所对应的部门别
	String factory;
	String mac;
    //定义返回信息编号
    private final int msgCodeOne=1;   
    private final int msgCodeTwo=2;
    private final int msgCodeThree=3;
    private final int msgCodeFour=4;
    private final int msgCodeFive=5;
	ServiceClient dataLoader;//定义数据加载类实例对象
	ProgressDialog progressDialog;//定义进程条对话框实例对象
	//建立handler对象
	@SuppressLint("HandlerLeak")
	Handler handler=new YearRestHandler(this);
	/** 建立Activity时的动作 */
	protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        //指定布局管理器文件
        setContentView(R.layout.yearrest);
        //创建进程显示框
	    progressDialog=new ProgressDialog(this);
	    //设定进度条是以旋转圆圈形式，或以水平进度条形式显示出进度
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    //设定进度条内显示消息
	    progressDialog.setMessage("内容更新中，请稍候...");
	    //设定在调带用线程时，不能被取消
	    progressDialog.setCancelable(false);
		//创建数据库操作类实例对象
	    dbHelper=new EmpDatabaseHelper(this, "EMPWORK");
		//打开数据库
		database=dbHelper.getReadableDatabase();
		//建立请假信息查询类
        yearRestQuery=new EmpSqlHelper();
		//创建数据加载类对象
		dataLoader=new ServiceClient();
		//创建数据库后的一些处理工作，如创建相关表进行专门的处理
		dbHelper.createBankCardInfoTable(database);
		//创建CDes对象
		CDes d=new CDes();
		//创建SharedPreferences类
		prefs=getSharedPreferences("loginMsg",Context.MODE_PRIVATE);
		//读取保存的登陆人员工号
		empNo=prefs.getString("empNo", "");
		//读取用户登录密码
        password=prefs.getString("password", "");
        // The key comes from the employee number and is then used to encrypt that same number;
        // both results are only kept in fields here.
        desKey=d.key(empNo);
        encrypted=d.encryptdes(empNo, desKey);
        //读取保存的登陆时的mac地址
        mac = prefs.getString("mac", "");
        //加载用户所在部门别
        branch = prefs.getString("strBG", "");
        //加载用户所在厂别
        factory = prefs.getString("strFactory", "");
		//绑定布局中的控件
	    empNoView=(TextView)this.findViewById(R.id.tv_empno);
	    empNameView=(TextView)this.findViewById(R.id.tv_empname);
	    lastYearCntView=(TextView)this.findViewById(R.id.tv_lastYearCnt);
	    restYearView=(TextView)this.findViewById(R.id.tv_restYear);
	    restHoursView=(TextView)this.findViewById(R.id.tv_restHours);
	    restHours3View=(TextView)this.findViewById(R.id.tv_restHours3);
	    restHours6View=(TextView)this.findViewById(R.id.tv_restHours6);
	    restHours12View=(TextView)this.findViewById(R.id.tv_restHours12);
	    alreadyRestHoursView=(TextView)this.findViewById(R.id.tv_alreadyRestHours);
	    dimissionRestHoursView=(TextView)this.findViewById(R.id.tv_dimissionRestHours);
	    sickDaysView=(TextView)this.findViewById(R.id.tv_sickDays);
		backButton=(Button)this.findViewById(R.id.btn_closeTarget);
	    refreshImage=(ImageView)this.findViewById(R.id.homeImage);
		//处理当单击关闭按钮时的动作
		backButton.setOnClickListener(new YearRestFinishListener(this));
		//处理当单击home按钮时的动作
		refreshImage.setOnClickListener(new YearRestRefreshListener(this));
		//从数据库获取目标信息
		empYearRest=yearRestQuery.queryYearRest(database,empNo);
		// The query result is used without a null check, so queryYearRest must always return an
		// object. A null employee number on that object stands for no stored record and sends
		// control to the load task.
		if(empYearRest.getEMP_NO()!=null)
		{
			empNoView.setText(empYearRest.getEMP_NO());
			empNameView.setText(empYearRest.getEMP_NAME());
			// Hour figures get the hour unit appended, sick days get the day unit, and restYear is
			// shown with no unit.
			lastYearCntView.setText(empYearRest.getLAST_YEAR_CNT()+"时");
			restYearView.setText(empYearRest.getREST_YEAR());
			restHoursView.setText(empYearRest.getREST_HOURS()+"时");
			restHours3View.setText(empYearRest.getREST_HOURS_3()+"时");
			restHours6View.setText(empYearRest.getREST_HOURS_6()+"时");
			restHours12View.setText(empYearRest.getREST_HOURS_12()+"时");
			alreadyRestHoursView.setText(empYearRest.getALREADY_REST_HOURS()+"时");
			dimissionRestHoursView.setText(empYearRest.getDIMISSION_REST_HOURS()+"时");
			sickDaysView.setText(empYearRest.getSICK_DAYS()+"天");
		}
		else
		{
			//启动异步线程对象，获取目标信息
		    new YearRestLoadTask(this).execute("");
		}
    }
	//在activity销毁前关闭数据库
	protected void onDestroy()
	{
		super.onDestroy();
		// Closes the database opened in onCreate, so it must not be used after the activity is
		// destroyed.
		database.close();
	}
}
