/*
 * Handles a click on the advice screen by reading the current employee's feedback records from the
 * local "EMPWORK" database. It opens the history screen only when at least one record exists, and
 * the advice screen is finished either way.
 */
package fentetec.employee;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import fentetec.model.EmpFeedback;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;

import java.util.List;

final class AdviseHistoryListener implements View.OnClickListener {
   final AdviseActivity activity;

   AdviseHistoryListener(AdviseActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EmpDatabaseHelper helper = new EmpDatabaseHelper(this.activity, "EMPWORK");
      SQLiteDatabase database = helper.getReadableDatabase();
      List<EmpFeedback> feedbacks = EmpSqlHelper.queryFeedbacks(database, activity.empNo);
      // The database is closed right after the query, before either branch runs, so no handle
      // stays open once the activity finishes.
      database.close();
      if (feedbacks.size() == 0) {
         this.activity.finish();
      } else {
         Intent intent = new Intent(activity, AdviseHistoryActivity.class);
         this.activity.startActivity(intent);
         this.activity.finish();
      }
   }
}
