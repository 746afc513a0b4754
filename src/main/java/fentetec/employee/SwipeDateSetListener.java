/*
 * Receives the date chosen in the swipe screen's picker and turns it into a year-month key. It
 * shows that key on the date button and reloads that month's swipe records from the local
 * database.
 */
package fentetec.employee;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SwipeDateSetListener implements DatePickerDialog.OnDateSetListener {
	final SwipeDatePickerClickListener holder;

	SwipeDateSetListener(SwipeDatePickerClickListener holder) {
		this.holder = holder;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String month = "";
		String yearAndMonth = "";
		// monthOfYear counts from 0, so an index of 2 becomes 3 and is padded to "03".
		int monthNum = monthOfYear + 1;
		if (monthNum < 10) {
			month = "0" + monthNum;
		} else {
			month = "" + monthNum;
		}
		yearAndMonth = year + "-" + month;
		// The leading space is only for display; SwipeInfoHandler trims it before using the text
		// as a query key.
		holder.activity.dateButton.setText(" " + yearAndMonth);
		holder.activity.cardList.clear();
		holder.activity.cardList = holder.activity.cardQuery.queryCards(holder.activity.database,
				holder.activity.empNo, yearAndMonth);
		holder.activity.showSwipeList(holder.activity.cardList);
	}
}
