/*
 * Shows a grid of favourite function tiles that are restored from the "spListName" preferences,
 * always ending with an add tile. openItem maps a tile name to an index into itemNames and starts
 * the activity at that index, but only if an emp_info row exists locally. Otherwise it shows a
 * prompt to download basic info first. showChooseDialog offers all itemNames as a multi-choice
 * list, pre-checked by computeCheckedItems from the current selectedNames. iconIds, itemNames and
 * the activities list in openItem are parallel by index. Pressing back twice within two seconds
 * exits the process.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.Toast;

import fentetec.model.EmpInfo;
import fentetec.model.Person;
import fentetec.tools.CDes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * MyFavorActivity显示收藏夹信息的主界面
 */
public class MyFavorActivity extends Activity
{
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	@SuppressWarnings("unused")
	private long lastBackPressTime;

	private GridView gridView;

	String empNo;

	fentetec.tools.FunctionItemAdapter gridAdapter;

	fentetec.tools.DownloadTask itemAdapter;
	private int screenHeight;
	/**
	 * Stores the favourites as an int "size" plus strings "listName0", "listName1", and so on.
	 */
	SharedPreferences listNamePrefs;

	// 数据库读写对象
	SQLiteDatabase database;

	// 收藏的表格名称和对应的图片ID,列表的顺序必须和字符串数组的对应项一致
	// 名称和ID应该一一对应
	Integer[] iconIds =
	{ R.drawable.img_swipe_card, R.drawable.img_individual_info, R.drawable.img_social, R.drawable.img_overtime_info, R.drawable.img_leave, R.drawable.img_leavetime,
			R.drawable.img_workdate, R.drawable.img_change_work, R.drawable.img_sub_region, R.drawable.img_attendance_exception, R.drawable.img_year_rest, R.drawable.img_residence_permit,
			R.drawable.img_move_rest, R.drawable.img_rewards_punishment, R.drawable.img_happytime, R.drawable.img_en_everyday, R.drawable.img_physical, R.drawable.blank_card
		};

	/**
	 * 18 names. Index k here must match iconIds[k] and the k-th entry of the activities list in
	 * openItem, so adding a function means changing all three in the same order.
	 */
	String[] itemNames =
	{ "刷卡信息","基本信息", "社保信息", "加班信息", "住房公积金", "请假信息", "排班信息", "调班信息",
			"分区刷卡", "异常信息","年休假信息", "居住证信息","调休信息", "奖惩信息",
	        "轻松一刻","每日英语","体检信息", "银行卡信息"};
    
	// 选取的的ITEM
	boolean[] checkedItems = new boolean[19];// 作用：给多选列表中的选项按顺序编号。

	/**
	 * Parallel lists: the same index is the same tile. After onCreate, the last entry of each is
	 * the add tile.
	 */
	List<Object> selectedNames = new ArrayList<Object>();
	List<Object> selectedIcons= new ArrayList<Object>();

	SharedPreferences loginPrefs;
	String tel;
	String key;
	String mac;
	String encryptedEmpNo;
	String phoneNumber;
	boolean initialized = true;

	// 打开收藏夹中选中的功能项，未下载基本信息时弹出提示框
	void openItem(String itemName)
	{
		boolean hasEmpInfo = true;
		// index starts at 0, so a name that matches no check falls through to the first activity.
		// The checks are separate ifs, not else-ifs.
		int index = 0;
		if (itemName == "刷卡信息" || itemName.equals(itemNames[0]))
		{
			index = 0;
		}
		if (itemName == "基本资料" || itemName.equals(itemNames[1]))
		{
			index = 1;
		}
		if (itemName == "社保信息" || itemName.equals(itemNames[2]))
		{
			index = 2;
		}
		if (itemName == "加班信息" || itemName.equals(itemNames[3]))
		{
			index = 3;
		}
		if (itemName == "住房公积金" || itemName.equals(itemNames[4]))
		{
			index = 4;
		}
		if (itemName == "请假信息" || itemName.equals(itemNames[5]))
		{
			index = 5;
		}
		if (itemName == "排班信息" || itemName.equals(itemNames[6]))
		{
			index = 6;
		}
		if (itemName == "调班信息" || itemName.equals(itemNames[7]))
		{
			index = 7;
		}
		if (itemName == "分区刷卡" || itemName.equals(itemNames[8]))
		{
			index = 8;
		}
		if (itemName == "异常信息" || itemName.equals(itemNames[9]))
		{
			index = 9;
		}
		if (itemName == "年休假信息" || itemName.equals(itemNames[10]))
		{
			index = 10;
		}
		if (itemName == "居住证信息" || itemName.equals(itemNames[11]))
		{
			index = 11;
		}
		if (itemName == "调休信息" || itemName.equals(itemNames[12]))
		{
			index = 12;
		}
		if (itemName == "奖惩信息" || itemName.equals(itemNames[13]))
		{
			index = 13;
		}
		if (itemName == "轻松一刻" || itemName.equals(itemNames[14]))
		{
			index = 14;
		}
		if (itemName == "每日英语" || itemName.equals(itemNames[15]))
		{
			index = 15;
		}
		if (itemName == "体检信息" || itemName.equals(itemNames[16]))
		{
			index = 16;
		}
		if (itemName == "银行卡信息" || itemName.equals(itemNames[17]))
		{
			index = 17;
		}

		// A fresh helper and handle are opened on every call and closed at the end of this method.
		database = new fentetec.tools.EmpDatabaseHelper(this, "EMPWORK").getReadableDatabase();
		new fentetec.tools.EmpSqlHelper();
		// Here the employee number and phone come from the Person application object, not from the
		// preferences.
		Person application = (Person) getApplication();
		empNo = application.getEmpNo();
		tel = application.getTel();
		CDes des = new CDes();
		key = des.key(empNo);
		encryptedEmpNo = des.encryptdes(empNo, key);
		phoneNumber = tel;
		Log.e("tel-->", phoneNumber);

		// 读取本地保存的员工基本信息
		EmpInfo info = new EmpInfo();
		// Columns are read by position, starting at 2, so this depends on the emp_info column
		// order. For navigation, only whether a row exists matters.
		Cursor cursor = database.rawQuery("select * from emp_info where emp_no=?",
				new String[] { String.valueOf(application.getEmpNo()) });
		if (cursor.moveToNext())
		{
			info.setEMP_NO(cursor.getString(2));
			info.setEMP_NAME(cursor.getString(3));
			info.setIN_FOXCONN_DATE(cursor.getString(4));
			info.setWORK_YEARS(cursor.getString(5));
			info.setDEPT_NAME(cursor.getString(6));
			info.setHEAD_SHIP(cursor.getString(7));
			info.setPOST_LEVEL(cursor.getString(8));
			info.setPHONE_NUMBER(cursor.getString(9));
			info.setEMAIL(cursor.getString(10));
			info.setQQ_NUM(cursor.getString(11));
			info.setWEIXIN_NUM(cursor.getString(12));
		}
		else
		{
			hasEmpInfo = false;
		}

		// 功能项对应的Activity，顺序与itemNames一致
		List<Class<?>> activities = new ArrayList<Class<?>>();
		activities.add(SwipeInfoActivity.class);
		activities.add(PersonalInfoActivity.class);
		activities.add(SocialInfoActivity.class);
		activities.add(OverTimeActivity.class);
		activities.add(HouseFundActivity.class);
		activities.add(LeaveActivity.class);
		activities.add(WorkDateActivity.class);
		activities.add(ChangeWorkActivity.class);
		activities.add(SubRegionActivity.class);
		activities.add(AttendanceExceptionActivity.class);
		activities.add(YearRestActivity.class);
		activities.add(ResidencePermitActivity.class);
		activities.add(MoveRestActivity.class);
		activities.add(RewardsPunishmentActivity.class);
		activities.add(RelaxedTimeActivity.class);
		activities.add(EnglishEverydayActivity.class);
		activities.add(PhysicalActivity.class);
		activities.add(BankCardInfoActivity.class);
		if (index >= 0 && index <= 17)
		{
			if (hasEmpInfo)
			{
				startActivity(new Intent(this, activities.get(index)));
			}
			else
			{
				// Without a local emp_info row, a dialog is shown instead of navigating;
				// MyFavorConfirmListener receives this activity.
				new AlertDialog.Builder(this).setTitle("提示")
						.setMessage("请先下载基本信息")
						.setPositiveButton("确定", new MyFavorConfirmListener(this)).create().show();
			}
		}
		// Reached on both branches, so the handle opened above is always closed.
		database.close();
	}

	/**
	 * Clears all 19 flags, then sets the flag at the itemNames position of each selected name. For
	 * example, selectedNames ["调休信息", "功能添加"] sets only checkedItems[12]; the add tile matches no
	 * name. The field array itself is returned, not a copy.
	 */
	@SuppressWarnings("unchecked")
	final boolean[] computeCheckedItems()
	{
		// 初始化数组
		for (int i = 0; i < 19; i++)
			checkedItems[i] = false;
		// 依次找出已选择的ITEM，置true
		for (int j = 0; j < selectedNames.size(); j++)
		{
			for (int k = 0; k < itemNames.length; k++)
			{
				if (selectedNames.get(j).toString()==itemNames[k]||selectedNames.get(j).equals(itemNames[k]))
				{
					checkedItems[k] = true;
					break;
				}
			}
		}
		return checkedItems;
	}

	// 弹出功能项多选对话框
	void showChooseDialog()
	{
		// computeCheckedItems runs each time the dialog is built, so the check marks follow the
		// current selectedNames.
		new AlertDialog.Builder(this).setTitle("请选择")
				.setMultiChoiceItems(itemNames, computeCheckedItems(), new MyFavorChoiceListener(this))
				.setPositiveButton("确定", new MyFavorSaveListener(this))
				.setNegativeButton("取消", new MyFavorCancelListener(this))
				.setOnKeyListener(new MyFavorKeyListener(this)).create().show();
	}

	// MyFavorActivity的onCreate方法
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.myfavor_layout);
		gridView = (GridView) findViewById(R.id.gridView);		
		// 读取登录信息中的MAC地址
		loginPrefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		mac=loginPrefs.getString("mac", "");
		
		// 收藏的功能项名称列表
		listNamePrefs = getSharedPreferences("spListName", MODE_PRIVATE);
		
		// Holds at most 19 names, so a stored size above 19 would index past the end.
		String[] listName = new String[19];
		int i = 0;
		// "size" defaults to 0 when nothing has been saved, which leads to the add-tile-only
		// branch below.
		i = listNamePrefs.getInt("size", 0);
		for (int j = 0; j < i; j++)
		{
			listName[j] = listNamePrefs.getString("listName" + j,
					"");
		}
		// The loop reads entries 0 to size-2, so the last stored entry is not matched here; the
		// add tile is appended after it instead. Names that match no branch are dropped. For
		// example, size 3 with entries A, B, C turns only A and B into tiles.
		if(i!=0)
		{   
			//先把图片和文字添加进去
			for (int j = 0; j < i-1; j++)
			{
				if(listName[j].equals("刷卡信息"))
				{	selectedIcons.add(iconIds[0]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("基本信息"))
				{	selectedIcons.add(iconIds[1]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("社保信息"))
				{selectedIcons.add(iconIds[2]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("加班信息"))
				{	selectedIcons.add(iconIds[3]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("住房公积金"))
				{	selectedIcons.add(iconIds[4]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("请假信息"))
				{	selectedIcons.add(iconIds[5]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("排班信息"))
				{	selectedIcons.add(iconIds[6]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("调班信息"))
				{	selectedIcons.add(iconIds[7]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("分区刷卡"))
				{	selectedIcons.add(iconIds[8]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("异常信息"))
				{	selectedIcons.add(iconIds[9]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("年休假信息"))
				{	selectedIcons.add(iconIds[10]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("居住证信息"))
				{	selectedIcons.add(iconIds[11]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("调休信息"))
				{	selectedIcons.add(iconIds[12]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("奖惩信息"))
				{	selectedIcons.add(iconIds[13]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("轻松一刻"))
				{	selectedIcons.add(iconIds[14]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("每日英语"))
				{	selectedIcons.add(iconIds[15]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("体检信息"))
				{	selectedIcons.add(iconIds[16]);
					selectedNames.add(listName[j]);
				}
				else if(listName[j].equals("银行卡信息"))
				{	selectedIcons.add(iconIds[17]);
					selectedNames.add(listName[j]);
				}
			}
			
			// The add tile is always appended last on both branches, so the grid is never empty.
			selectedIcons.add(Integer.valueOf(R.drawable.newadd));// 功能添加项
			selectedNames.add("功能添加");// 功能添加项
		}
		else
		{
			selectedIcons.add(Integer.valueOf(R.drawable.newadd));// 功能添加项
			selectedNames.add("功能添加");// 功能添加项
			
		}
		
		// 将数据添加到数据源
			for(i=0;i<selectedNames.size();i++)
			{
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("ItemImage", selectedIcons.get(i));
				item.put("ItemText", selectedNames.get(i));
				// gridItems is declared further down, but field initializers run when the instance
				// is constructed, so it already exists when onCreate runs.
				fentetec.employee.MyFavorActivity.this.gridItems.add(item);
				
			} 
		// 获取最开始的屏幕高度
		screenHeight = ((Person) fentetec.employee.MyFavorActivity.this.getApplication()).getScreenHeight();
		 gridAdapter = new fentetec.tools.FunctionItemAdapter(this,
					gridItems, screenHeight);
		 gridView.setAdapter(gridAdapter);
		
		// 收藏夹功能项的点击监听器
		gridView.setOnItemClickListener(new FavorItemClickListener(this));
		
	}

	// 数据接口
	ArrayList<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 记录退出标志
		boolean exital = true;

		// 拦截返回键，再次退出程序
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// There is a 2000 ms window. A press more than 2 s after the last toast shows the
			// toast again and restarts the window; a press within it finishes and exits.
			if (System.currentTimeMillis() - lastBackPressTime > 2000)
			{
				Toast.makeText(MyFavorActivity.this, "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}
			else
			{
				finish();
				// 终止进程，退出程序
				System.exit(1);
			}
		}
		else
		{
			// Keys other than back keep the default handling and its return value.
			exital = super.onKeyDown(keyCode, event);
		}
		return exital;
	}
}
