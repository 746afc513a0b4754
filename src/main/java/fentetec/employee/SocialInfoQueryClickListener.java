/*
 * Each click builds a new SocialInfoQueryTask, because an AsyncTask instance runs only once. The
 * empty argument is never read.
 */
package fentetec.employee;

import android.view.View;

final class SocialInfoQueryClickListener implements View.OnClickListener{
	final SocialInfoActivity activity;
	SocialInfoQueryClickListener(SocialInfoActivity activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		SocialInfoQueryTask task=new SocialInfoQueryTask(activity);	
		task.execute("");
	}

}
