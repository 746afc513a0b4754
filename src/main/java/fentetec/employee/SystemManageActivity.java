/*
 * Account screen: it shows the employee number, name, phone and park area from the "loginMsg"
 * preferences, shows a saved round avatar, and sends every tappable row through the single onClick
 * switch. Avatar changes go through onActivityResult: request 0 carries a picked image URI,
 * request 1 means a camera shot stored at getTempAvatarUri, and both go to the system crop action
 * as request 2. Its 150x150 bitmap is saved as .EKnown/info/<empNo>pic.jpg on external storage,
 * the same path onCreate reads. The feedback row checks local feedback rows first, and the back
 * key needs two presses within 2000 ms to finish.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import fentetec.model.EmpFeedback;
import fentetec.tools.CheckVersionTask;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.EmpSqlHelper;
import fentetec.tools.UpdateManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class SystemManageActivity extends Activity implements View.OnClickListener{
    private RelativeLayout helpLayout;//帮助
    private RelativeLayout adviseLayout;//意见反馈
    private RelativeLayout shareLayout;//我的分享
    private RelativeLayout aboutLayout;//关于我们
    private RelativeLayout updateLayout;//检查更新
    private RelativeLayout changePasswordLayout;//修改密码
    private RelativeLayout logoutLayout;//登出
    private LinearLayout areaLayout;//选择园区
    private ImageView avatarImage;
    private String avatarPath;
    String empNo;
    String bgCode;
    String factoryCode;
    /**
     * Time of the last back press; it starts at 0, so the first press always shows the toast.
     */
    private long lastBackTime;
    private TextView empNoText;
    private TextView userNameText;
    private TextView telText;
    TextView areaText;
    private Intent intent;
    private SharedPreferences prefs;
    /**
     * Editor for the same preferences, opened once in onCreate.
     */
    SharedPreferences.Editor editor;
    ProgressDialog progressDialog;
    /**
     * Dialog items in display order; the chosen index goes to ImageSourceClickListener.
     */
    private String[] avatarOptions = new String[]{"选择本地图片", "拍照上传"};//头像选择对话框中的选项
    String areaNames[] = new String[]{"深圳龙华生活园区", "成都生活园区" };

    //  把头像调整成圆形图片
    private static Bitmap makeCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect rectSrc, rectDest;
        float left, top, right, bottom, pRadius;
        if (width > height) {
            pRadius = height / 2;
            left = (width - height) / 2;
            top = 0;
            right = width - left;
            bottom = height;
            width = height;
            rectSrc = new Rect((int) left, (int) top, (int) right, (int) bottom);
            rectDest = new Rect(0, 0, (int) bottom, (int) bottom);
        } else {
            pRadius = width / 2;
            left = 0;
            top = 0;
            right = width;
            bottom = width;
            height = width;
            rectSrc = new Rect((int) left, (int) top, (int) right, (int) bottom);
            rectDest = new Rect(0, 0, (int) right, (int) bottom);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        RectF rectF = new RectF(rectDest);
        paint.setAntiAlias(true);
        // The canvas starts fully transparent; an opaque rounded rect with radius half the side is
        // a circle. Under SRC_IN only the alpha of that shape counts, so the bitmap is kept inside
        // the circle and the corners stay transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, pRadius, pRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rectSrc, rectDest, paint);
        return output;
    }

    //裁剪图片
    private void cropImage(Uri uri) {

        // Launches the system crop action with a 1:1 aspect and 150x150 output. Because
        // return-data is true, the result comes back as a Bitmap under "data" in the extras, which
        // case 2 below reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }
    
    //检测sd卡是否存在
    static boolean isSdCardMounted() {
        // A read-only mount gives a different state string, so it counts as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
    //得到临时header.jpg文件路径
    static Uri getTempAvatarUri() {
        // header.jpg sits at the root of external storage; case 1 crops whatever was written
        // there.
        return Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "header.jpg"));
    }

    //处理onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, before the call to super.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0://从相册中选择
                cropImage(data.getData());//传入图片URL
                break;
            case 1://拍照上传
                // The camera result is only cropped when storage is mounted, since the shot is
                // read from the external file.
                if (isSdCardMounted()) {
                    cropImage(getTempAvatarUri());//图片保存在手机上，然后传入图片全路径
                } else {
                    Toast.makeText(SystemManageActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                }
                break;
            case 2://显示裁剪后的图片
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        String pictureName = empNo + "pic.jpg";
                        //图片放置在内存卡
                        String picPath = Environment.getExternalStorageDirectory().getAbsolutePath();

                        File dirFile = new File(picPath + File.separator + ".EKnown/info");
                        Log.i("路径：", "dir: " + dirFile);
                        Log.i("wanzheng", dirFile + "/" + pictureName);
                        // mkdirs creates the whole .EKnown/info chain on first use.
                        if (!dirFile.exists()) {
                            dirFile.mkdirs();
                        }
                        File myCaptureFile = new File(dirFile, pictureName);
                        // Any earlier avatar file is deleted and recreated, so the new crop
                        // replaces it.
                        if (myCaptureFile.exists()) {
                            myCaptureFile.delete();
                        }

                        try {
                            myCaptureFile.createNewFile();
                            FileOutputStream bos = new FileOutputStream(myCaptureFile);
                            // Saved at JPEG quality 100 as the square crop; the circle is
                            // reapplied in memory, here and again on load in onCreate.
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Bitmap bitmap1 = makeCircleBitmap(photo);
                        BitmapDrawable drawable = new BitmapDrawable(bitmap1);
                        avatarImage.setImageDrawable(drawable);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //处理点击事件
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			/**
			 * 设置头像
			 */
            case R.id.account_photo:
            	
						// A tap on the avatar image itself (account_photo) opens the source
						// chooser.
						final AlertDialog.Builder normalDialog = new AlertDialog.Builder(
								SystemManageActivity.this);
						normalDialog.setTitle("设置头像");
						normalDialog.setItems(avatarOptions,new ImageSourceClickListener(this));
						normalDialog.setNegativeButton("取消",
								new DismissClickListener(this));
						// 显示
						normalDialog.show();

						break;
			/**
			 * 选择园区
			 */
            case R.id.account_company_layout:
            	
				AlertDialog.Builder factoryBuilder = new AlertDialog.Builder(SystemManageActivity.this);
				// The chosen area index is handled by ItemSelectListener, which gets this
				// activity.
				factoryBuilder.setTitle("请选择园区").setItems(areaNames, new ItemSelectListener(this)).setCancelable(true).show();
				break;
			/**
			 * 帮助
			 */
            case R.id.account_photo_layout:
				// The row bound to helpLayout, whose id is account_photo_layout, opens
				// HelpActivity.
				intent = new Intent(this, HelpActivity.class);
				startActivity(intent);
				break;
			/**
			 * 意见反馈
			 */
            case R.id.account_advise_layout:
			    Log.i("mm"," 反馈信息");

                // A short-lived connection is opened per tap and closed right after the query.
                EmpDatabaseHelper tools = new EmpDatabaseHelper(SystemManageActivity.this,"EMPWORK");
    			SQLiteDatabase adb = tools.getReadableDatabase();
    			EmpSqlHelper helper = new EmpSqlHelper();
    			//表不存在，先创建该表
    			EmpDatabaseHelper.createFeedbackTable(adb);
    			List<EmpFeedback> feedbackList = EmpSqlHelper.queryFeedbacks(adb, empNo);
    			adb.close();

                int feedbackListSize = feedbackList.size();
                // No local feedback leads to the new-feedback screen; otherwise the sync runs
                // before the history screen opens.
                if (feedbackListSize == 0) {
					
					intent = new Intent(this, AdviseActivity.class);
					startActivity(intent);
				} else {
					
					FeedbackSyncTask myTask = new FeedbackSyncTask(SystemManageActivity.this);
					
					try {
						// get() blocks the UI thread until the task finishes. Only "Y",
						// "signal_weaker" and "server_error" are handled; any other result does
						// nothing.
						String feedbackResult = (String) myTask.execute().get();
						if (feedbackResult.equals("Y")) {
							
							progressDialog.dismiss();
							
							intent = new Intent(this, AdviseHistoryActivity.class);
							startActivity(intent);
						} else if (feedbackResult.equals("signal_weaker")) {
							
							progressDialog.dismiss();
							Toast.makeText(SystemManageActivity.this, "无网络或网络较差，请稍后再试", Toast.LENGTH_SHORT).show();
						} else if (feedbackResult.equals("server_error")) {
							
							progressDialog.dismiss();
							Toast.makeText(SystemManageActivity.this, "服务器异常，请稍候！！！", Toast.LENGTH_SHORT).show();
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
					} catch (ExecutionException e) {
						e.printStackTrace();
					}
							
					
				}

				break;
			/**
			 * 我的分享
			 */
            case R.id.account_share_layout:
			    Log.i("mm","我的分享");
				intent = new Intent(this, ShareActivity.class);
				startActivity(intent);
				break;
			/**
			 * 关于我们
			 */
            case R.id.account_about_layout:
	            Log.i("mm"," 关于我们 ");
				intent = new Intent(this, AboutActivity.class);
				startActivity(intent);
				break;
			/**
			 * 检查更新
			 */
            case R.id.account_update_layout:
            	Log.i("msg"," 检查更新 ");
         		// The update manager gets the shared preferences; the version check runs on
         		// CheckVersionTask.
         		UpdateManager updManager = new UpdateManager(SystemManageActivity.this, prefs);
        		/**检测版本*/
        		new CheckVersionTask(updManager, (byte) 0).execute("");

				break;
			/**
			 * 修改密码
			 */
            case R.id.account_password_layout:
				Log.i("msg"," 修改密码 ");

				intent = new Intent(this, ChangePasswordOkActivity.class);
				startActivity(intent);
				break;
			/**
			 * 退出登录
			 */
            case R.id.account_unlogin_layout:
			    Log.i("MSG","退出登陆");
             	// Only the positive button acts; the null listener on cancel just lets the dialog
             	// dismiss.
             	new AlertDialog.Builder(this)
                .setTitle("退出提示")
                .setMessage("是否退出登录")
                .setPositiveButton("确定", new LogoutClickListener(this))
                .setNegativeButton("取消", null)
                .create()
                .show();
				break;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.self_manage_info);	
		
		prefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
		empNo = prefs.getString("empNo", "");
		bgCode = prefs.getString("strBG", "");
		// The default is "120", so with no stored factory the area shows the first area name.
		factoryCode = prefs.getString("strFactory", "120");
		editor = prefs.edit();
		/**
		 * 此处使用RelativeLayout，Layout会监听到用户的点击，并传送至OnClickListener类
		 */
		helpLayout = (RelativeLayout) findViewById(R.id.account_photo_layout);
		adviseLayout = (RelativeLayout)findViewById(R.id.account_advise_layout);
		shareLayout = (RelativeLayout)findViewById(R.id.account_share_layout);
		aboutLayout = (RelativeLayout)findViewById(R.id.account_about_layout);
		updateLayout = (RelativeLayout)findViewById(R.id.account_update_layout);
		changePasswordLayout = (RelativeLayout)findViewById(R.id.account_password_layout);
		/**
		 * 显示工号、姓名、园区信息
		 */
		empNoText = (TextView)findViewById(R.id.account_entry_ID);
		userNameText = (TextView)findViewById(R.id.account_name);
		telText = (TextView)findViewById(R.id.account_phone);
		areaText = (TextView)findViewById(R.id.account_company);
		
		empNoText.setText(prefs.getString("empNo", "").toString());
		userNameText.setText(prefs.getString("name", "").toString());
		telText.setText(prefs.getString("tel", "42-888888").toString());
		
		// Only "120" and "7368" map to area names; any other code leaves the layout's own text.
		if(factoryCode.equals("120")){
			areaText.setText("深圳龙华生活园区");
		}else if(factoryCode.equals("7368")){
			areaText.setText("成都生活园区");
		}
		
		changePasswordLayout=(RelativeLayout) findViewById(R.id.account_password_layout);
		changePasswordLayout=(RelativeLayout) findViewById(R.id.account_password_layout);
		changePasswordLayout=(RelativeLayout) findViewById(R.id.account_password_layout);
		// The area row is a LinearLayout, unlike the other rows, but goes through the same onClick
		// switch.
		areaLayout = (LinearLayout) findViewById(R.id.account_company_layout);
		logoutLayout = (RelativeLayout)findViewById(R.id.account_unlogin_layout);
		/**
		 * 监听器绑定
		 */
		helpLayout.setOnClickListener(this);//帮助
		adviseLayout.setOnClickListener(this);//意见反馈
		shareLayout.setOnClickListener(this);//我的分享
		aboutLayout.setOnClickListener(this);//关于我们
		updateLayout.setOnClickListener(this);//检查更新
		changePasswordLayout.setOnClickListener(this);//修改密码
		logoutLayout.setOnClickListener(this);//退出登录
		areaLayout.setOnClickListener(this);//选择园区

		avatarImage = (ImageView) findViewById(R.id.account_photo);
		/**显示已保存的头像*/
		String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		// Must be built the same way as the save path in onActivityResult, case 2.
		avatarPath = sdPath + File.separator+".EKnown/info"+File.separator+empNo+"pic.jpg";		
		File f = new File(avatarPath);
		if(f.exists()){
		BitmapFactory.Options options1=new BitmapFactory.Options();
		// A sample size of 2 halves each side on decode, so a 150x150 file loads at 75x75.
		options1.inSampleSize=2;
		Bitmap bitmap= BitmapFactory.decodeFile(avatarPath,options1);
		// A file that can't be decoded (e.g. left empty by a failed write) keeps the layout's image.
		if(bitmap!=null){
		bitmap= makeCircleBitmap(bitmap);
		avatarImage.setImageBitmap(bitmap);
		}
		}
		avatarImage.setOnClickListener(this);//头像
	
	}
	
	/**
	 * 捕获键盘事件
	 * keyCode --> 事件标识（例：按下返回键按钮）
	 * keyEvent --> 事件表述（例：按下并抬起）
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean result = true;
    	
    	switch (keyCode) {
    	//按下返回键，注销
		case KeyEvent.KEYCODE_BACK:
			// Two back presses within 2000 ms finish the activity; a slower second press only
			// shows the toast again and resets the timer.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
			}
			break;

		default:
			// Other keys keep their default handling; back is always consumed by returning true.
			result = super.onKeyDown(keyCode, event);
			break;
		}
    	
    	return result;
	}
	
}
