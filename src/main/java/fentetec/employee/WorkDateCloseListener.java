/*
 * Close listener bound to one WorkDateActivity. Its only action is finishing that activity; no
 * data is saved or returned.
 */
package fentetec.employee;

import android.view.View;

/**
* @功能：关闭按钮单击事件处理
* @详细：1、通过finish()销毁当前界面
*/
final class WorkDateCloseListener implements View.OnClickListener{
	final WorkDateActivity activity;
	
	WorkDateCloseListener(WorkDateActivity activity) {
		this.activity = activity;
	}

	
	@Override
	public void onClick(View view) {
		// Ends this screen; the previous one resumes from the back stack.
		activity.finish();
	}
}
