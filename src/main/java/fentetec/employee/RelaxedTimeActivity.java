/*
 * Main relaxed-time screen: it shows the content of the first title of news type 5 returned by
 * queryTodayNewsTitlesByType, as paragraphs with scaled images. onCreate checks the local
 * "EMPWORK" database and starts NoticeFetchTask when no such title is stored. It then fills
 * contentList through loadContent and binds it with ContentAdapter. Pulling the list down calls
 * onRefresh, which posts NoticeFetchRunnable to a RelaxedTimeHandler built around this activity.
 * That handler shares the package-visible list, adapter and message codes.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.WindowManager;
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

/**
 * 
 * 放松时间主页
 *
 */
public class RelaxedTimeActivity extends Activity implements PullDownListener {
	PullDownListView refreshListView;
	private ListView contentListView;
	private long lastBackPressTime;
	ArrayList<HashMap<String, Object>> contentList;
	SimpleAdapter adapter;
	private Button backButton;
	private Button moreButton;
	ProgressDialog progressDialog;
	String currentItem;
	private SharedPreferences prefs;
	String businessGroup;
	String factory;

	/**
	 * Rebuilds the given list in place from the database and always returns 0. onCreate ignores
	 * the return value and uses only the filled list.
	 */
	final int loadContent(ArrayList<HashMap<String, Object>> contentList) {
		String externalPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String imagesPath = externalPath + File.separator + ".EKnown/content";

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inTempStorage = new byte[64 * 1024];

		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// The list is cleared so a reload replaces the shown paragraphs instead of adding to them.
		contentList.clear();
		NewsSyncHelper newsHelper = new NewsSyncHelper();

		List<NewsTitle> newsTitles = newsHelper.queryTodayNewsTitlesByType(db,
				String.valueOf(5));

		// 如果有内容
		if (newsTitles.size() != 0) {
			currentItem = newsTitles.get(0).getITEM().toString();
			List<NewsContent> newsContents = newsHelper.queryNewsContents(db,
					currentItem);
			// The database is closed on both branches as soon as the last query is done, because
			// the image work below does not need it.
			db.close();
			for (int j = 0; j < newsContents.size(); j++) {
				Bitmap bitmap = null;
				// 如果有图片
				if (!"".equals(newsContents.get(j).getCONTENT_IMAGE())) {
					String imageFile = imagesPath + File.separator
							+ newsContents.get(j).getCONTENT_IMAGE().trim();
					Log.i("路径", imageFile);
					BitmapFactory.Options op = new BitmapFactory.Options();
					// This decode only supplies the size. A null result, from a missing or
					// unreadable file, leaves the row as text only.
					Bitmap bm = BitmapFactory.decodeFile(imageFile, op);
					if (bm != null) {
						WindowManager windowManager = getWindowManager();
						Display display = windowManager.getDefaultDisplay();
						Log.i("width",
								bm.getWidth() + "aaaa" + display.getWidth());
						Log.i("width",
								bm.getHeight() + "aaaa" + display.getHeight());

						// 计算图片显示的比例缩放值
						float ratio = (float) (display.getWidth() - 100)
								/ (float) bm.getWidth();
						// Wider images are downsampled while decoding instead of being scaled
						// after loading. Example: a 2000x1000 image on a 1080-wide screen has
						// target 980x490. Both rounded ratios are 2, so the image is decoded at
						// 1000x500.
						if (bm.getWidth() > (display.getWidth() - 100)) {

							int dWidth = display.getWidth() - 100;
							int dHeight = Math.round(bm.getHeight() * ratio);
							BitmapFactory.Options opts = new BitmapFactory.Options();
							opts.inJustDecodeBounds = true;
							BitmapFactory.decodeFile(imageFile, opts);
							int width = opts.outWidth;
							int height = opts.outHeight;
							int scale;
							// Ratios are rounded to the nearest integer, so any ratio under 1.5
							// gives 1 and the image decodes at full size.
							if (height <= dHeight && width <= dWidth) {
								scale = 1;
							} else {
								// 取高、宽两个缩放比例中较小的一个
								scale = Math.round((float) height / dHeight);
								int widthScale = Math.round((float) width
										/ dWidth);
								if (scale >= widthScale) {
									scale = widthScale;
								}
							}

							// BitmapFactory uses powers of two for inSampleSize and rounds other
							// values down, so a scale of 3 acts as 2.
							opts.inSampleSize = scale;
							opts.inJustDecodeBounds = false;
							bitmap = BitmapFactory.decodeFile(imageFile, opts);
						} else {
							// Narrower images are scaled up to the target width with filtering.
							// For example, a 490x300 image on a 1080-wide screen becomes 980x600.
							bitmap = Bitmap.createScaledBitmap(bm,
									display.getWidth() - 100, Math.round(bm
											.getHeight() * ratio), true);
						}
					}
				}
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("content_img", bitmap);
				// Three fromHtml passes with toString between them unwrap text that was escaped
				// more than once. Only the final Spanned keeps formatting.
				map.put("content",
						Html.fromHtml(Html.fromHtml(Html.fromHtml(
								newsContents.get(j).getCONTENT()).toString())
								.toString()));
				Log.i("id", newsContents.get(j).getITEM());
				contentList.add(map);
			}
		} else {
			db.close();
		}
		return 0;
	}

	/**
	 * These message codes are shared with RelaxedTimeHandler and have distinct values so results
	 * can be told apart. Because the fields are final, they are assigned exactly once in the
	 * instance initializer below.
	 */
	private final int msgRefreshed, msgWeakSignal, msgNoUpdate, msgServerError;
	@SuppressLint("HandlerLeak")
	Handler handler;
	{
		msgRefreshed = 0;
		msgWeakSignal = 5;
		msgNoUpdate = 6;
		msgServerError = 7;
		
		// The handler is created in the initializer, so it exists from construction onward, before
		// onCreate runs.
		handler = new RelaxedTimeHandler(this);
	}

	@Override
	public final void onRefresh() {
		// Refresh work is posted to the handler instead of running inside the pull-down callback,
		// so it runs after the callback returns.
		handler.post(new NoticeFetchRunnable(this));
	}

	@Override
	public final void onLoadMore() {
		// Load-more only schedules RelaxedTimeEmptyRunnable to run after a 1500 ms delay.
		handler.postDelayed(new RelaxedTimeEmptyRunnable(this), 1500);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.relaxed_time);
		prefs = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
		// Both values are "" when the keys were never saved.
		businessGroup = prefs.getString("strBG", "");
		factory = prefs.getString("strFactory", "");

		EmpDatabaseHelper dbHelper = new EmpDatabaseHelper(this, "EMPWORK");
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		NewsSyncHelper helper = new NewsSyncHelper();
		List<NewsTitle> titles = helper.queryTodayNewsTitlesByType(db,
				String.valueOf(5));
		db.close();

		System.out.println(titles.size());
		// When nothing of this type is stored, NoticeFetchTask is started. The task runs
		// asynchronously, so loadContent below still reads the unchanged database.
		if (titles.size() == 0) {
			Log.i("aaaaa", "jinrul");
			NoticeFetchTask task = new NoticeFetchTask(this);
			task.execute("");
		} 

		backButton = (Button) this
				.findViewById(R.id.relaxTimeNormalReloadButton);
		backButton.setOnClickListener(new RelaxedCloseListener(this));
		moreButton = (Button) this.findViewById(R.id.relaxTimeMoreButton);
		moreButton.setOnClickListener(new RelaxHistoryClickListener(this));

		refreshListView = (PullDownListView) findViewById(R.id.contentListView);
		refreshListView.setRefreshListener(this);
		contentListView = refreshListView.listView;
		refreshListView.setMore(false);

		contentList = new ArrayList<HashMap<String, Object>>();

		loadContent(contentList);

		adapter = new ContentAdapter(this, contentList,
				R.layout.content_list_item, new String[] { "content",
						"content_img" }, new int[] { R.id.content,
						R.id.relaxContentImage });
		contentListView = (ListView) this
				.findViewById(R.id.relaxTimeContentList);
		contentListView.setAdapter(adapter);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			long currentTime = System.currentTimeMillis();
			// Back is always reported as handled. The activity finishes only when more than 2000
			// ms have passed since lastBackPressTime.
			if ((currentTime - lastBackPressTime) > (2 * 1000)) {
				finish();
			}
			result = true;
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
}
