/*
 * Saves the favorites picked in the choice dialog. It rebuilds the grid from checkedItems, keeps
 * the add entry last, and stores the entry names in preferences. The adapter is then refreshed,
 * and the activity is marked initialized.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;

final class MyFavorSaveListener implements DialogInterface.OnClickListener {
	final MyFavorActivity activity;

	MyFavorSaveListener(MyFavorActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.activity.gridItems.clear();
		this.activity.selectedIcons.clear();
		this.activity.selectedNames.clear();
		// Index 0 of the icon and name lists always holds the add entry, so each checked item is
		// at size minus one right after it is added.
		this.activity.selectedIcons.add(R.drawable.newadd);
		this.activity.selectedNames.add("功能添加");

		for(int i = 0; i < this.activity.itemNames.length; ++i) {
			boolean checked = this.activity.checkedItems[i];
			if (checked) {
				Log.i("www", String.valueOf(i));
				this.activity.selectedIcons.add(this.activity.iconIds[i]);
				this.activity.selectedNames.add(this.activity.itemNames[i]);
				HashMap item = new HashMap();
				// Grid order follows the checked indices. With items 2 and 5 ticked, the grid
				// becomes item 2, item 5, then the add entry.
				int last = this.activity.selectedIcons.size() - 1;
				item.put("ItemImage", this.activity.selectedIcons.get(last));
				item.put("ItemText", this.activity.selectedNames.get(last));
				this.activity.gridItems.add(item);
				System.out.println(item);
				this.activity.gridAdapter.notifyDataSetChanged();
			}
		}

		for(int i = 0; i < 19; ++i) {
			System.out.println(this.activity.checkedItems[i]);
		}

		// the add entry (index 0 of the lists) is appended as the last grid item
		HashMap addItem = new HashMap();
		addItem.put("ItemImage", this.activity.selectedIcons.get(0));
		addItem.put("ItemText", this.activity.selectedNames.get(0));
		this.activity.gridItems.add(addItem);
		SharedPreferences.Editor editor = this.activity.listNamePrefs.edit();
		// Clearing and committing first removes stale keys. If five names were saved before and
		// only three are saved now, listName3 and listName4 are gone.
		editor.clear();
		editor.commit();
		// "size" counts the add entry too, so with two items ticked it stores 3, and listName0 to
		// listName2 hold the names in grid order.
		editor.putInt("size", this.activity.gridItems.size());

		for(int i = 0; i < this.activity.gridItems.size(); ++i) {
			editor.putString("listName" + i, this.activity.gridItems.get(i).get("ItemText").toString());
			Log.i("list", this.activity.gridItems.get(i).get("ItemText").toString());
		}

		editor.commit();
		int savedSize = this.activity.listNamePrefs.getInt("size", 0);
		Log.i("sizei", String.valueOf(savedSize));
		this.activity.gridAdapter.notifyDataSetChanged();
		this.activity.initialized = true;
	}
}
