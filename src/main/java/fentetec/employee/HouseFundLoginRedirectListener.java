/*
 * Confirm handler for HouseFundHandler's wrong-password dialog: it opens LoginActivity and
 * finishes the housing fund screen, both reached through the handler's activity field.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 公积金查询密码错误警告框的确认事件处理
 *
 */

final class HouseFundLoginRedirectListener implements DialogInterface.OnClickListener {
	final HouseFundHandler handler;

	HouseFundLoginRedirectListener(HouseFundHandler handler) {
		this.handler = handler;
	}

	@Override
	final public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.handler.activity, LoginActivity.class);
		this.handler.activity.startActivity(intent);
		this.handler.activity.finish();
	}
}
