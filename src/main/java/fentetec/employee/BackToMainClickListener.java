/*
 * Leaves the questionnaire screen for MainActivity; finish() ends QuestionnaireActivity, so Back
 * does not return to it.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;

final class BackToMainClickListener implements View.OnClickListener
{
	final QuestionnaireActivity activity;

    BackToMainClickListener(QuestionnaireActivity activity)
    {
        this.activity = activity;
    }
    public final void onClick(View v)
    {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
