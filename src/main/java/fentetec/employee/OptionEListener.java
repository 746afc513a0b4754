/*
 * Tracks option E of a multiple-choice question by rewriting the answer text under key for the
 * item at position in questionItems. The slot is then refilled with the map currentItem refers to.
 */
package fentetec.employee;

import android.widget.CompoundButton;

final class OptionEListener implements CompoundButton.OnCheckedChangeListener
{
	final QuestionnaireHandler owner;
    private final int position;
    private final String key;

    OptionEListener(QuestionnaireHandler owner, int position, String key)
    {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The value is taken before the slot is removed; afterwards, position would point at the
        // following item.
        String s1 = owner.activity.questionItems.get(position).get(key);
        String s = (new StringBuilder(String.valueOf(s1))).append("E").toString();
        owner.activity.questionItems.remove(position);
        // Checking appends E, so "A" becomes "AE". Unchecking replaces each E in the text, the
        // appended one included, with a space.
        if (flag)
        {
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        } else
        {
            s = s.replace("E", " ");
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        }
    }

}
