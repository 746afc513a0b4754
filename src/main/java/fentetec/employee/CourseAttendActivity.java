/*
 * Lists the logged-in employee's course attendance between two dates chosen on buttons, reading
 * from a local table. The activity is its own click listener, and onClick dispatches by view ID to
 * back, refresh, the two date pickers, and search. Both date buttons start at today's date in
 * "yyyy/MM/dd" form with a leading space. In onCreate, if no rows are cached for today, a progress
 * dialog is shown and CourseAttendLoadTask is started. The database stays open until onDestroy.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.EmpCourseAttend;
import fentetec.model.Person;
import fentetec.tools.GrayAlternateBackgroundAdapter;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.ServiceClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CourseAttendActivity extends Activity implements View.OnClickListener {
	String empNo;
	private String today;
	private final int msgStart = 1, msgLoaded = 2, msgUpdate = 3, msgDone = 4; 
	ProgressDialog progressDialog;
	private Button backButton, searchButton;
	Button startDateButton, endDateButton;
	private TextView countText;
	private ImageView refreshButton;
	private ListView attendList;
	private EmpDatabaseHelper dbHelper;
	List<EmpCourseAttend> attends;
	EmpSqlHelper dataQuery;
	ServiceClient store;
	SQLiteDatabase database;

	/**
	 * Builds one map per record for five columns and installs a new adapter, replacing the old
	 * rows. The count text then reads "共N笔数据" (N rows in total), and shows 0 for an empty list.
	 */
	final void showAttends(List<EmpCourseAttend> attends) {
		ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> info = null;
		for(int i=0;i<attends.size();i++){
			info=new HashMap<String,String>();
			info.put("course_attend_item_time", attends.get(i).getCDATE());
			info.put("course_attend_item_name", attends.get(i).getCCOURSENAME());
			info.put("course_attend_item_teacher", attends.get(i).getCNAME());
			info.put("course_attend_item_address", attends.get(i).getCCLASSROOM());
			info.put("course_attend_item_ifattend", attends.get(i).getKAOQIN());
		data.add(info);
		}
		GrayAlternateBackgroundAdapter adapter = new GrayAlternateBackgroundAdapter(this, data,
				R.layout.course_attend_list_item, new String[] { "course_attend_item_time",
						"course_attend_item_name", "course_attend_item_teacher",
						"course_attend_item_address", "course_attend_item_ifattend" },
				new int[] { R.id.course_attend_item_time, R.id.course_attend_item_name,
						R.id.course_attend_item_teacher,R.id.course_attend_item_address,
						R.id.course_attend_item_ifattend });
		
		attendList = (ListView) findViewById(R.id.course_attend_list);
		attendList.setAdapter(adapter);
		countText.setText("共"+attends.size()+"笔数据");
	}

	/**
	 * Created in a field initializer with this activity, so it exists before onCreate runs.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new CourseAttendHandler(this);
	
	
	@Override
	public void onClick(View v) {
		// A fresh Calendar is used on each click, so both date dialogs open at today's date rather
		// than the date shown on the button.
		Calendar c = Calendar.getInstance();
		switch (v.getId()) {
		case R.id.course_attend_back:
			finish();
			break;
		case R.id.course_attend_refresh:
			new CourseAttendLoadTask(this).execute("");
			break;

		// DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so no adjustment
		// is needed.
		case R.id.course_attend_select_start_date:
			new DatePickerDialog(CourseAttendActivity.this,
					new CourseStartDateListener(this), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
					.show();

			break;

		case R.id.course_attend_select_end_date:
			new DatePickerDialog(CourseAttendActivity.this,
					new CourseEndDateListener(this), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
					.show();

			break;
		case R.id.course_attend_search:
			// The pattern matches the button text once trim removes the leading space.
			SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
			java.util.Date d1 = null;
			java.util.Date d2 = null;
			try {
				d1 = sd.parse(startDateButton.getText().toString().trim());
				d2 = sd.parse(endDateButton.getText().toString().trim());
			} catch (ParseException e) {
				e.printStackTrace();

			}
			// A start date equal to the end date is accepted. The query receives the trimmed
			// button strings, not the parsed dates.
			if (d1.compareTo(d2) <= 0) {
				List<EmpCourseAttend> att = EmpSqlHelper.queryCourseAttends(database, 
						empNo, startDateButton.getText().toString().trim(), endDateButton.getText().toString().trim());
				attends=att;
				// The list is redrawn in both cases, so an empty result clears the previous rows;
				// only the empty case also shows a toast.
				if (att.size() == 0||att==null) {
					showAttends(att);
					Toast.makeText(CourseAttendActivity.this,
							"暂时没有数据！！！", Toast.LENGTH_SHORT).show();
				} else {
					showAttends(att);
				}
			} else {
				// The message tells the user that the start date must be earlier than the end
				// date.
				Toast.makeText(CourseAttendActivity.this,
						"开始时间必须小于结束时间。", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_attend_view);

		countText = (TextView) findViewById(R.id.course_attend_total);
		backButton = (Button) findViewById(R.id.course_attend_back);
		refreshButton = (ImageView) findViewById(R.id.course_attend_refresh);
		startDateButton = (Button) findViewById(R.id.course_attend_select_start_date);
		endDateButton = (Button) findViewById(R.id.course_attend_select_end_date);
		searchButton = (Button) findViewById(R.id.course_attend_search);

		backButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
		startDateButton.setOnClickListener(this);
		endDateButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);

		// The day and month are zero-padded: month index 0 becomes "01", and day 5 becomes "05".
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		String monthstr;
		String daystr;
		if(month<10){
			monthstr="0"+month;
		}else{
			monthstr=""+month;
		}
		if(day<10){
			daystr="0"+day;
		}else{
			daystr=""+day;
		}
		// The leading space is why every read of the button text calls trim.
		today = new StringBuilder().append(" ").append(year).append("/").append(monthstr)
				.append("/").append(daystr).toString();
		startDateButton.setText(today);
		endDateButton.setText(today);
		
		empNo = ((Person) getApplication()).getEmpNo();
		
		progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("内容更新中，请稍候...");
        // Unlike the change-work screen, this dialog can be cancelled by the user.
        progressDialog.setCancelable(true);
        
        dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		database= dbHelper.getReadableDatabase();
		dataQuery = new EmpSqlHelper();
		store = new ServiceClient();
		// createCourseAttendTable runs before the first query on this database.
		EmpDatabaseHelper.createCourseAttendTable(database);
        // The first query covers today only, since both buttons were just set to today's date.
        List<EmpCourseAttend> attends1 = EmpSqlHelper.queryCourseAttends(database, empNo, startDateButton.getText().toString().trim(), endDateButton.getText().toString().trim());
        attends=attends1;
        
        // With no cached rows, the dialog is shown before the load task starts.
        if(attends1.size()==0||attends1==null){
			
			progressDialog.show();
			new CourseAttendLoadTask(this).execute("");
        }else {
    		showAttends(attends1);
        }
        
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The database opened in onCreate is closed only here.
		database.close();
	}
	
}
