/*
 * Dials the fixed prefix, a pause, then the text of the fourth item in ChengduPhoneListFragment.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//设定热线电话中第四个单击转拨电话的功能
final class ChengduExtCallFourthListener implements View.OnClickListener
{
	final ChengduPhoneListFragment activity;
	ChengduExtCallFourthListener(ChengduPhoneListFragment activity)
	{
		this.activity=activity;
	}
	/**
	 * Text "404" gives "tel:888888,404". The text is read on every click, so the current text is
	 * what gets dialed.
	 */
	public final void onClick(View v)
	{
		String s1="tel:888888,";//固定前半部分号码
		String s2=(String) activity.fourthPhoneView.getText();//从相应电话号码所在的控件中获取分机号码
		//设定直接拨打电话时的intent
		Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse(s1+s2));
		//以新任务方式启动Activity
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    //启动拨打电话
		activity.startActivity(intent);
	}
}
