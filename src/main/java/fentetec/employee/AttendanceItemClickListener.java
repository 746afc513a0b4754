/*
 * Opens ExceptionActivity for a tapped row and passes that row's work date under the extra key
 * "date".
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import fentetec.model.EmpAttendanceException;

final class AttendanceItemClickListener implements AdapterView.OnItemClickListener {

	final AttendanceExceptionActivity activity;
	AttendanceItemClickListener(AttendanceExceptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,long id) { 
        Intent intent=new Intent();
        intent.setClass(activity, ExceptionActivity.class);
        // The position indexes activity.exceptions, so that list must stay in the same order as
        // the rows the adapter shows.
        intent.putExtra("date", ((EmpAttendanceException) activity.exceptions.get(position)).getWORK_DATE());
		activity.startActivity(intent);
	}	

}
