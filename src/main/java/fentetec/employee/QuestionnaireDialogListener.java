/*
 * When the dialog button is pressed, stores the ID1 of the first entry in questionnaires under the
 * "questionnaire" preference and commits it synchronously. It then opens MainActivity and finishes
 * the questionnaire screen. The fetched list must be non-empty here, since get(0) throws on an
 * empty list.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class QuestionnaireDialogListener implements DialogInterface.OnClickListener
{
	final QuestionnaireHandler handler;

    QuestionnaireDialogListener(QuestionnaireHandler handler)
    {
        this.handler = handler;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        handler.activity.prefsEditor.putString("questionnaire", handler.activity.questionnaires.get(0).getID1());
        handler.activity.prefsEditor.commit();
        Intent i = new Intent(handler.activity, MainActivity.class);
        handler.activity.startActivity(i);
        handler.activity.finish();
    }

}
