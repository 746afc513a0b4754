/*
 * Opens the phone dialer prefilled with the number shown in the activity's detail view; the DIAL
 * action only fills in the number and places no call.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class IENoticeCallListener implements View.OnClickListener {
	final IENoticeInfoActivity activity;

	IENoticeCallListener(IENoticeInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View v) {
		/** 打开拨号界面并填入显示的电话号码 */
		String uri = "tel:" + (String) this.activity.detailView.getText();
		Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(uri));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.activity.startActivity(intent);
	}
}
