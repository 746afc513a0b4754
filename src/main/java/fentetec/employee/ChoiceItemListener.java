/*
 * Applies a pick from the business-group list dialog: which indexes businessGroups, and that entry
 * both fills businessGroupView and sets businessGroup, the value RegisterTask sends.
 */
package fentetec.employee;

import android.content.DialogInterface;

final class ChoiceItemListener  implements DialogInterface.OnClickListener
{
	final RegisterActivity activity;

    ChoiceItemListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.businessGroupView.setText(activity.businessGroups[which]);
        activity.businessGroup = activity.businessGroups[which];
    }
}
