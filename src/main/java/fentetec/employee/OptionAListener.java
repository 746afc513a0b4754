/*
 * Tracks option A of a multiple-choice question. Each check change rewrites the answer text under
 * key for the item at position in questionItems, then puts the map currentItem refers to into that
 * slot.
 */
package fentetec.employee;

import android.util.Log;
import android.widget.CompoundButton;

final class OptionAListener implements CompoundButton.OnCheckedChangeListener
{
	final QuestionnaireHandler owner;
    private final int position;
    private final String key;

    OptionAListener(QuestionnaireHandler owner, int position, String key)
    {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The value is read before the slot is removed; after removal, get(position) would return
        // the next item.
        String s1 = owner.activity.questionItems.get(position).get(key);
        String s = (new StringBuilder(String.valueOf(s1))).append("A").toString();
        owner.activity.questionItems.remove(position);
        // Checking appends A, so "C" becomes "CA". Unchecking removes every A, including the one
        // just appended, so "CA" becomes "CAA" and then "C".
        if (flag)
        {
            Log.e("cd1checked", s);
            Log.e("mmmmm", (new StringBuilder(String.valueOf(position))).append("   ").toString());
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        } else
        {
            s = s.replace("A", "");
            Log.e("cb1cancelchecked", s);
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        }
    }

}
