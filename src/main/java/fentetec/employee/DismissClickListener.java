/*
 * Dialog button handler that closes whichever dialog was clicked, the same way for every button
 * index.
 */
package fentetec.employee;

import android.content.DialogInterface;

/**
* @功能：点击对话框隐藏事件
*/
final class DismissClickListener implements DialogInterface.OnClickListener {
    final SystemManageActivity activity;

	DismissClickListener(SystemManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		
	}	
}
