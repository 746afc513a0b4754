package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Saves the first fetched questionnaire's ID1 as the current questionnaire, then returns to
 * MainActivity.
 */
final class QuestionnaireDialogListener implements DialogInterface.OnClickListener
{
	final QuestionnaireHandler activity;

    QuestionnaireDialogListener(QuestionnaireHandler activity)
    {
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        // This needs at least one fetched questionnaire, because get(0) throws on an empty list.
        activity.activity.prefsEditor.putString("questionnaire", activity.activity.questionnaires.get(0).getID1());
        activity.activity.prefsEditor.commit();
        Intent i = new Intent(activity.activity, MainActivity.class);
        activity.activity.startActivity(i);
        activity.activity.finish();
    }

}
