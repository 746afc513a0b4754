/*
 * Click listener bound to one RelaxHistoryActivity instance at construction, so a click always
 * finishes that same screen and nothing else.
 */
package fentetec.employee;

import android.view.View;

/**
 * Closes RelaxHistoryActivity and returns to the screen below it on the back stack.
 */
final class RelaxHistoryFinishListener implements View.OnClickListener
{
	final RelaxHistoryActivity activity;
	
    RelaxHistoryFinishListener(RelaxHistoryActivity activity)
    {
    	super();
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        activity.finish();
    }
}
