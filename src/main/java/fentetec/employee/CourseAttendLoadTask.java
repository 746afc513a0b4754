/*
 * Loads one employee's attendance for the date range on the activity's buttons, caches it in the
 * local database and reports the outcome to the activity's handler. onPreExecute holds the
 * database and shows the progress dialog. doInBackground fetches the data and sorts it into a
 * result string. onPostExecute releases the database and maps that string to handler messages 1 to
 * 4.
 */
package fentetec.employee;

import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.EmpCourseAttend;
import fentetec.tools.EmpSqlHelper;

import java.util.ArrayList;
import java.util.List;

public final class CourseAttendLoadTask extends AsyncTask<Object, Object, Object> {
	final CourseAttendActivity activity;

	public CourseAttendLoadTask(CourseAttendActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		List<EmpCourseAttend> attends = new ArrayList();
		// The empty list made above is replaced; a null return from the store is treated as a
		// server error.
		attends = activity.store.getCourseAttends(activity.empNo,activity.startDateButton.getText().toString().trim(),activity.endDateButton.getText().toString().trim());
		String result = null;
		if(attends != null){
			if(attends.size() == 0){
				result = "no_data";
			}else {
				// A first record whose job number is "signal_weaker" marks a failed fetch, so
				// nothing is written locally.
				if(attends.get(0).getCJOBNO().equals("signal_weaker")){
					result = "signal_weaker";
				}else {
					// Deleting the range before inserting keeps repeated loads from storing the
					// same rows twice.
					EmpSqlHelper.deleteByEmpAndWorkDateRange(activity.database,activity.empNo,activity.startDateButton.getText().toString().trim(),activity.endDateButton.getText().toString().trim(),"emp_course_attend");
					EmpSqlHelper.insertCourseAttends(activity.database, attends);
					Log.i("dadadsasdasd", "wancheng");
					result = "Y";
				}
			}
		}else{
			result = "server_error";
		}
		
		return result;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		activity.database.releaseReference();
		// A screen destroyed meanwhile has closed its database: there is nothing left to show.
		if (!activity.database.isOpen()) {
			return;
		}
		if(result.equals("Y")){
			activity.handler.sendEmptyMessage(1);
		}else if(result.equals("signal_weaker")){
			activity.handler.sendEmptyMessage(2);
		}else if(result.equals("server_error")){
			activity.handler.sendEmptyMessage(3);
		}else if(result.equals("no_data")){
			activity.handler.sendEmptyMessage(4);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Holds the screen's database open for this task, even if the screen is destroyed and closes
		// it meanwhile; onPostExecute lets go of it.
		activity.database.acquireReference();
		activity.progressDialog.show();
	}
}
