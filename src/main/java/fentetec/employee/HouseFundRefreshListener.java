/*
 * Starts a new HouseFundLoadTask on every click, since an AsyncTask instance can be executed only
 * once; the string argument is never read.
 */
package fentetec.employee;

import android.view.View;

final class HouseFundRefreshListener implements View.OnClickListener {
	final HouseFundActivity activity;

	HouseFundRefreshListener(HouseFundActivity activity) {
		this.activity = activity;
	}

	@Override
	final public void onClick(View view) {
		//手动更新本地数据库点击处理以启动耗时操作类（线程）实例
		HouseFundLoadTask houseFundLoadTask = new HouseFundLoadTask(this.activity);
		houseFundLoadTask.execute(new String[] { "" });
	}
}
