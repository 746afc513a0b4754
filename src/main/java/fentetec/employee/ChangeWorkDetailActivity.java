/*
 * Shows the details of one change-work record for the logged-in employee, for the date passed in
 * the "date" intent extra. It queries the emp_change_work table directly, copies the first
 * matching row into an EmpChangeWork, closes the cursor and database, and then fills seven text
 * views. The close button is handled by a listener class that is given this activity.
 */
package fentetec.employee;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import fentetec.model.EmpChangeWork;
import fentetec.model.Person;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

public class ChangeWorkDetailActivity extends Activity {

	private Button closeButton;
	private EmpChangeWork work;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.change_work_detail_view);
		

		closeButton = (Button) findViewById(R.id.change_work_detail_close);
		closeButton.setOnClickListener(new ChangeWorkDetailFinishListener(this));

		// The date is the extra with its first character dropped and "20" put in front. A null
		// extra, or an empty one (substring(1, 0)), throws here.
		String str=this.getIntent().getStringExtra("date");
		String date = "20"+str.substring(1, str.length());
		Log.i("date", date);
		// The employee number comes from the Application object, which must be a Person for this
		// cast to succeed.
		String empNo = ((Person) getApplication()).getEmpNo();
		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		SQLiteDatabase db= dbHelper.getReadableDatabase();
		EmpSqlHelper dataQuery = new EmpSqlHelper();

			EmpChangeWork w= new EmpChangeWork();
			// Columns are read by position, 4 through 10, so the table's column order must match
			// these indexes. Only the first matching row is used.
			Cursor cursor=db.rawQuery("select * from emp_change_work where emp_no=? and work_date=?",
					new String[] { String.valueOf(empNo), date });
			if( cursor.moveToNext()){
				w.setWORK_DATE(cursor.getString(4));
				w.setSTART_TIME(cursor.getString(5));
				w.setEND_TIME(cursor.getString(6));
				w.setCHANGE_WORK_HOURS(cursor.getString(7));
				w.setREPAIR_WORK_DATE(cursor.getString(8));
				w.setREPAIR_START_TIME(cursor.getString(9));
				w.setREPAIR_END_TIME(cursor.getString(10));
			}else{
				// Without a matching row, work becomes null and the early return below leaves the
				// views untouched.
				w=null;
			}
			work = w;

			cursor.close();
			// Closing here is possible because every needed value has already been copied into w.
			db.close();		
			// With no matching row the fields stay empty; the close button still closes the screen.
			if (work == null) {
				return;
			}
			TextView workDate = (TextView) findViewById(R.id.cwd_work_date);
			TextView startTime = (TextView) findViewById(R.id.cwd_start_time);
			TextView endTime = (TextView) findViewById(R.id.cwd_end_time);
			TextView hours = (TextView) findViewById(R.id.cwd_hours);
			TextView repairDate = (TextView) findViewById(R.id.cwd_repair_date);
			TextView repairStart = (TextView) findViewById(R.id.cwd_repair_start_time);
			TextView repairEnd = (TextView) findViewById(R.id.cwd_repair_end_time);
			// Each of the seven stored fields goes to its own text view, in the same order they
			// were read from the cursor.
			workDate.setText(work.getWORK_DATE());
			startTime.setText(work.getSTART_TIME());
			endTime.setText(work.getEND_TIME());
			hours.setText(work.getCHANGE_WORK_HOURS());
			repairDate.setText(work.getREPAIR_WORK_DATE());
			repairStart.setText(work.getREPAIR_START_TIME());
			repairEnd.setText(work.getREPAIR_END_TIME());
		}
		
}
