package fentetec.employee;

import android.view.View;
import android.widget.Toast;

final class ComplainSubmitClickListener implements android.view.View.OnClickListener {
	final ComplainandQuestionActivity activity;

	ComplainSubmitClickListener(ComplainandQuestionActivity paramComplainandQuestionActivity)
	{
		activity = paramComplainandQuestionActivity;
	}

	@Override
	public final void onClick(View view) {
		// The trimmed text is stored in questionText, which the task sends. Blank input only shows a
		// toast.
		activity.questionText = activity.questionInput.getText().toString().trim();
		if (activity.questionText.equals(""))
		{
			Toast.makeText(activity, "请写下自己的心声", Toast.LENGTH_SHORT).show();
		} else
		{
			(new SubmitComplainTask(activity, (byte)0)).execute(new Object[] { "" });
		}
	}
}
