/*
 * Item-click handler for the factory choice dialog. It shows the chosen factory's name in
 * factoryView and saves the matching code in activity.factory.
 */
package fentetec.employee;

import android.content.DialogInterface;

/**
 * which indexes both factories and factoryCodes, so the two arrays must match in length and order.
 * The name is shown and the code is stored.
 */
final class RegisterFactoryChoiceListener implements DialogInterface.OnClickListener
{
	final RegisterActivity activity;

    RegisterFactoryChoiceListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    /**
     * which must be a valid index into both arrays, and a value outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void onClick(DialogInterface dialog, int which)
    {
    	activity.factoryView.setText(activity.factories[which]);
        activity.factory = activity.factoryCodes[which];
    }
}
