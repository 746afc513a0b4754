/*
 * Records the single answer of a one-choice question. When the checked button of a RadioGroup
 * changes, its id picks a letter. That letter replaces the whole value under key in currentItem,
 * and currentItem then takes the slot at position in questionItems.
 */
package fentetec.employee;

import android.util.Log;
import android.widget.RadioGroup;

final class RadioAnswerListener implements RadioGroup.OnCheckedChangeListener
{
    final QuestionnaireHandler owner;
    private final String key;
    private final int position;

    RadioAnswerListener(QuestionnaireHandler owner, String key, int position)
    {
        this.owner = owner;
        this.key = key;
        this.position = position;
    }

    public final void onCheckedChanged(RadioGroup item, int id)
    {
        Log.e("radiogroup", (new StringBuilder(String.valueOf(item))).toString());
        Log.e("int", (new StringBuilder(String.valueOf(id))).toString());
        // The group's buttons must have ids 1 through 6, which map to A through F: id 3 stores
        // "C". Any other id returns without touching the answer, including the -1 that RadioGroup
        // passes when the check is cleared.
        switch (id)
        {
            default:
                return;

            case 1:
                owner.activity.currentItem.remove(key);
                // Unlike the check-box listeners, this one overwrites the previous value instead
                // of appending to it, so only the last choice is kept.
                owner.activity.currentItem.put(key, "A");
                // Removing before adding keeps the list length unchanged; the slot then holds
                // whatever map currentItem refers to.
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;

            case 2:
                owner.activity.currentItem.remove(key);
                owner.activity.currentItem.put(key, "B");
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;

            case 3:
                owner.activity.currentItem.remove(key);
                owner.activity.currentItem.put(key, "C");
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;

            case 4:
                owner.activity.currentItem.remove(key);
                owner.activity.currentItem.put(key, "D");
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;

            case 5:
                owner.activity.currentItem.remove(key);
                owner.activity.currentItem.put(key, "E");
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;

            case 6:
                owner.activity.currentItem.remove(key);
                owner.activity.currentItem.put(key, "F");
                owner.activity.questionItems.remove(position);
                owner.activity.questionItems.add(position, owner.activity.currentItem);
                return;
        }
    }

}
