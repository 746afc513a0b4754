/*
 * Shows the tapped list entry in the activity's areaText. The value of which indexes areaNames
 * directly, so the list must be built from that same array.
 */
package fentetec.employee;

import android.content.DialogInterface;

/**
* @功能：点击列表项时显示所选区域
* @参数：DialogInterface dialog 与用户进行交互的对象
*       选中区域的项目(which)
*/
final class ItemSelectListener implements DialogInterface.OnClickListener {
	final SystemManageActivity activity;
	
	ItemSelectListener(SystemManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.areaText.setText(activity.areaNames[which]);
	}
}
