package fentetec.employee;

import android.view.View;
import android.widget.AdapterView;

/**
 * Click handler for the favourites grid. The last cell gets special handling, and any other cell
 * opens the function named by its "ItemText".
 */
final class FavorItemClickListener implements AdapterView.OnItemClickListener {

	final MyFavorActivity activity;

	FavorItemClickListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// Runs only when the last cell is clicked, the first cell holds the add-function label and
		// initialized is still true. initialized is cleared before the call so the check at the
		// end of this method cannot open the chooser a second time for the same click.
		if (position == this.activity.gridItems.size() - 1
				&& this.activity.gridItems.get(0).get("ItemText").equals("功能添加")
				&& this.activity.initialized == true) {
			this.activity.initialized = false;
			this.activity.showChooseDialog();
		}
		// 如果位置处于第一位至倒数第二位
		if (this.activity.gridItems.size() > 1
				&& this.activity.gridItems.size() - 1 != position) {
			// Only positions 0 to 17 open anything. With 5 items, positions 0 to 3 open a function
			// and position 4, the last cell, falls through to the final check.
			if (position == 0) {
				String funcName = this.activity.gridItems.get(0).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 1) {
				String funcName = this.activity.gridItems.get(1).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 2) {
				String funcName = this.activity.gridItems.get(2).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 3) {
				String funcName = this.activity.gridItems.get(3).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 4) {
				String funcName = this.activity.gridItems.get(4).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 5) {
				String funcName = this.activity.gridItems.get(5).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 6) {
				String funcName = this.activity.gridItems.get(6).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 7) {
				String funcName = this.activity.gridItems.get(7).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 8) {
				String funcName = this.activity.gridItems.get(8).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 9) {
				String funcName = this.activity.gridItems.get(9).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 10) {
				String funcName = this.activity.gridItems.get(10).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 11) {
				String funcName = this.activity.gridItems.get(11).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 12) {
				String funcName = this.activity.gridItems.get(12).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 13) {
				String funcName = this.activity.gridItems.get(13).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 14) {
				String funcName = this.activity.gridItems.get(14).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 15) {
				String funcName = this.activity.gridItems.get(15).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 16) {
				String funcName = this.activity.gridItems.get(16).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
			if (position == 17) {
				String funcName = this.activity.gridItems.get(17).get(
						"ItemText").toString();
				this.activity.openItem(funcName);
			}
		}
		// If the first cell holds the add-function label, any click reaches this check. Clicking
		// position 0 then both opens that label's entry above and opens the chooser here,
		// while initialized is true.
		if ((position == this.activity.gridItems.size() - 1 || this.activity.gridItems
				.get(0).get("ItemText").equals("功能添加"))
				&& this.activity.initialized == true) {
			this.activity.initialized = false;
			this.activity.showChooseDialog();
		}
	}
}
