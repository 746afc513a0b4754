/*
 * Runs on the looper of the thread that created it and turns codes sent by NewsUpdateTask into
 * updates on NewsDetailActivity: 0 clears contentItems, calls loadContents, refreshes the adapter
 * and shows a toast, 5 and 7 show warning toasts, and other codes do nothing.
 */
package fentetec.employee;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class NewsDetailHandler extends Handler {
	
	final NewsDetailActivity activity;
	
	NewsDetailHandler(NewsDetailActivity activity) {
        this.activity = activity;
     }
	
	public final void handleMessage(Message msg)
	{
	      switch(msg.what)
	      {
	      	// 信息更新完成
	         case 0: 
	        	this.activity.contentItems.clear();
				this.activity.loadContents();
				this.activity.newsAdapter.notifyDataSetChanged();
	         	Toast.makeText(this.activity, "刷新完成", Toast.LENGTH_SHORT).show();
	         break;
	         // 信号弱
	         case 5:
	        	 Toast.makeText(this.activity, R.string.signalWeaker, Toast.LENGTH_LONG).show();
	         break;
	         // 服务器异常
	         case 7:
	        	 Toast.makeText(this.activity, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
	        	 break;
	      }
	}
}
