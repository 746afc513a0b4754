/*
 * Finishes the stored AboutActivity when the view this listener is attached to is clicked, closing
 * that screen.
 */
package fentetec.employee;

import android.view.View;

//单击关闭关于界面的功能类
final class AboutCloseListener implements View.OnClickListener
{
	//保存当前操作界面
	final AboutActivity activity;
	//构造函数设定当前界面
	AboutCloseListener(AboutActivity activity)
	{
		this.activity=activity;
	}
	public final void onClick(View v)
	{
		activity.finish();
	}

}
