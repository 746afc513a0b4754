/*
 * Shows the content rows of today's first type 6 news item from the local EMPWORK database in a
 * pull-down list. Each row is text plus an optional picture read from external storage and scaled
 * to the screen width. If no such item exists yet, onCreate starts LoadNoticeTask. It then fills
 * the list once through loadContent and binds it with ContentAdapter. Refresh and load-more
 * requests from the pull-down list are posted as runnables to this activity's handler.
 */
package fentetec.employee;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import fentetec.model.NewsContent;
import fentetec.model.NewsTitle;
import fentetec.tools.ContentAdapter;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsSyncHelper;
import fentetec.tools.PullDownListView;
import fentetec.tools.PullDownListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnglishEverydayActivity extends Activity implements PullDownListener
{
	PullDownListView pullDownList;
	private ListView  listView;
	ArrayList<HashMap<String, Object>> items;
	SimpleAdapter    adapter;
	

	private Button leftButton;
	private Button rightButton;
	ProgressDialog progressDialog;
	
	/**
	 * Id of the news item whose contents were last loaded; set by loadContent.
	 */
	String itemId;
	
    private SharedPreferences loginPrefs;
    /**
     * Both values come from the loginMsg preferences in onCreate and are empty strings when
     * absent.
     */
    String bgName;
    String factoryName;
	
	
	/**
	 * Clears the given list and refills it with one map per content row. Key content_img holds a
	 * Bitmap or null, and key content holds the decoded text; these keys must match the from array
	 * given to ContentAdapter. Both return paths give 0, so callers can only tell an empty result
	 * by looking at the list.
	 */
	final int loadContent(List<HashMap<String, Object>> content) {
		   String sd_path = Environment.getExternalStorageDirectory().getAbsolutePath(); 
		   // Pictures are looked up by file name in the .EKnown/content folder of external
		   // storage.
		   String picPath = sd_path+File.separator+".EKnown/content";
	       BitmapFactory.Options ResOption = new BitmapFactory.Options();
	       ResOption.inDither = false;
	       ResOption.inPurgeable = true;
	       ResOption.inInputShareable = true;
	       ResOption.inTempStorage = new byte[64 * 1024];
		   Bitmap bitmap = null;
		   SQLiteDatabase db = new EmpDatabaseHelper(this, "EMPWORK").getReadableDatabase();
			content.clear();
			NewsSyncHelper nsHelper = new NewsSyncHelper();
			List<NewsTitle> newsTitles = nsHelper.queryTodayNewsTitlesByType(db, String.valueOf(6));
			// With no item for today the list is left empty, and the database is closed before
			// returning.
			if (newsTitles.size() == 0)
			{
				Log.e("size", String.valueOf(newsTitles.size()));
				db.close();
				return 0;
			}
			// Only the first title returned is used, even if several match today.
			itemId = newsTitles.get(0).getITEM().toString();
			List<NewsContent> newscontent= nsHelper.queryNewsContents(db, itemId);
			// Closed before any image work, since the content rows are already held in the
			// returned list.
			db.close();
			for( int i = 0; i<newscontent.size(); i++) {
				   HashMap<String, Object>map = new HashMap<String, Object>();
				   
				   //如果有图片就显示没有就不显示 
				   if (!"".equals(newscontent.get(i).getCONTENT_IMAGE())) {
					   String strPath = picPath + File.separator + newscontent.get(i).getCONTENT_IMAGE().trim();
					   Log.i("路径",strPath);
					   bitmap = BitmapFactory.decodeFile(strPath, new BitmapFactory.Options());
					   if(bitmap!=null){
						   Display display = getWindowManager().getDefaultDisplay();
						   Log.i("width",bitmap.getWidth()+"aaaa"+display.getWidth());
						   Log.i("width",bitmap.getHeight()+"aaaa"+display.getHeight()); 
						   
						   // The target width is the screen width less 100 pixels, and scale maps
						   // the decoded width onto it; for example, a 720 screen and a 310x200
						   // bitmap give a target of 620 and a scale of 2.0.
						   float scale = (float)(display.getWidth()-100) / bitmap.getWidth();
						   
						   // Pictures no wider than the target are stretched to exactly the target
						   // width, keeping the proportions: 310x200 becomes 620x400.
						   if (bitmap.getWidth() <= display.getWidth()-100) {
		
							   Bitmap bmpTest=Bitmap.createScaledBitmap(bitmap, display.getWidth()-100, Math.round(bitmap.getHeight()*scale), true);
							   bitmap = bmpTest;
						 		   
						   } else {
							   	// Wider pictures are decoded again with subsampling. Bounds are
							   	// read first, then inSampleSize is the smaller of the two rounded
							   	// ratios. For example, 1240x800 with a 720 screen gives a 620x400
							   	// target, both ratios are 2, and the file decodes at 620x400.
							   	int popWidth = display.getWidth()-100;
							   	int popHeight = Math.round(bitmap.getHeight()*scale);
							   	
							    //先设置为true,得到宽高
							    BitmapFactory.Options opts = new BitmapFactory.Options();  
							    opts.inJustDecodeBounds = true;
							    BitmapFactory.decodeFile(strPath,opts); 
							    //然后加载个合适的大小 
							    int rawWidth = opts.outWidth;
							    int rawHeight = opts.outHeight;
							    int yRatio = 1;
							    int xRatio = 1;
							    
							    if (rawHeight > popHeight || rawWidth > popWidth) {
							    	yRatio = Math.round((float) rawHeight / (float) popHeight);
							    	xRatio = Math.round((float) rawWidth / (float) popWidth);
							    	if (yRatio > xRatio) {
							    		yRatio = xRatio;
							    	} 
							    }
							    // BitmapFactory rounds the sample size down to a power of two, so
							    // a ratio of 3 decodes at half size.
							    opts.inSampleSize = yRatio;
							    opts.inJustDecodeBounds = false;
							    bitmap = BitmapFactory.decodeFile(strPath,opts);
						   }

					   }
					   
				   } else {
					   bitmap = null;
				   }
 
				   
				   map.put("content_img", bitmap);
				   // Three passes of Html.fromHtml undo nested escaping: text stored as
				   // &amp;lt;b&amp;gt; becomes &lt;b&gt;, then a literal <b>, and the last pass
				   // renders it as bold markup.
				   map.put("content",
				    Html.fromHtml(Html.fromHtml(Html.fromHtml(newscontent.get(i).getCONTENT()).toString()).toString()));
				   Log.i("id",newscontent.get(i).getITEM());
				   content.add(map);
			}
			
			return 0;
	}
	
	Handler handler = new EnglishEverydayHandler(this);
	private final int modeNone = 0;
	private final int modeFive = 5;
	private final int modeSix = 6;
	private final int modeSeven = 7;
	   /**
	   * 刷新时调用此函数
	   */
	@Override
	public final void onRefresh() {
	    // Both pull-down requests only post work to the handler; onLoadMore waits 1500 ms before
	    // its runnable runs.
	    handler.post(new EnglishRefreshRunnable(this));
	}
	/**
	* 加载更多时调用此函数
	*/
	@Override
	public final void onLoadMore() {
	    handler.postDelayed(new EnglishEmptyRunnable(this), 1500);
	}
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_english_everyday);
		
        // Private preferences stored under the name loginMsg.
        loginPrefs = getSharedPreferences("loginMsg", MODE_PRIVATE);
        bgName = this.loginPrefs.getString("strBG", "");
        factoryName = this.loginPrefs.getString("strFactory", "");
		
        SQLiteDatabase db = new EmpDatabaseHelper(this, "EMPWORK").getReadableDatabase();
		NewsSyncHelper nsHelper = new NewsSyncHelper();
		List<NewsTitle> newsTitles = nsHelper.queryTodayNewsTitlesByType(db, String.valueOf(6));

		db.close();
		System.out.println(String.valueOf(newsTitles.size()));
		// When today has no item, LoadNoticeTask is started, but loadContent below still runs at
		// once, so the list starts out empty.
		if(newsTitles.size() == 0) {
			final LoadNoticeTask loadNoticeTask = new LoadNoticeTask(this, (byte) 0);
			loadNoticeTask.execute("");
		}
		
		leftButton = (Button) findViewById(R.id.english_everyday_button_close);
		leftButton.setOnClickListener(new EnglishEverydayCloseListener(this));
		rightButton = (Button) findViewById(R.id.english_everyday_button_history);
		rightButton.setOnClickListener(new EnglishHistoryClickListener(this));	
		
		pullDownList = (PullDownListView) this.findViewById(R.id.PullDownListView);
		pullDownList.setRefreshListener(this);
		
		listView = pullDownList.listView;
		pullDownList.setMore(false);      
		
		items = new ArrayList<HashMap<String, Object>>();
		// Filled before the adapter is created, so the first layout already shows the rows.
		this.loadContent(items);
		
		// 创建一个simpleAdapter  
		adapter = new ContentAdapter(this,items,R.layout.activity_english_everyday_item_content,
				new String[]{"content","content_img"},
				new int[]{R.id.english_everyday_content_text,R.id.english_everyday_content_image});
		
	    // The adapter is attached to the list found by id english_everyday_list, which replaces
	    // the reference taken from pullDownList.
	    listView    = (ListView)findViewById(R.id.english_everyday_list);
	    listView.setAdapter(adapter);
	    
	}
	
	
}
