/*
 * Records each tick or untick in the choice dialog into the activity's checkedItems, which
 * MyFavorSaveListener reads when saving.
 */
package fentetec.employee;

import android.content.DialogInterface;

final class MyFavorChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final MyFavorActivity activity;

	MyFavorChoiceListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
		boolean[] checked = this.activity.checkedItems;
		checked[which] = isChecked;
	}
}
