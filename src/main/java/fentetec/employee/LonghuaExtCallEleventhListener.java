/*
 * When clicked, it places an ACTION_CALL to "888888," followed by the extension in the fragment's
 * extensionView11. The comma adds a dialing pause before the extension.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//设定单击转拨分机电话的功能（第十一个电话号码）
final class LonghuaExtCallEleventhListener implements View.OnClickListener
{
	/**
	 * The fragment whose eleventh extension view is read. It is also the object that starts the
	 * call.
	 */
	final ContactFragment contactFragment;
	LonghuaExtCallEleventhListener(ContactFragment activity)
	{
		this.contactFragment=activity;
	}
	public final void onClick(View v)
	{
		String s1="tel:888888,";//固定前半部分号码
		String s2=(String) contactFragment.extensionView11.getText();//从相应电话号码所在的控件中获取分机号码
		//设定直接拨打电话时的intent
		Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse(s1+s2));
		//以新任务方式启动Activity
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    //启动拨打电话
		contactFragment.startActivity(intent);
	}
}
