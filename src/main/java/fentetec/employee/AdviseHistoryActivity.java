/*
 * Lists the current employee's past feedback entries from the local SQLite database. onCreate
 * takes the employee number from the Application object, queries the feedback records through
 * EmpSqlHelper, and closes the database right away. It then turns each record into a string map
 * whose keys match the item layout and hands the maps to a SimpleAdapter. The finish and add
 * buttons are wired to listeners that receive this activity.
 */
package fentetec.employee;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import fentetec.model.EmpFeedback;
import fentetec.model.Person;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdviseHistoryActivity extends Activity {
	private ListView historyList;
	private EmpDatabaseHelper dbHelper;
	private SQLiteDatabase db;
	private EmpSqlHelper feedbackDao;
	private List<EmpFeedback> feedbacks;
	private String empNo;
	private Button backButton;
	private	Button addButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.advise_history_list);

		// Unlike the other screens, this one reads the employee number from the application object
		// rather than from the login preferences, so the app's Application class must be a Person.
		empNo = ((Person)getApplication()).getEmpNo();
		
		//根据员工管理查询其所有投诉建议记录
		//建立SQLiteOepnHelper实例  
		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		//获取用于读取的SQLiteDatabase实例  
		db = dbHelper.getReadableDatabase();
		feedbackDao = new EmpSqlHelper();
		feedbacks = feedbackDao.queryFeedbacks(db, empNo);
		// The records are already held in the returned list, so the rest of the method needs no
		// open database.
		db.close();
		int listSize = feedbacks.size();
		Log.e("listSize", listSize + "");
		List<Map<String, String>> historyData = new ArrayList<Map<String, String>>();
		for (int i = 0; i < listSize; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("content_text", feedbacks.get(i).getCONTENT());  
			item.put("create_time", feedbacks.get(i).getCREATE_DATE());
			item.put("content_answer", feedbacks.get(i).getANSWER());
			item.put("update_time", feedbacks.get(i).getUPDATE_DATE());	    
			historyData.add(item); 
		}

		// Keys and view ids are matched by position: the fourth key fills the fourth id. Both
		// arrays must change together.
		SimpleAdapter adapter = new SimpleAdapter(this,historyData,R.layout.advise_history_item,
				new String[] {"content_text", "create_time", "content_answer", "update_time"},
				new int[] {R.id.content_text, R.id.create_time, R.id.content_answer, R.id.update_time});
		
		historyList = (ListView)this.findViewById(R.id.advise_history_list);
		
		historyList.setAdapter(adapter);	

		backButton = (Button)this.findViewById(R.id.finish);
		backButton.setOnClickListener(new AdviseFinishListener(this));
		
		addButton = (Button)this.findViewById(R.id.add);
		addButton.setOnClickListener(new AdviseHistoryClickListener(this));
	}
	
}
