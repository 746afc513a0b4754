/*
 * When the dialog button is pressed, copies the serverQuestionnaire preference into the
 * questionnaire preference, using an empty string if it is absent, and commits. It then opens
 * MainActivity and finishes the questionnaire screen. Unlike QuestionnaireDialogListener, it does
 * not read the fetched questionnaire list.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

final class ServerQuestionnaireDialogListener implements DialogInterface.OnClickListener
{
	final QuestionnaireHandler handler;
    
    ServerQuestionnaireDialogListener(QuestionnaireHandler handler)
    {
        this.handler = handler;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        Log.i("aa", (new StringBuilder(String.valueOf(handler.activity.prefs.getString("serverQuestionnaire", "")))).toString());
        handler.activity.prefsEditor.putString("questionnaire", handler.activity.prefs.getString("serverQuestionnaire", ""));
        handler.activity.prefsEditor.commit();
        Intent i = new Intent(handler.activity, MainActivity.class);
        handler.activity.startActivity(i);
        handler.activity.finish();
    }
}
