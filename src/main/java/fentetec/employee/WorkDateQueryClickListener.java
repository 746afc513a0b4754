/*
 * Runs the work-date query for the bound WorkDateActivity each time the button is clicked.
 * WorkDateQueryTask does the work through AsyncTask's background step.
 */
package fentetec.employee;

import android.view.View;

/**
* @功能：查询功能
* @参数：WorkDateActivity activity 进行查询操作
* @详细：点击查看时执行异步更新操作
*/
final class WorkDateQueryClickListener implements View.OnClickListener {
    final WorkDateActivity activity;
    
	WorkDateQueryClickListener(WorkDateActivity activity) {
		this.activity = activity;
	}

	/**
	 * A new task is created per click, since an AsyncTask instance can execute only once. The
	 * argument is not read.
	 */
	@Override
	public void onClick(View view) {
	    //创建异步操作后调取doInBackground()
		new WorkDateQueryTask(activity).execute("");
	}
}
