/*
 * Lets the user share the app through the ShareSDK one-key share dialog. onCreate initialises the
 * SDK, starts ShareWorkerThread and wires the buttons; onDestroy stops the SDK, so the two calls
 * bracket every use. The static imagePath links initImagePath, which writes a bundled JPEG to
 * storage, with share, which attaches it. Platform results arrive in onComplete, onError or
 * onCancel and are posted through UIHandler as message 2. handleMessage turns that message into a
 * notification, and showNotification schedules message 3 two seconds later to remove it.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.ydzq.callback.OneKeyShareCallback;
import cn.sharesdk.ydzq.callback.ShareContentCustomizeDemo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ShareActivity extends Activity implements Handler.Callback,
    PlatformActionListener {

	/**
	 * Static, so it is shared by every instance; it is null until initImagePath succeeds, or again
	 * after it fails.
	 */
	public static String imagePath;
	private Button backButton;
	private Button shareButton;

	// 准备分享用的图片文件，失败时图片路径为null
	static void initImagePath(ShareActivity activity) {
		// External storage is used only when it is mounted and its directory exists; otherwise the
		// app-private files directory is used. An existing file is reused as it is, so the
		// drawable is written only once per location.
		try {
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					&& Environment.getExternalStorageDirectory().exists()) {
				imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/eknown1.jpg";
			} else {
				imagePath = activity.getApplication().getFilesDir().getAbsolutePath() + "/eknown1.jpg";
			}
			File file = new File(imagePath);
			if (!file.exists()) {
				// The file is created empty first and then filled with the drawable compressed as
				// JPEG at quality 100.
				file.createNewFile();
				Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.eknown1);
				FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
				out.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			imagePath = null;
		}
	}

	private void showNotification(String text) {
		try {
			Context app = getApplicationContext();
			NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

			final int id = 165191050;
			// Cancelling the fixed id first means a new result replaces the earlier notification
			// instead of adding a second one.
			nm.cancel(id);

			long when = System.currentTimeMillis();
			Notification notification = new Notification(R.drawable.logo, text, when);
			// The PendingIntent wraps an empty Intent, so tapping the notification opens nothing
			// specific; FLAG_AUTO_CANCEL then removes it.
			PendingIntent pi = PendingIntent.getActivity(app, 0, new Intent(), 0);
			notification.setLatestEventInfo(app, "sharesdk test", text, pi);
			notification.flags = Notification.FLAG_AUTO_CANCEL;
			nm.notify(id, notification);

			// After 2000 ms, message 3 carries the manager in obj and the id in arg1;
			// handleMessage uses both to cancel this notification.
			long duration = 2000;
			if (duration > 0) {
				Message msg = new Message();
				msg.what = 3;
				msg.obj = nm;
				msg.arg1 = id;
				UIHandler.sendMessageDelayed(msg, duration, this);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
    /**
     * Builds and shows the share dialog; the image comes from imagePath, so if preparation failed
     * or has not finished, the dialog gets a null image path.
     */
    public final void share() {
		OnekeyShare oks = new OnekeyShare();
		
		oks.setNotification(R.drawable.logo, "员工自助查询app");
		
		oks.setTitle("员工自助查询,您的贴心助手");
		
		oks.setTitleUrl("http://app.example/appmarket_user/app_getAppById.action?appId=YOUR_APP_ID");
		
		String host = this.getResources().getString(R.string.my_app_strategy_details_text);
		oks.setText(host);
		oks.setImagePath(imagePath);
		
		oks.setUrl("http://app.example/appmarket_user/app_getAppById.action?appId=YOUR_APP_ID");
		
		oks.setComment("comment");
		oks.setSite("site");
		oks.setSiteUrl("http://app.example/appmarket_user/app_getAppById.action?appId=YOUR_APP_ID");
		oks.setLatitude(23.122620f);
		oks.setLongitude(113.372340f);
		oks.setSilent(false);
		// Share results go to OneKeyShareCallback, and content can be adjusted per platform by
		// ShareContentCustomizeDemo.
		oks.setCallback(new OneKeyShareCallback());
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());
		oks.show(this);
	}

	/**
	 * Runs on the UI thread through UIHandler. Message 3 cancels a notification, message 2 reports
	 * a share result chosen by arg1, and message 1 toasts obj as text. It always returns false.
	 */
	@Override
    public boolean handleMessage(Message msg) {
    	switch(msg.what) {
    		case 3: {	// 取消通知
    			NotificationManager nm = (NotificationManager) msg.obj;
    			if (nm != null) {
    				nm.cancel(msg.arg1);
    			}
    		} break;
    		case 2: {	// 分享回调结果
    			// arg1 is set by the platform callbacks below: 1 comes from onComplete, 2 from
    			// onError and 3 from onCancel; any other value shows nothing.
    			switch (msg.arg1) {
	    			case 1: 
	    				showNotification("分享完成");
	    			break;
	    			case 2: 
	    				showNotification("分享失败");
	    			break;
	    			case 3: 
	    				showNotification("取消分享"); 
	    			break;
    			}
    		} break;
    		case 1: 
    			Toast.makeText(this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
    			break;
    	}
    	return false;
    }
    
    /**
     * Posts message 2 with arg1 3 (cancelled) and the action in arg2.
     */
    public void onCancel(Platform platform, int action) {
    	Message msg = new Message();
    	msg.what = 2;
    	msg.arg1 = 3;
    	msg.arg2 = action;
    	msg.obj = platform;
    	UIHandler.sendMessage(msg, this);
    }

    /**
     * Posts message 2 with arg1 1 (completed); the result map res is not forwarded.
     */
    public void onComplete(Platform platform, int action,
    		HashMap<String, Object> res) {
    	Message msg = new Message();
    	msg.what = 2;
    	msg.arg1 = 1;
    	msg.arg2 = action;
    	msg.obj = platform;
    	UIHandler.sendMessage(msg, this);
    }

    /**
     * Unlike the other two callbacks, this puts the Throwable in obj instead of the platform.
     */
    public void onError(Platform platform, int action, Throwable t) {
    	t.printStackTrace();
    	
    	Message msg = new Message();
    	msg.what = 2;
    	msg.arg1 = 2;
    	msg.arg2 = action;
    	msg.obj = t;
    	UIHandler.sendMessage(msg, this);
    }
    
    /**
     * ShareSDK.initSDK runs before the worker thread starts and before the share button is wired,
     * so both find the SDK ready.
     */
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		
		backButton = (Button) findViewById(R.id.share_self_button);
		backButton.setOnClickListener(new ShareCloseListener(this));
		
		shareButton = (Button) findViewById(R.id.share_cancel_button);
		ShareSDK.initSDK(this);
		
		Thread thread = new ShareWorkerThread(this);
		thread.start();
		shareButton.setOnClickListener(new ShareClickListener(this));
   	}
    
    protected void onDestroy() {
    	super.onDestroy();
		ShareSDK.stopSDK(this);
	}
    
}
