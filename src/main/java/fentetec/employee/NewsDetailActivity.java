/*
 * Shows the detail screen for one news item. onCreate reads the title id, type, subject and time
 * from the launching intent, fills the header views, and wires the close button and refresh image
 * to listeners that receive this activity. It then checks the local "EMPWORK" database for content
 * rows of that title and starts NewsUpdateTask when there are none. loadContents turns every
 * stored row into a map holding a screen-fitted bitmap, the image name and HTML-decoded text, and
 * the resulting list backs the NewsContentAdapter on the ListView. contentItems is shared state:
 * loadContents clears it and refills it in place.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import fentetec.model.NewsContent;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsContentAdapter;
import fentetec.tools.NewsSyncHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailActivity extends Activity implements View.OnTouchListener{
	 //声明控件
    private ListView listView;
    private ImageView imageView;
	
    
    private Context appContext;
    String newsTitleId;
    private String newsType,newsSubject,newsPtime;
    
    /**
     * Reused for every content row. It is reset to null at the start of each iteration, so a row
     * without an image, or with an unreadable file, never inherits the previous row's bitmap.
     */
    Bitmap bitmap;

    /**
     * Backing data for the list. It must be created before loadContents runs, because that method
     * calls clear() on it.
     */
    ArrayList<HashMap<String, Object>> contentItems;
    ProgressDialog progressDialog;
    NewsContentAdapter newsAdapter;
    
  //声明控件常量值
  	private final int codeZero = 0;
  	private final int codeFive = 5;
  	private final int codeSeven = 7;
  	
  	//声明Handler对象
  	@SuppressLint("HandlerLeak")
  	Handler handler = new NewsDetailHandler(this);

  	
  //从数据库加载公告内容
  	final List<HashMap<String, Object>> loadContents(){
  		// Images are read from the hidden ".EKnown/content" folder under external storage and
  		// joined with the row's trimmed image name.
  		String imgPath = Environment.getExternalStorageDirectory()
  				.getAbsolutePath()
  				+ File.separator+".EKnown/content";
		//获取当前可读数据库连接
		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(NewsDetailActivity.this, "EMPWORK");
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		contentItems.clear();		
		NewsSyncHelper newsSyncHelper = new NewsSyncHelper();
		Log.i("路径111111111", newsTitleId);
		// Rows are fetched and the connection is closed before any image decoding, so the database
		// is not held open during file work.
		List<NewsContent> newsContents = newsSyncHelper.queryNewsContents(db,newsTitleId);//从数据库查询公告内容
		Log.i("路径111111111", newsContents.size()+"");
		db.close();//关闭数据库连接
		
		
		for (int i = 0; i < newsContents.size(); i++){
			bitmap = null;
			// An empty image name skips decoding and leaves a null bitmap in the row. decodeFile
			// also returns null when the file is missing or is not an image, and in that case the
			// resizing below is skipped.
			if(!"".equals(newsContents.get(i).getCONTENT_IMAGE())){
				String filename = imgPath + File.separator +newsContents.get(i).getCONTENT_IMAGE().trim();
				Log.i("路径", filename);
				BitmapFactory.Options opts = new BitmapFactory.Options();
				bitmap = BitmapFactory.decodeFile(filename, opts);
				if(bitmap!=null){
					//==========================这一部分根据屏幕宽高来处理 图片尺寸
			        Display display = getWindowManager().getDefaultDisplay();
			        Log.i("width",String.valueOf(bitmap.getWidth())+"aaaa"+display.getWidth());
			        Log.i("width",String.valueOf(bitmap.getHeight())+"aaaa"+display.getHeight());

					//先缩放考虑到高
					float scale  = (float)(display.getWidth()-100)/(float)bitmap.getWidth();
					// The target width is the screen width minus 100 pixels, and scale keeps the
					// aspect ratio. Narrower images are stretched up: on a 1080-wide screen, a
					// 600×400 image gives scale 980/600 ≈ 1.63 and becomes 980×653.
					if(bitmap.getWidth() <= display.getWidth()-100){
						bitmap = Bitmap.createScaledBitmap(bitmap, display.getWidth()-100,
						        Math.round(bitmap.getHeight() * scale), true);
					}else{ 
						//==========================这一部分限行处理 图片尺寸
						int te_w = display.getWidth()-100;
						int te_h = Math.round(bitmap.getHeight() * scale);
						final int height = te_h;
						final int width = te_w;
						 BitmapFactory.Options options = new BitmapFactory.Options();     
					        // Wider images are decoded again from the file instead of being
					        // scaled. This first pass only reads the file's bounds into options,
					        // so no pixels are allocated.
					        options.inJustDecodeBounds = true;    
					        //Returns null, sizes are in the options variable      
					        BitmapFactory.decodeFile(filename,options);
					        int  actualH = options.outHeight;
					        int  actualW = options.outWidth;
					        int inSampleSize = 1;    
					        // The sample size is the smaller of the rounded height and width
					        // ratios. For example, a 2000×1500 file on a 1080-wide screen gets a
					        // 980×735 target. Both ratios round to 2, so the file is decoded at
					        // about 1000×750. A file that fits the target in both dimensions keeps
					        // inSampleSize 1.
					        if (actualH > height || actualW > width) {    
					             //Calculate ratios of height and width to requested height and width    
					             final int heightRatio = Math.round((float) actualH/ (float) height);    
					             final int widthRatio = Math.round((float) actualW / (float) width);    
					      
					             //Choose the smallest ratio as inSampleSize value, this will guarantee  
					             //a final image with both dimensions larger than or equal to the    
					             //requested height and width.    
					             inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;    
					        }
					      //Decode bitmap with inSampleSize set    
					        options.inSampleSize = inSampleSize;    
					        // The second pass decodes the real pixels with the sample size and
					        // replaces the full-size bitmap decoded earlier.
					        options.inJustDecodeBounds = false;    
					        bitmap = BitmapFactory.decodeFile(filename, options);    
						//==========================这一部分限行处理 图片尺寸结束
					}
					//==========================这一部分根据屏幕宽高来处理 图片尺寸结束
				}
			}
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("content_img", bitmap);
			map.put("content_imgName", newsContents.get(i).getCONTENT_IMAGE());
			// The text goes through Html.fromHtml three times, each round converting the
			// plain-text form of the previous result. Content stored with escaped markup such as
			// "&lt;b&gt;" is first unescaped to "<b>" and then rendered as styling. The last pass
			// keeps the styled CharSequence.
			CharSequence titleLief = Html.fromHtml(newsContents.get(i).getCONTENT());  
			String aaa = Html.fromHtml(titleLief.toString()).toString();//如果第一次转不完，再转一次  
			CharSequence titleLief1 =  Html.fromHtml(aaa);//如果第一次转不完，再转一次 
			map.put("content_detail", titleLief1);
			Log.i("id",newsContents.get(i).getTITLE_ID());
			// The map was created as a HashMap, so this cast always succeeds.
			contentItems.add((HashMap<String, Object>) map);
		}
		
		
		// Returns the same contentItems instance it filled. onCreate ignores the return value and
		// reads the field instead.
		return contentItems;
	}
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.news_list_item_detail);  

        
        appContext = this.getApplicationContext();
        contentItems = new ArrayList<HashMap<String, Object>>();
        
      //获取传递过来的newsTitleId值，用于查询新闻内容
        newsTitleId = getIntent().getStringExtra("newstitleId");
      //获取传递过来的新闻类型
        newsType = getIntent().getStringExtra("newstype");
      //获取传递过来的新闻标题
        newsSubject = getIntent().getStringExtra("newslist_item_title_subject");
      //获取传递过来的新闻发布时间
        newsPtime = getIntent().getStringExtra("newslist_item_title_ptime");
     
      //给控件赋初始值
       TextView newsTypeView = (TextView)this.findViewById(R.id.news_type);
       TextView newsTitleView = (TextView)this.findViewById(R.id.newslist_item_title);//通过原控件ID获取控件
       TextView newstimeView = (TextView)this.findViewById(R.id.newslist_item_title_ptime);//通过原控件ID获取控件
        
       newsTypeView.setText(newsType);
       newsTitleView.setText(newsSubject);
       newstimeView.setText(newsPtime);
       
   	//为关闭新闻内容按钮添加监听对象
  	Button closeButton = (Button)this.findViewById(R.id.new_close);//通过原控件ID获取控件
  	closeButton.setOnClickListener(new NewsDetailCloseListener(this));//在控件上注册监听接口
  		
   	//为新闻内容刷新按钮添加监听对象
  		imageView = (ImageView)this.findViewById(R.id.refresh_image);//通过原控件ID获取控件
  		imageView.setOnClickListener(new NewsRefreshClickListener(this));//在控件上注册监听接口
  	
  	//获取当前可读数据库连接
  	EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(NewsDetailActivity.this, "EMPWORK");
  	SQLiteDatabase db = dbHelper.getReadableDatabase();
  	
  	//从数据库查询公告内容
  	NewsSyncHelper newsSyncHelper = new NewsSyncHelper();
  	List<NewsContent> newsContentes = newsSyncHelper.queryNewsContents(db,newsTitleId);
  	db.close();//关闭数据库连接

  	System.out.println(newsContentes.size());
  	// An empty local result starts NewsUpdateTask. The list below is still built from whatever
  	// rows the database holds at this point.
  	if(newsContentes.size() == 0){
  		new NewsUpdateTask(this).execute("");
  	}
  	
  	// Replaces the list created earlier with a fresh empty one just before loadContents fills it.
  	contentItems = new ArrayList<HashMap<String, Object>>();
  	loadContents();
  	Log.e("newssssss", contentItems.size()+"");
  		
  	//创建新闻内容适配器
  	newsAdapter = new NewsContentAdapter(
  				NewsDetailActivity.this,
  				contentItems
  				);
  		
  	//从布局文件获取ListView对象
  	listView = (ListView)this.findViewById(R.id.newslist_detail);
  	//为ListView指定适配器
  	listView.setAdapter(
  			newsAdapter//具体配置ListView的数据；
  			);
  } 

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Returning false leaves the touch event unconsumed, so normal touch handling continues.
		return false;
	}

}
