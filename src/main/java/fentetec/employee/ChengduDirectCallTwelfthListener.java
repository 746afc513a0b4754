/*
 * Calls the number shown in the twelfth item of ChengduPhoneListFragment directly. Unlike the
 * other eleven items, it adds no "888888," prefix.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ChengduDirectCallTwelfthListener implements View.OnClickListener {

	/**
	 * The fragment whose twelfthPhoneView is read on each click and which starts the call.
	 */
	final ChengduPhoneListFragment activity;
	ChengduDirectCallTwelfthListener(ChengduPhoneListFragment activity) {
		this.activity=activity;
	}
	/**
	 * The cast requires the view's text to be a String. ACTION_CALL needs the CALL_PHONE
	 * permission, or startActivity throws SecurityException.
	 */
	public final void onClick(View v) {
		//得到控件上的电话
		String networkNo = (String) activity.twelfthPhoneView.getText();;
		//设定直接拨打电话时的intent
		Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+networkNo));
		//以新任务方式启动Activity
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    //启动拨打电话
		activity.startActivity(intent);
	}

}
