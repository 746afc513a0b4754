/*
 * Shows the logged-in employee's own complaints, each with its creation time and answer, in a
 * simple list. The back and new buttons are handed to listener classes. The data is read once in
 * onCreate, and the database is closed right after that query, so onDestroy has nothing to close.
 */
package fentetec.employee;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import fentetec.model.EmpComplainAndSpeak;
import fentetec.model.Person;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplainHistoryActivity extends Activity {
	
	private String empNo;
	private Button backButton, newButton;
	private ListView historyList;
	private EmpDatabaseHelper dbHelper;
	private SQLiteDatabase database;
	private EmpSqlHelper dataQuery;
	private List<EmpComplainAndSpeak> complains;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.complain_history_layout);


		// The employee number comes from the Application object, which must be a Person.
		empNo = ((Person) getApplication()).getEmpNo();

		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		database = dbHelper.getReadableDatabase();
		dataQuery = new EmpSqlHelper();
		// The employee number is passed with an empty second argument.
		complains = EmpSqlHelper.queryComplainAndSpeak(database, empNo, "");
		// Closing right away is possible because the rows are already held in memory as a list.
		database.close();

			List<EmpComplainAndSpeak> listSource= complains;
			Log.e("listSize",""+listSource.size());
			ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
			HashMap<String, String> info = null;
			// One map per row, keyed to match the SimpleAdapter arrays below. SimpleAdapter shows
			// an empty string for a null value, so a complaint without an answer gets a blank
			// answer field.
			for(int i=0;i<listSource.size();i++){
			info=new HashMap<String,String>();
			info.put("content_text", listSource.get(i).getQUESTION_CONTENT());
			info.put("create_time", listSource.get(i).getCREATE_TIME());
			info.put("content_answer", listSource.get(i).getANWSER_CONTENT());
			data.add(info);
			}
			SimpleAdapter adapter = new SimpleAdapter(this, data,
					R.layout.complain_history_list_item, new String[] { "content_text",
							"create_time", "content_answer" },
					new int[] { R.id.content_text, R.id.create_time,R.id.content_answer });
			
			historyList = (ListView) findViewById(R.id.complain_history_list);
			historyList.setAdapter(adapter);
			
			backButton = (Button) findViewById(R.id.complain_history_finish);
			backButton.setOnClickListener(new ComplainHistoryFinishListener(this));
			
			newButton = (Button) findViewById(R.id.complain_history_new);
			newButton.setOnClickListener(new ComplainHistoryNewListener(this));
			
		
	}

}
