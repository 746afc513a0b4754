/*
 * Dialog callback created by ScoreShowYearPickerListener. It reaches the score activity through
 * that holder and uses the activity's years, database, empNo, queryDao and views. The order of
 * steps matters: displayYear is assigned before both queries, which read it, and the credit labels
 * are filled before showDetails redraws the list.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.widget.Toast;

import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;

import java.util.List;

/**
 * Applies the year picked in the dialog: updates the button and displayed year, then reloads
 * credits and details for that year from the local database.
 */
final class ScoreYearSetListener implements DialogInterface.OnClickListener {
	final ScoreShowYearPickerListener holder;

	ScoreYearSetListener(ScoreShowYearPickerListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is an index into the same years array the dialog listed. Index 1 over a two-entry
		// array picks the second entry, shown with a leading space and the 年 suffix.
		holder.activity.yearButton.setText(" " + holder.activity.years[which] + "年");
		holder.activity.displayYear = holder.activity.years[which];
		EmpScoreInfo_credits info_credits = holder.activity.queryDao
				.queryScoreCredits(holder.activity.database, holder.activity.empNo,
						holder.activity.displayYear);
		List<EmpScoreInfo_detail> list = holder.activity.queryDao.queryScoreDetails(
				holder.activity.database, holder.activity.empNo, holder.activity.displayYear);
		// An empty detail list still reaches showDetails below, so the view is redrawn even when
		// there is nothing to show.
		if (list == null || list.size() == 0) {
			Toast.makeText(holder.activity, "请更新数据", Toast.LENGTH_SHORT).show();
		}
		holder.activity.mustHourView.setText(info_credits.getCMUSTHOUR());
		holder.activity.nowHourView.setText(info_credits.getCNOWHOUR());
		holder.activity.showDetails(list);
	}
}
