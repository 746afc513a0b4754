/*
 * Checks the feedback form when submit is clicked. If both fields have text, it starts an
 * AdviseSubmitTask.
 */
package fentetec.employee;

import android.view.View;
import android.widget.Toast;

final class AdviseSubmitClickListener implements android.view.View.OnClickListener {
	final AdviseActivity activity;
	
	AdviseSubmitClickListener(AdviseActivity paramAdviseActivity)
	{
		activity = paramAdviseActivity;
	}

	@Override
	public final void onClick(View view) {
		// draftContent is read from answerEdit and draftContact from contentEdit. The toasts follow
		// those variables.
		activity.draftContent = activity.answerEdit.getText().toString().trim();
		activity.draftContact = activity.contentEdit.getText().toString().trim();
		// Both values are trimmed first, so input of only spaces counts as empty. If both fields
		// are empty, only the content toast appears, because the contact check sits in the
		// else-if.
		if (activity.draftContent.equals("") || activity.draftContact.equals(""))
		{
			if (activity.draftContent.equals(""))
			{
				Toast.makeText(activity, "请输入反馈的意见", Toast.LENGTH_SHORT).show();
			} else if (activity.draftContact.equals(""))
			{
				Toast.makeText(activity, "请输入联系方式(邮箱/QQ/手机号)", Toast.LENGTH_SHORT).show();
			}
		} else
		{
			(new AdviseSubmitTask(activity, (byte)0)).execute(new Object[] { "" });
		}
	}
}
