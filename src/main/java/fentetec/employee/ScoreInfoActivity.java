/*
 * Shows one employee's training hours for the current year: the required hours, the completed
 * hours and a list of training records. onCreate reads the employee number from the Application
 * object and makes sure the score tables exist. It then looks for cached years in the local SQLite
 * database. If years are found, it reads that year's credits and details and shows them; otherwise
 * it starts ScoreQueryTask to fetch them from the server. The listeners, task and handler are all
 * given this activity, so they can reach its package-visible fields such as database, queryDao,
 * displayYear and years.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;
import fentetec.model.EmpScoreInfo_year;
import fentetec.model.Person;
import fentetec.tools.GrayAlternateBackgroundAdapter;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreInfoActivity extends Activity {
	
	String empNo;											/** 工号	*/
	String displayYear;										/** 查询的年份	*/
	
	List<EmpScoreInfo_year> yearList;						/** 查询到的年份列表	*/
	
	TextView mustHourView;									/** 查询到的应修学时	*/
	TextView nowHourView;									/** 查询到的已修学时	*/
	private ListView detailList2;									/** 培训详细数据列表	*/
	private ImageView photoView;
	private Button backButton;
	Button yearButton;										/** 选择年份按钮	*/
	
	ProgressDialog progressDialog;							/** 查询进度框	*/
	private EmpDatabaseHelper dbHelper;							/** 数据库操作类	*/
	SQLiteDatabase database;								/** 本地数据库	*/
	EmpSqlHelper queryDao;
	ServiceClient loader;
	
	private String currentYear;
	
	/**
	 * Year strings offered by the year button, in the same order as yearList; onCreate leaves this
	 * unassigned when no cached years exist.
	 */
	String[] years;
	
	private final int msgFirst = 1;
	private final int msgSecond = 2;
	private final int msgThird = 3;
	private final int msgFourth = 4;

	/**
	 * Created during field initialisation on the main thread, so its messages are handled on the
	 * main looper and may touch views.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new ScoreInfoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score_info);
		
		mustHourView = (TextView) findViewById(R.id.score_must_hour);
		nowHourView = (TextView) findViewById(R.id.score_now_hour);
		
		backButton = (Button) findViewById(R.id.score_button);
		yearButton = (Button) findViewById(R.id.score_year_button);
		
		photoView=(ImageView) findViewById(R.id.photo2);
		
		backButton.setOnClickListener(new ScoreCloseListener(this));
		yearButton.setOnClickListener(new ScoreShowYearPickerListener(this));
		photoView.setOnClickListener(new ScoreQueryClickListener(this));
			
		//初始化查询年份为当前年份
		currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		// The queried year and the button label both start at the current calendar year, held as
		// four-digit text with a leading space and the 年 suffix added for display.
		displayYear = currentYear;
		yearButton.setText(" "+currentYear+"年");

		
		// The cast requires Person to be the app's Application class; any other class makes this
		// throw a ClassCastException.
		Person person = (Person) getApplication();
		empNo = person.getEmpNo();
		
		
		progressDialog=new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("内容更新中，请稍候...");
		progressDialog.setCancelable(true);
		
		
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");						//获取数据库连接
		database = dbHelper.getReadableDatabase();
		queryDao = new EmpSqlHelper();
		loader = new ServiceClient();
		// This must run before the queries below so that a first launch finds the tables it reads
		// from.
		EmpDatabaseHelper.createScoreInfoTables(database);
		//从数据库中查询所有的年份
		yearList = queryDao.queryScoreYears(database,empNo);
		//如果数据库中有年份就刷新学时内容
		if (yearList!=null&&yearList.size()!=0){
			years=null;
			//构造可供选择的年份列表
			years=new String[yearList.size()];
			// The years array is rebuilt from yearList on every create, so its length always
			// matches yearList.
			for(int j=0;j<yearList.size();j++){
				Log.i("list_year.get(i).getCYEAR(", yearList.get(j).getCYEAR());
				years[j]=yearList.get(j).getCYEAR();
				Log.e("years[i]", years[j]);
			}
			// Credits and details are read for currentYear even if that year is not among the
			// cached years, which is how the no-data branch can be reached.
			EmpScoreInfo_credits scoreCredits = queryDao.queryScoreCredits(database,empNo ,currentYear);
			List<EmpScoreInfo_detail> detailList = queryDao.queryScoreDetails(database,empNo ,currentYear);
			
			//数据库中无对应年份数据
			if(scoreCredits.getCNOWHOUR()==null&&detailList.size()==0){
				Toast.makeText(ScoreInfoActivity.this, "没有详细数据", Toast.LENGTH_SHORT).show();
			}
			else{
				//刷新学时界面
				mustHourView.setText(scoreCredits.getCMUSTHOUR());
				nowHourView.setText(scoreCredits.getCNOWHOUR());
				showDetails(detailList);
			}
		} else { //如果数据库中无年份内容，就从服务器端获取
			// The argument is not interpreted here; the task does the remote load and later
			// updates the views.
			new ScoreQueryTask(this).execute("");
		}
	}
	
	/**
	 * Turns each record into a map whose keys match the from-array below; the adapter binds the
	 * key at index i to the view id at index i. An empty list just shows an empty list, with no
	 * toast.
	 */
	final void showDetails(List<EmpScoreInfo_detail> detailList) {
		ArrayList<Map<String, Object>> data2 = new ArrayList<Map<String, Object>>();;
		for (int i = 0; i < detailList.size(); i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("scoreinfo_detail_class", detailList.get(i).getCCLASS());
			item.put("scoreinfo_detail_classtype", detailList.get(i).getCCLASSTYPE());
			item.put("scoreinfo_detail_date", detailList.get(i).getCDATE());
			item.put("scoreinfo_detail_ifteacher",
					detailList.get(i).getIIFTEACHER());
			item.put("scoreinfo_detail_havehour",
					detailList.get(i).getIHAVEHOUR());
			data2.add(item);
		}
		GrayAlternateBackgroundAdapter adapter2 = new GrayAlternateBackgroundAdapter(ScoreInfoActivity.this,
				data2, R.layout.list_item_credits_detail, new String[] {
						"scoreinfo_detail_class",
						"scoreinfo_detail_classtype",
						"scoreinfo_detail_date",
						"scoreinfo_detail_ifteacher",
						"scoreinfo_detail_havehour" }, new int[] {
						R.id.score_detail_class, R.id.score_detail_classtype,
						R.id.score_detail_date, R.id.score_detail_ifteacher,
						R.id.score_detail_havehour });
		// The ListView is looked up on each call, and the new adapter replaces any earlier one.
		detailList2 = (ListView) this.findViewById(R.id.score_detail_list);
		detailList2.setAdapter(adapter2);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the connection opened in onCreate; any task still using it after this point would
		// fail.
		database.close();
	}
}
