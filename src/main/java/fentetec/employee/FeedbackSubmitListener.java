/*
 * Confirms a feedback submission: clears the form, stores the draft as a new emp_feedback row in
 * the local EMPWORK database, then replaces the screen with the feedback history. The activity is
 * reached through the owning AdviseSubmitTask.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.util.Calendar;
import java.util.Date;

/**
 * 员工管理中实现员工建议功能所实现的监听器实现类
 *
 */

final class FeedbackSubmitListener implements DialogInterface.OnClickListener {
	final AdviseSubmitTask owner;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.owner.answerEdit.setText((CharSequence) null);
		this.owner.owner.contentEdit.setText((CharSequence) null);
		this.owner.owner.contentEdit.clearFocus();
		this.owner.owner.answerEdit.clearFocus();
		// Builds createDate as year/month/day with no zero padding and a trailing space; Calendar
		// months start at 0, so month index 2 is written as 3.
		Calendar c = Calendar.getInstance();
		Date s = new Date();
		c.setTime(s);
		String createDate = "" + c.get(1) + "/" + (c.get(2) + 1) + "/"
				+ c.get(5) + " ";
		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(this.owner.owner, "EMPWORK");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The employee number and draft text come from activity fields, not the edit boxes cleared
		// above, so clearing first loses nothing.
		String empNo = this.owner.owner.empNo;
		String content = this.owner.owner.draftContent;
		
		// 使用参数绑定写入用户输入，避免引号等字符破坏 SQL 语句
		db.execSQL("insert into emp_feedback(status,emp_no,contact_info,content,answer,type,dispose,create_user,create_date,update_user) "
				+ " values ('Y',?,?,?,'','','','',?,'');",
				new Object[] { empNo, this.owner.owner.draftContact, content, createDate });
		db.close();
		Intent intent = new Intent(this.owner.owner, AdviseHistoryActivity.class);
		
		this.owner.owner.startActivity(intent);
		this.owner.owner.finish();
	}

	FeedbackSubmitListener(AdviseSubmitTask task) {
		this.owner = task;
	}
}
