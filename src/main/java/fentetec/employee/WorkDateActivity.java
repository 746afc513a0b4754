/*
 * Shows one employee's attendance records for one year-month in a list. It reads them from the
 * local EMPWORK database first and starts a background WorkDateQueryTask only when nothing is
 * stored. onCreate reads the login details saved in the loginMsg preferences, derives a CDes key
 * from the employee number and encrypts that number, builds the current yearMonth and wires the
 * click listeners. It then either displays the stored rows through showWorkDates or starts the
 * task. The database opened in onCreate is shared through a field until onDestroy closes it.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.model.EmpWorkDate;
import fentetec.tools.AlternateBackgroundAdapter;
import fentetec.tools.CDes;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class WorkDateActivity extends Activity
{
	
	/**
	 * Fields without a modifier are package-private, so the same-package listener, handler and
	 * task classes built with this activity can reach them.
	 */
	Button yearMonthButton;
	private Button backButton;
	private ImageView queryImage;
	private TextView empNoView;
	private TextView empNameView;
	private ListView workDateList;
	private String empName;
	private EmpDatabaseHelper dbHelper;//定义数据库帮助类实例对象
	SQLiteDatabase database;//声明SQLiteDatabase实例对象
	List<EmpWorkDate> workDates;
	EmpSqlHelper workDateQuery;//定义出勤信息查询类
	private SharedPreferences prefs;
	String empNo;
	String branch;//定义工号所对应的部门别
	String factory;
	ServiceClient dataLoader;//定义数据加载类实例对象
	ProgressDialog progressDialog;//定义进程条对话框实例对象
	private CDes desCipher;
	String password;//声明用户登录密码
	String key;
	String mac;
	String yearMonth;//声明查询的年月
	String encrypted;
    //定义返回信息编号
    private final int msgCodeOne=1;   
    private final int msgCodeTwo=2;
    private final int msgCodeThree=3;
    private final int msgCodeFour=4;
    private final int msgCodeFive=5;
	//在控件树中递归查找DatePicker
	DatePicker findDatePicker(ViewGroup group) {
		// Searches depth first: children are checked in index order, and a nested group is
		// searched fully before its later siblings, so the first picker met in that order is
		// returned; a null group or a tree with no picker gives null.
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					// A null result from a subtree does not stop the loop, so the search goes on
					// with the next sibling.
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}		
	//建立handler对象
	@SuppressLint("HandlerLeak")
	Handler handler=new WorkDateHandler(this);
	/**
	 * Each record becomes one map; the key array and the view id array passed to the adapter pair
	 * up by position, so a new column needs an entry in both at the same index. An empty list
	 * gives an empty list view.
	 */
	void showWorkDates(List<EmpWorkDate> list){
		Log.e("listSize11111111111",""+list.size());
		List<HashMap<String,Object>> lists=new ArrayList<HashMap<String,Object>>();
		for(int i=0;i<list.size();i++){
			HashMap<String,Object> map=new HashMap<String,Object>();
			map.put("workdate_list_item_work_date", list.get(i).getWORK_DATE());//将值（String）加入到该项
			map.put("workdate_list_item_date_type", list.get(i).getDATE_TYPE());//将值（String）加入到该项
			map.put("workdate_list_item_work_type", list.get(i).getWORK_TYPE());
			map.put("workdate_list_item_work_time1", list.get(i).getWORK_TIME1());
			lists.add(map);
		}
		Log.e("WorkDate",""+lists.size());
		 // 创建适配器
		 AlternateBackgroundAdapter mAdapter=new AlternateBackgroundAdapter(
							this,
							lists,
							R.layout.workdate_list_item,
							new String[]{"workdate_list_item_work_date","workdate_list_item_date_type","workdate_list_item_work_type","workdate_list_item_work_time1"},
							new int[]{R.id.workdate_list_item_work_date,R.id.workdate_list_item_date_type,R.id.workdate_list_item_work_type,R.id.workdate_list_item_work_time1});
    	 // A new adapter replaces any earlier one on every call, so the whole list is redrawn each
    	 // time.
    	 workDateList=(ListView) findViewById(R.id.workdate_list_view);
    	 workDateList.setAdapter(mAdapter);
	}	
	/** 建立Activity时的动作 */
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局管理器文件
        setContentView(R.layout.workdate);
        //创建进程显示框
	    progressDialog=new ProgressDialog(this);
	    //设定进度条是以旋转圆圈形式，或以水平进度条形式显示出进度
	    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    //设定进度条内显示消息
	    progressDialog.setMessage("内容更新中，请稍候...");
	    //设定在调带用线程时，不能被取消
	    progressDialog.setCancelable(false);
        // 创建数据库操作类实例对象 
        dbHelper=new EmpDatabaseHelper(this, "EMPWORK");
        // 建立数据库对象实例
        database=dbHelper.getReadableDatabase();
        //实例化workDateQuery
        workDateQuery=new EmpSqlHelper();
        //创建数据加载类对象
        dataLoader=new ServiceClient();
		//创建数据库后的一些处理工作，如创建相关表进行专门的处理
        dbHelper.createWorkDateTable(database);
        //创建des加密对象
        desCipher=new CDes();
        //创建SharedPreferences类
        prefs=getSharedPreferences("loginMsg",Context.MODE_PRIVATE);
        //读取保存的登陆人员工号
        empNo=prefs.getString("empNo", "");
        //读取保存的登陆人员姓名
        empName=prefs.getString("name", "");
        //读取用户登录密码
        password=prefs.getString("password", "");
        //加载用户所在部门别
        branch = prefs.getString("strBG", "");
        //加载用户所在厂别
        factory = prefs.getString("strFactory", "");
        //由工号生成des密钥并加密工号
        key=desCipher.key(empNo);
        // The key is derived from the employee number and then used to encrypt that same number;
        // both are only stored in fields here.
        encrypted=desCipher.encryptdes(empNo, key);
        //读取保存的登陆时的mac地址
        mac = prefs.getString("mac", "");
        //建立日历对象
		Calendar cal = Calendar.getInstance();
		//获取当前年月
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH)+1;//Calendar的月份从0开始，需加1
		String temp="";
		// Pads the month to two digits: MONTH 2 becomes 3 and then "03", so a year Y gives "Y-03",
		// while month 11 stays "11".
		if(month<10){
			temp="0"+month;
		}else{
			temp=month+"";
		}
		//设定查询的年月份
		yearMonth=year+"-"+temp;
        //绑定布局管理器中的各控件
        empNoView=(TextView)findViewById(R.id.tv_empno);
        empNameView=(TextView)findViewById(R.id.tv_empname);
        yearMonthButton=(Button)findViewById(R.id.wd_btn_YearMonth);
        backButton=(Button)this.findViewById(R.id.queryDialog);
        queryImage=(ImageView)this.findViewById(R.id.backImage);
        //设定年月按钮上显示的初始年月
        yearMonthButton.setText(" "+yearMonth);
		//添加工号到显示工号的文本框中
        empNoView.setText(empNo);
		//添加姓名到显示姓名的文本框中
        empNameView.setText(empName);
		//处理当单击年月按钮时的动作
		yearMonthButton.setOnClickListener(new WorkDateShowPickerListener(this,cal));
		//处理单击查询按钮时的动作
		backButton.setOnClickListener(new WorkDateCloseListener(this));
		//处理单击home时的动作
		queryImage.setOnClickListener(new WorkDateQueryClickListener(this));
        //先尝试查询数据库中是否有相关数据
		workDates = workDateQuery.queryWorkDates(database, empNo, yearMonth);
		// The table must already exist, which is why createWorkDateTable runs earlier. An empty
		// result for this employee and month starts the background fetch, while any stored row is
		// shown without a refresh here.
		if(workDates.size()==0)
		{
			//启动异步线程对象，获取原始信息
		    new WorkDateQueryTask(this).execute("");
		}
		else
		{
			//如果已存在数据则直接显示出来
			showWorkDates(workDates);
		}
    }
	//在activity销毁前关闭数据库
	protected void onDestroy()
	{
		super.onDestroy();
		// Closes the database opened once in onCreate, so nothing may use the field after the
		// activity is destroyed.
		database.close();
	}
   
}
