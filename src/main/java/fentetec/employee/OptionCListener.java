/*
 * Tracks option C of a multiple-choice question by rewriting the answer text under key for the
 * item at position in questionItems. The slot then receives the map currentItem refers to.
 */
package fentetec.employee;

import android.widget.CompoundButton;

final class OptionCListener implements CompoundButton.OnCheckedChangeListener
{
	final QuestionnaireHandler owner;
    private final int position;
    private final String key;

    OptionCListener(QuestionnaireHandler owner, int position, String key)
    {
        this.owner = owner;
        this.position = position;
        this.key = key;
    }

    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // This read has to happen before the slot is removed, or get(position) would see the next
        // item.
        String s1 = owner.activity.questionItems.get(position).get(key);
        String s = (new StringBuilder(String.valueOf(s1))).append("C").toString();
        owner.activity.questionItems.remove(position);
        // Checking appends C, so "AB" becomes "ABC". Unchecking turns every C in the text, the
        // appended one included, into a space.
        if (flag)
        {
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        } else
        {
            s = s.replace("C", " ");
            owner.activity.currentItem.remove(key);
            owner.activity.currentItem.put(key, s);
            owner.activity.questionItems.add(position, owner.activity.currentItem);
        }
    }

}
