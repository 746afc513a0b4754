/*
 * After a successful submit, clears the question input and stores the question in the local
 * emp_complainandquestion table with a time string. It then opens ComplainHistoryActivity and
 * finishes the question screen.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import fentetec.tools.EmpSqlHelper;
import fentetec.tools.EmpDatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

final class SubmitSuccessDialogListener implements DialogInterface.OnClickListener {
	final SubmitComplainTask task;
	
	SubmitSuccessDialogListener(SubmitComplainTask task){
		this.task = task;
	}

	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		task.activity.questionInput.setText(null);
		task.activity.questionInput.clearFocus();
		// The no-argument SimpleDateFormat uses the default locale's short pattern, so the text
		// depends on the device. "20" is then put in front of it, which yields a four-digit year
		// only where that pattern begins with a two-digit year.
		String now = (new SimpleDateFormat()).format(new Date()).toString();
		System.out.println(now + "");
		now = "20" + now;
		EmpSqlHelper dataQuery = new EmpSqlHelper();
		SQLiteDatabase db = (new EmpDatabaseHelper(task.activity, "EMPWORK")).getReadableDatabase();
		String s5 = task.activity.empNo;
		// The placeholders take the employee number, the question text, the employee number again
		// as creater, and the time string. The status Y, the empty id and status_desc N are fixed.
		String insertSql = "insert into emp_complainandquestion(status,complainandquestion_id,emp_no,content,status_desc,creater,create_date) values ('Y','',?,?,'N',?,?);";
		db.execSQL(insertSql, new Object[] { s5, task.activity.questionText, s5, now });
		db.close();
		System.out.println(now + "");
		Intent intent = new Intent(task.activity, ComplainHistoryActivity.class);
		task.activity.startActivity(intent);
		task.activity.finish();
	}
}
