/*
 * Lists complaint and question entries from the local table in pages of ten, with a "load more"
 * footer, an answer input and send button, and a filter toggle. onCreate loads every matching row
 * into allComplains and copies the first ten, or all of them if fewer, into shownComplains, which
 * backs the ComplainAdapter. loadMoreComplains then appends later pages to that same list. The
 * back key first hides the answer input and send button when both are showing, and otherwise
 * finishes. The database stays open until onDestroy.
 */
package fentetec.employee;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import fentetec.model.EmpComplainAndSpeak;
import fentetec.tools.ComplainAdapter;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class ComplainAndAnswerActivity extends Activity {
	private EditText answerInput;
	private ToggleButton filterToggle;
	private Button backButton, sendButton;
	List<EmpComplainAndSpeak> allComplains, shownComplains;
	private EmpDatabaseHelper dbHelper;
	SQLiteDatabase database;
	EmpSqlHelper dataQuery;
	Handler handler;
	String empNo, factory, businessGroup;
	private SharedPreferences prefs;
	ComplainAdapter complainAdapter;
	ListView complainList;
	private View footerView;
	TextView loadMoreText;
	ProgressBar loadMoreProgress;

	// 再加载最多10条，返回新加载的条数
	int loadMoreComplains() {
		// Paging starts from the number already shown, which assumes shownComplains is always a
		// prefix of allComplains in the same order.
		int start = shownComplains.size();
		int count = 0;
		// Example with 25 rows and 10 shown: start is 10, and 20 < 25, so rows 10–19 are added and
		// 10 is returned. The next call has start 20; 30 is not below 25, so rows 20–24 are added
		// and 5 is returned. Later calls return 0. When start + 10 equals the size exactly, the
		// second loop still adds exactly ten.
		if (start + 10 < allComplains.size()) {
			for (int i = start; i < start + 10; i++) {
				shownComplains.add(allComplains.get(i));
				count++;
			}
			return count;
		}
		for (int i = start; i < allComplains.size(); i++) {
			shownComplains.add(allComplains.get(i));
			count++;
		}
		return count;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.complain_answer_layout);

		filterToggle = (ToggleButton) findViewById(R.id.complain_answer_filter);

		sendButton = (Button) findViewById(R.id.complain_answer_send);

		answerInput = (EditText) findViewById(R.id.complain_answer_input);

		backButton = (Button) findViewById(R.id.complain_answer_ask);
		backButton.setOnClickListener(new ComplainAnswerFinishListener(this));

		prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		businessGroup = prefs.getString("strBG", "");
		factory = prefs.getString("strFactory", "");
		empNo = prefs.getString("empNo", "");

		complainList = (ListView) findViewById(R.id.complain_answer_list);

		LayoutInflater inflater=getLayoutInflater();  
		// The footer is inflated without a parent and is added before setAdapter, which ListView
		// requires on older platform versions.
		footerView=inflater.inflate(R.layout.loadmore, null);
		loadMoreText=(TextView)footerView.findViewById(R.id.loadMoreText);
		loadMoreProgress=(ProgressBar)footerView.findViewById(R.id.loadMoreProgress);
		// This plain Handler is created on the main thread in onCreate, so anything posted to it
		// runs on the UI thread.
		handler=new Handler();
		complainList.addFooterView(footerView);

		dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		database = dbHelper.getReadableDatabase();
		dataQuery = new EmpSqlHelper();

		// allComplains holds every row this query returns; only shownComplains is handed to the
		// adapter.
		allComplains = EmpSqlHelper.queryComplainAndSpeak(database, "", "N");
		shownComplains = new ArrayList<EmpComplainAndSpeak>();

		// With no rows, both footer parts are hidden and no adapter is set, so the list shows
		// nothing.
		if (allComplains.size()==0) {
			Toast.makeText(this, "暂时没有问题！", Toast.LENGTH_SHORT).show();
			loadMoreText.setVisibility(View.GONE);
			loadMoreProgress.setVisibility(View.GONE);
		} else {
			// Exactly ten rows take the else branch, so the load-more text appears only when there
			// are more than ten.
			if (allComplains.size() > 10) {
				loadMoreText.setVisibility(View.VISIBLE);
				loadMoreProgress.setVisibility(View.GONE);
				// 先加载10条
				for (int i = 0; i < 10; i++) {
					shownComplains.add(allComplains.get(i));
				}
			} else {
				loadMoreText.setVisibility(View.GONE);
				loadMoreProgress.setVisibility(View.GONE);
				for (int i = 0; i < allComplains.size(); i++) {
					shownComplains.add(allComplains.get(i));
				}
			}

			// The cast works because shownComplains was created as an ArrayList just above.
			complainAdapter = new ComplainAdapter(this, this,
					(ArrayList<EmpComplainAndSpeak>) shownComplains, empNo, "N", businessGroup,
					factory);
			complainList.setAdapter(complainAdapter);
		}
		
		// Both listeners are attached whether or not any rows were found.
		filterToggle.setOnCheckedChangeListener(new ComplainFilterCheckedListener(this));
		
		loadMoreText.setOnClickListener(new ComplainShowMoreClickListener(this));

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		database.close();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=false;
		if(keyCode==KeyEvent.KEYCODE_BACK){
			if(answerInput.getVisibility()!=View.GONE&&sendButton.getVisibility()!=View.GONE){
				answerInput.setVisibility(View.GONE);
				sendButton.setVisibility(View.GONE);
				handled=true;
			}else{
				finish();
				handled=true;
			}
		}else{
			handled=super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	
}
