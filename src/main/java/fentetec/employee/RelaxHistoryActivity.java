/*
 * Shows every stored content row of news type 5 as a list of text paragraphs, each with an
 * optional image. onCreate fills contentList once through loadContent. loadContent opens the local
 * "EMPWORK" database, walks each title of that type and each content row under it, and turns every
 * row into a map with "content" and "content_img" keys. ContentAdapter binds those keys to the
 * list item layout. Images are read from a hidden folder on external storage and sized to 100
 * pixels narrower than the screen.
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
import android.view.WindowManager;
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

/**
 * 
 * 显示放松时间历史列表
 *
 */
public class RelaxHistoryActivity extends Activity {
	private ListView listView;
	private ArrayList<HashMap<String, Object>> contentList;
	private SimpleAdapter adapter;
	private Button backButton;
	private String currentItem;
	
	
	private ArrayList<HashMap<String, Object>> loadContent(ArrayList<HashMap<String, Object>> contentList){		
		// Image file names stored in the content rows are resolved relative to this folder on
		// external storage.
		String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		String imagesPath = externalPath + File.separator + ".EKnown/content";		    
	
		BitmapFactory.Options options = new BitmapFactory.Options();    
	    options.inDither = false;    
	    options.inPurgeable = true;    
	    options.inInputShareable = true;    
	    options.inTempStorage = new byte[64 * 1024];
		
		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(RelaxHistoryActivity.this, "EMPWORK");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		// The list is cleared first, so the method refills it instead of appending to it, and the
		// caller's list holds only this query's rows.
		contentList.clear();
		NewsSyncHelper newsHelper = new NewsSyncHelper();
		// This screen uses queryNewsTitlesOfType. The relaxed-time main screen uses
		// queryTodayNewsTitlesByType for the same type "5".
		List<NewsTitle> newsTitles=newsHelper.queryNewsTitlesOfType(db, String.valueOf(5));
		for (int i = 0; i < newsTitles.size(); i++) {
			// currentItem is overwritten on every pass, so after loading it holds the last title's
			// item.
			currentItem = newsTitles.get(i).getITEM().toString();
			List<NewsContent> newsContents = newsHelper.queryNewsContents(db, currentItem);
			for (int j = 0; j < newsContents.size(); j++) {
				Bitmap bitmap = null;
				// A row with an empty image name keeps a null bitmap, so its list item shows text
				// only.
				if (!"".equals(newsContents.get(j).getCONTENT_IMAGE())) {					
					String imageFile = imagesPath + File.separator + newsContents.get(j).getCONTENT_IMAGE().trim();
					Log.i("路径", imageFile);
					BitmapFactory.Options op = new BitmapFactory.Options();
					// This full decode is used only to read the image size. If the file is missing
					// or cannot be decoded, bm is null and the row stays text-only.
					Bitmap bm = BitmapFactory.decodeFile(imageFile, op);
					if(bm!=null){
						WindowManager windowManager = getWindowManager();
						Display display = windowManager.getDefaultDisplay();
						Log.i("width", bm.getWidth()+"aaaa"+display.getWidth());
						Log.i("width", bm.getHeight()+"aaaa"+display.getHeight());
						// Worked example: on a 720-pixel-wide screen the target width is 620. A
						// 1240x930 image gives ratio 0.5 and a target height of 465.
						float ratio = (float)(display.getWidth()-100)/(float)bm.getWidth();
						if(bm.getWidth()>(display.getWidth()-100)){
							int dWidth = display.getWidth()-100;
							int dHeight = Math.round(bm.getHeight()*ratio);
							BitmapFactory.Options opts = new BitmapFactory.Options();
					        opts.inJustDecodeBounds = true;
					        BitmapFactory.decodeFile(imageFile, opts);
					        int width = opts.outWidth;
					        int height = opts.outHeight;
					        int scale;
					        // Continuing the example: 930/465 rounds to 2 and 1240/620 rounds to
					        // 2, so scale is 2 and the image is decoded at 620x465. The code keeps
					        // the smaller of the two rounded ratios.
					        if(height<=dHeight&&width<=dWidth){
					            scale = 1;
					        }else{
					            // 取高、宽两个缩放比例中较小的一个
					            scale = Math.round((float)height/dHeight);
					            int widthScale = Math.round((float)width/dWidth);
					            if(scale>=widthScale){
					                scale = widthScale;
					            }
					        }

					        // BitmapFactory uses powers of two for inSampleSize and rounds other
					        // values down, so a scale of 3 decodes at half size.
					        opts.inSampleSize = scale;        
					        opts.inJustDecodeBounds = false;
							
							bitmap = BitmapFactory.decodeFile(imageFile, opts);
						}else{
							// Images no wider than the target are scaled to exactly the target
							// width, with the height scaled by the same ratio. For example, a
							// 310x200 image on a 720 screen becomes 620x400.
							bitmap = Bitmap.createScaledBitmap(bm, display.getWidth()-100, Math.round(bm.getHeight()*ratio), true);
						}
					}
				}
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("content_img", bitmap);
				// The content goes through Html.fromHtml three times, converted to a plain string
				// between passes. This unwraps text that was HTML-escaped more than once, and only
				// the last pass keeps formatting spans.
				map.put("content", Html.fromHtml(Html.fromHtml(Html.fromHtml(newsContents.get(j).getCONTENT()).toString()).toString()));
				Log.i("id", newsContents.get(j).getITEM());
				contentList.add(map);
			}
		}
		// The database is closed only after the loops finish, because every query inside them
		// reuses it.
		db.close();
		return contentList;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.relax_history);
		backButton = (Button) this.findViewById(R.id.relaxHistoryBackButton);
		backButton.setOnClickListener(new RelaxHistoryFinishListener(this));
		contentList = new ArrayList<HashMap<String, Object>>();
		
		// Loading runs on the UI thread before the adapter is built, so the list is complete when
		// it is first shown.
		loadContent(contentList);
				
		adapter = new ContentAdapter(this, contentList,
				R.layout.content_list_item, new String[] { "content" ,"content_img" }, new int[] {
						R.id.content, R.id.relaxContentImage });
		listView = (ListView) this.findViewById(R.id.relaxHistoryContentList);
		listView.setAdapter(adapter);
	}
}
