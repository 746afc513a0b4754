/*
 * Opens ChangeWorkDetailActivity for the tapped row and passes that record's work date as the
 * "date" extra.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import fentetec.model.EmpChangeWork;

final class ChangeWorkItemClickListener implements AdapterView.OnItemClickListener {
	final ChangeWorkActivity activity;
	
	ChangeWorkItemClickListener(ChangeWorkActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(activity, ChangeWorkDetailActivity.class);
		// position indexes activity.changeWorks, so the list adapter must be built from that same
		// list in the same order. Otherwise the wrong date is sent.
		intent.putExtra("date", ((EmpChangeWork)activity.changeWorks.get(position)).getWORK_DATE());
		activity.startActivity(intent);
	}
}
