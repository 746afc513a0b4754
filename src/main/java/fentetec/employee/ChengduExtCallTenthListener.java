/*
 * Dials "888888," followed by the text of the fragment's tenth item. For example, text "110" gives
 * "tel:888888,110".
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ChengduExtCallTenthListener implements View.OnClickListener {

	final ChengduPhoneListFragment activity;
	ChengduExtCallTenthListener(ChengduPhoneListFragment activity) {
		this.activity=activity;
	}
	/**
	 * ACTION_CALL needs CALL_PHONE, or startActivity throws SecurityException.
	 */
	public final void onClick(View v) {
		//得到控件上的分机号码
		String networkNo = (String) activity.tenthPhoneView.getText();;
		//设定转拨分机电话时的intent
		Intent intent=new Intent(Intent.ACTION_CALL,Uri.parse("tel:888888,"+networkNo));
		//以新任务方式启动Activity
	    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    //启动拨打电话
		activity.startActivity(intent);
	}

}
