/*
 * Tracks option F of a multiple-choice question by rewriting the answer text under key for the
 * item at position in questionItems. The map currentItem refers to then goes into that slot.
 */
package fentetec.employee;

import android.widget.CompoundButton;

final class OptionFListener implements CompoundButton.OnCheckedChangeListener
{
	final QuestionnaireHandler owner;
    private final int position;
    private final String key;

    OptionFListener(QuestionnaireHandler owner, int position, String key)
    {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The current text must be read before the remove, since removal moves the next item into
        // position.
        String s1 = owner.activity.questionItems.get(position).get(key);
        String s = (new StringBuilder(String.valueOf(s1))).append("F").toString();
        owner.activity.questionItems.remove(position);
        // Checking appends F, so "C" becomes "CF". Unchecking replaces each F in the text, the
        // appended one included, with a space.
        if (flag)
        {
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        } else
        {
            s = s.replace("F", " ");
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        }
    }

}
