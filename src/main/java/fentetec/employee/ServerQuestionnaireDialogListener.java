package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

/**
 * Copies the "serverQuestionnaire" preference into "questionnaire", then returns to MainActivity.
 */
final class ServerQuestionnaireDialogListener implements DialogInterface.OnClickListener
{
	final QuestionnaireHandler activity;
    
    ServerQuestionnaireDialogListener(QuestionnaireHandler activity)
    {
        this.activity = activity;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        Log.i("aa", (new StringBuilder(String.valueOf(activity.activity.prefs.getString("serverQuestionnaire", "")))).toString());
        activity.activity.prefsEditor.putString("questionnaire", activity.activity.prefs.getString("serverQuestionnaire", ""));
        // commit() writes synchronously, so the new value is saved before MainActivity starts.
        activity.activity.prefsEditor.commit();
        Intent i = new Intent(activity.activity, MainActivity.class);
        activity.activity.startActivity(i);
        activity.activity.finish();
    }
}
