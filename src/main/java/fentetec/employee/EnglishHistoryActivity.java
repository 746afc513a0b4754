/*
 * Lists the contents of every stored type 6 news item, in the order the titles are returned. It
 * uses the same row maps, image scaling and triple HTML decoding as
 * EnglishEverydayActivity.loadContent. onCreate sets the back listener, fills the list in place
 * through loadHistory, and then binds it with ContentAdapter.
 */
package fentetec.employee;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EnglishHistoryActivity extends Activity {

	private ListView historyList;
	private ArrayList<HashMap<String, Object>> historyItems;
	private SimpleAdapter historyAdapter;
	private Button backButton;
	/**
	 * Item currently being read in loadHistory; after the loop it holds the last title's id.
	 */
	private String currentItemId;
	
	/**
	 * Clears and refills the given list and returns that same list; onCreate relies on the
	 * in-place fill and ignores the return value. With no titles the list stays empty.
	 */
	private ArrayList<HashMap<String, Object>> loadHistory(ArrayList<HashMap<String, Object>> content) {		    
		   String sd_path = Environment.getExternalStorageDirectory().getAbsolutePath(); 
		    String picPath = sd_path+File.separator+".EKnown/content";
		       BitmapFactory.Options ResOption = new BitmapFactory.Options();
		       ResOption.inDither = false;
		       ResOption.inPurgeable = true;
		       ResOption.inInputShareable = true;
		       ResOption.inTempStorage = new byte[64 * 1024];
		   Bitmap bitmap;
		   // One database handle serves every title and content query and is closed only after the
		   // loop, since each iteration queries it again.
		   SQLiteDatabase db = new EmpDatabaseHelper(this, "EMPWORK").getReadableDatabase();
			content.clear();
			NewsSyncHelper nsHelper = new NewsSyncHelper();
			List<NewsTitle> newsTitles = nsHelper.queryNewsTitlesOfType(db, String.valueOf(6));
			for (int t = 0; t < newsTitles.size(); t++) {
				currentItemId = newsTitles.get(t).getITEM().toString();
				List<NewsContent> newscontent= nsHelper.queryNewsContents(db, currentItemId);
				// Rows from all items go into one flat list, so entries of different items follow
				// each other with no separator.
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
							   
							   // Same sizing as the daily screen: for example, a 480 screen and a
							   // 760x380 bitmap give a target width of 380 and a scale of 0.5.
							   float scale = (float)(display.getWidth()-100) / bitmap.getWidth();
							   
							   if (bitmap.getWidth() <= display.getWidth()-100) {
			
								   Bitmap bmpTest=Bitmap.createScaledBitmap(bitmap, display.getWidth()-100, Math.round(bitmap.getHeight()*scale), true);
								   bitmap = bmpTest;
							 		   
							   } else {
								   	// For that 760x380 picture the target height is 190, both
								   	// rounded ratios are 2, and the second decode samples at 2,
								   	// giving about 380x190.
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
								    opts.inSampleSize = yRatio;
								    opts.inJustDecodeBounds = false;
								    bitmap = BitmapFactory.decodeFile(strPath,opts);
							   }

						   }
						   
					   } else {
						   // An empty image name stores null under content_img for this row.
						   bitmap = null;
					   }
					   map.put("content_img", bitmap);
					   // Decoded three times, as on the daily screen, to unwrap content that was
					   // escaped more than once.
					   map.put("content",
						Html.fromHtml(Html.fromHtml(Html.fromHtml(newscontent.get(i).getCONTENT()).toString()).toString()));
					   Log.i("id",newscontent.get(i).getITEM());
					   content.add(map);
				}
				
			}
			db.close();
			return content;
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_english_history);
		backButton = (Button) findViewById(R.id.english_everyday_button_close);
		backButton.setOnClickListener(new EnglishHistoryFinishListener(this));

		historyItems = new ArrayList<HashMap<String, Object>>();
		
		// Must run before the adapter is built, since the adapter is given historyItems as filled
		// here.
		this.loadHistory(historyItems);
		// 创建一个simpleAdapter  
		historyAdapter = new ContentAdapter(this,historyItems,R.layout.activity_english_everyday_item_content,
				new String[]{"content","content_img"},
				new int[]{R.id.english_everyday_content_text,R.id.english_everyday_content_image});
		
	    historyList = (ListView) findViewById(R.id.english_everyday_list);
	    historyList.setAdapter(historyAdapter);
	}
	
	

	
	
}
