/*
 * On click, reads the employee's complaint and question entries from the local EMPWORK database.
 * If there are none, the question screen just finishes. Otherwise it opens ComplainHistoryActivity
 * first and then finishes.
 */
package fentetec.employee;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import fentetec.model.EmpComplainAndSpeak;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.EmpDatabaseHelper;

import java.util.List;

final class ComplainQuestionHistoryListener implements android.view.View.OnClickListener {
	final ComplainandQuestionActivity activity;
	
	ComplainQuestionHistoryListener(ComplainandQuestionActivity paramComplainandQuestionActivity){
		activity = paramComplainandQuestionActivity;
	}

	@Override
	public final void onClick(View view) {
		SQLiteDatabase db = (new EmpDatabaseHelper(activity, "EMPWORK")).getReadableDatabase();
		List<EmpComplainAndSpeak> history = (new EmpSqlHelper()).queryComplainAndSpeak(db, activity.empNo, "");
		// After the database is closed, the list is used only for its size, to choose the branch.
		db.close();
		if (history.size() == 0)
		{
			activity.finish();
		} else
		{
			Intent intent = new Intent(activity, ComplainHistoryActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
