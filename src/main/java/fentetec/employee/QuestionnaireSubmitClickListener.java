/*
 * Handles the questionnaire submit button. It shows a progress dialog, logs each answer, and
 * builds a new list of answers from the questionnaires and the per-question answer maps in
 * questionItems. It then writes the list as JSON into activity.answerText and starts an
 * AnswerUploadThread. The JSON is set before the thread starts, so the thread starts only after
 * the full payload is in place.
 */
package fentetec.employee;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import fentetec.model.ReturnAnswer;

import java.util.ArrayList;

/**
 * Builds one ReturnAnswer per questionnaire entry and serialises them into answerText as JSON. It
 * then starts the upload thread.
 */
final class QuestionnaireSubmitClickListener implements View.OnClickListener
{
	final QuestionnaireActivity activity;

    QuestionnaireSubmitClickListener(QuestionnaireActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View v)
    {
        // k is the number of answer maps. Only the logging loop uses it, while the build loop runs
        // over questionnaires.size().
        int k;
        String answerText = "";
        activity.savingDialog = new ProgressDialog(activity);
        // Style 0 is the spinner style of ProgressDialog, so the dialog shows no percentage bar.
        activity.savingDialog.setProgressStyle(0);
        activity.savingDialog.setMessage("问卷提交中，请稍候...");
        // The dialog cannot be cancelled by the user, so it stays until code dismisses it.
        activity.savingDialog.setCancelable(false);
        activity.savingDialog.show();
        k = activity.questionItems.size();
        // questionnaires must hold at least one entry, because its first element is read here for
        // logging.
        Log.e("questionnaire", activity.questionnaires.get(0).getID1());
        if (activity.answerInput != null)
        {
            // The free-text answer is read only when answerInput exists, and otherwise it stays as
            // the empty string.
            answerText = activity.answerInput.getText().toString();
        }
        // questionnaires must have at least as many entries as questionItems, matched index by
        // index.
        for (int i = 0; i < k; i++)
        {
            Log.e(activity.questionnaires.get(i).getID2(), activity.questionItems.get(i).get(activity.questionnaires.get(i).getID2()));
        }

        Log.e("answer", answerText);
        // A new list is made on every click, so pressing submit again replaces the earlier answers
        // instead of adding to them.
        activity.answers = new ArrayList<ReturnAnswer>();
        for (int i = 0; i < activity.questionnaires.size(); i++)
        {
            // TYPE must be a decimal integer string, otherwise parseInt throws
            // NumberFormatException.
            int j = Integer.parseInt(activity.questionnaires.get(i).getTYPE());
            // Each ReturnAnswer copies ID1, ID2 and TYPE from its questionnaire entry, so the
            // answers keep the same order and keys as the questions.
            ReturnAnswer e = new ReturnAnswer();
            e.setID1(activity.questionnaires.get(i).getID1());
            e.setID2(activity.questionnaires.get(i).getID2());
            e.setTYPE(activity.questionnaires.get(i).getTYPE());
            String s3;
            // types 1 and 2 are choice questions, the rest take the free text answer
            if (j == 1 || j == 2)
            {
                // Trimming drops end spaces left by unchecked options, so "A  " is sent as "A".
                s3 = activity.questionItems.get(i).get(activity.questionnaires.get(i).getID2()).trim();
            } else
            {
                // Every non-choice question gets the same single text input. answerInput must be
                // non-null whenever such a question exists.
                s3 = activity.answerInput.getText().toString();
            }
            // The answer is trimmed again, so free-text answers lose their leading and trailing
            // spaces as well.
            e.setANSWER(s3.trim());
            activity.answers.add(e);
        }
        Gson gson = new Gson();
        // The JSON array has one object for each questionnaire entry, and it overwrites any
        // earlier answerText.
        activity.answerText = gson.toJson(activity.answers);
        Log.e("RETURN", activity.answerText);
        (new AnswerUploadThread(this)).start();
    }

}
