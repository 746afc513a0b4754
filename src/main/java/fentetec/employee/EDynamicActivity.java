/*
 * Shows a news home screen with three parts: a four-slide picture carousel, a pull-down list of
 * news titles filtered by four tabs, and a questionnaire tip whose visibility comes from saved
 * login preferences. Every load of news rows goes through loadNews, which reads titles from the
 * local database through NewsSyncHelper, decodes each title image from external storage, and
 * refills the list the caller passes in. onCreate fills the carousel and the list this way and
 * then starts the loader thread; tab clicks and carousel clicks reload newsList and post
 * updateMessage to uiHandler. Flings on the carousel turn pages and move the dot indicators, and
 * the skipItemClick flag makes a fling swallow the click that comes with it.
 */
package fentetec.employee;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import fentetec.model.ImageScrollView;
import fentetec.model.NewsTitle;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsListAdapter;
import fentetec.tools.NewsSyncHelper;
import fentetec.tools.PullDownListView;
import fentetec.tools.PullDownListener;

import java.io.File;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EDynamicActivity extends Activity implements GestureDetector.OnGestureListener,
		View.OnClickListener, View.OnTouchListener, PullDownListener {
	/**
	 * Holds the carousel slides; its child count is the wrap point for currentPage in showNextPage
	 * and showPreviousPage.
	 */
	private ViewFlipper viewFlipper;

	/**
	 * Filled in onCreate from the "strBG" and "strFactory" preference entries, or an empty string
	 * when an entry is missing.
	 */
	String backgroundUrl;// 背景Url
	String factoryName;// 部门名
	/**
	 * Questionnaire value saved on the device; when it equals serverQuestionnaire, onCreate hides
	 * the tip.
	 */
	private String questionnaire;// 问卷调查
	/**
	 * When this is empty, onCreate hides the questionnaire tip before any date check.
	 */
	private String serverQuestionnaire;// 服务器问卷调查状态
	/**
	 * Parsed with the pattern yyyy-MM-dd HH:mm:ss; together with the end date it bounds the time
	 * window in which the tip may stay visible.
	 */
	private String questionnaireStartDate;// 问卷调查开始时间
	private String questionnaireEndDate;// 问卷调查结束时间
	/**
	 * Private preference file "loginMsg", opened in onCreate before any of the values above are
	 * read.
	 */
	private SharedPreferences loginPrefs;
	/**
	 * Built with this activity as its listener, so touches fed to it from onTouch end up in
	 * onFling.
	 */
	GestureDetector gestureDetector;// 手势检测

	/**
	 * Tab containers and labels, in the same order as firstTab to fourthTab; onClick repaints all
	 * four so exactly one of them looks selected.
	 */
	LinearLayout tabLayout0;
	LinearLayout tabLayout1;
	LinearLayout tabLayout2;
	LinearLayout tabLayout3;

	TextView tabText0;
	TextView tabText1;
	TextView tabText2;
	TextView tabText3;

	/**
	 * Rows for the tab list. loadNews refills this instance in place, and the field is not
	 * reassigned after onCreate creates it.
	 */
	ArrayList<HashMap<String, Object>> newsList;// 列表数据
	/**
	 * Separate buffer for the picture news read by the carousel click handlers, so their reload
	 * does not overwrite the rows of the tab list.
	 */
	ArrayList<HashMap<String, Object>> pictureNewsList = new ArrayList<HashMap<String, Object>>();// 轮播图片新闻

	NewsListAdapter newsAdapter;// 列表适配器
	private ListView listView;

	/**
	 * Tab indexes double as loadNews codes: tab 0 loads every title, and tabs 1 to 3 load notice
	 * types 1 to 3.
	 */
	private final int firstTab = 0;
	private final int secondTab = firstTab + 1;
	private final int thirdTab = firstTab + 2;
	private final int fourthTab = firstTab + 3;
	// 定义Handler的信息
	private final int loadMessage = 5;
	/**
	 * Message codes for uiHandler, together with loadMessage; in this class only updateMessage is
	 * sent, right after newsList has been reloaded.
	 */
	private final int refreshMessage = 6;
	private final int updateMessage = 7;

	/**
	 * Wraps the news list; this activity registers as its refresh listener in onCreate.
	 */
	PullDownListView pullDownListView;
	/**
	 * Set by onFling to the direction of the last page turn.
	 */
	boolean flingLeft = true;// true:向左翻，false：向右翻

	/**
	 * Time of the last Back press that did not exit, in milliseconds; it starts at 0, so the first
	 * press never exits.
	 */
	private long lastBackPressTime;// 上次back按压时间

	/**
	 * Created together with this activity and started in onCreate once the list and its adapter
	 * are set up.
	 */
	Thread loaderThread = new AutoRefreshThread(this);// 定义负责加载数据的线程

	boolean autoPlayEnabled = true;// 控制自动播放的开关
	// 默认的当前页
	private int currentPage = 0;
	// 动画的间隔时间
	private final int autoScrollDelay = 9;

	/* 从数据库里面读取数据 */
	final int loadNews(int nid, List<HashMap<String, Object>> newsList) {
		// Returns 0 for a known code (0 for all titles, 1 to 3 for one notice type, 4 for picture
		// news) and 1 for any other code. Each row is a map with the same keys, whatever the
		// branch.
		int imgSize = 2;

		// Title images live in the hidden .EKnown/title folder under external storage; each row's
		// trimmed TITLE_IMAGE name is appended to this path.
		String allPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ File.separator + ".EKnown"
				+ "/" + "title";
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = false;

		options.inPurgeable = true;

		options.inInputShareable = true;

		options.inTempStorage = new byte[32 * 1024];// 分配interTempStorage

		// Opened readable for a single query; each known branch closes it as soon as its titles
		// are read, before any image is decoded.
		SQLiteDatabase db = (new EmpDatabaseHelper(this, "EMPWORK"))
				.getReadableDatabase();

		// Clearing here, before the branch, means an unknown code also leaves the caller's list
		// empty.
		newsList.clear();// 清空数据源
		// Code 0 reads every stored title. Notice types 1 to 3 get a label; any other type keeps
		// an empty label in this branch.
		if (nid == 0) {
			newsList.clear();
			List<NewsTitle> newsTitles = null;

			NewsSyncHelper newsSyncHelper = new NewsSyncHelper();
			newsTitles = newsSyncHelper.queryAllNewsTitles(db);
			db.close();
			for (int i = 0; i < newsTitles.size(); i++) {
				String newstype = "";
				Bitmap bitmap = null;
				if ("1".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "最新公告";
				}
				if ("2".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "社团活动";
				}
				if ("3".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "好康报报";
				}

				// Empty or null image names fall back to the packaged news drawable. The null test
				// comes second because "".equals(null) is false, and trim runs only in the else
				// branch, so a null name never reaches it.
				if ("".equals(newsTitles.get(i).getTITLE_IMAGE())
						|| newsTitles.get(i).getTITLE_IMAGE() == null) {
					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = 2;
					bitmap = BitmapFactory.decodeResource(this.getResources(),
							R.drawable.news);
				} else {
					String path = allPath + File.separator
							+ newsTitles.get(i).getTITLE_IMAGE().trim();

					Log.i("路径", path);
					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = 2;
					// inSampleSize 2 decodes at half the width and height, a quarter of the
					// pixels; an 800x600 file becomes a 400x300 bitmap.
					bitmap = BitmapFactory.decodeFile(path, bo);
				}

				// onCreate and the carousel click handlers read these keys by name, so renaming
				// one means changing every reader.
				HashMap<String, Object> map = new HashMap<String, Object>();
				// nid records the source of the row: 0 here, 1 for any single-type list, and 4 for
				// picture news.
				map.put("nid", 0);
				map.put("newslist_item_title_subject", newsTitles.get(i)
						.getSUBJECT());
				map.put("newslist_item_title_img", bitmap);
				map.put("newslist_item_title_noticetype", newsTitles.get(i)
						.getNOTICE_TYPE());
				map.put("newslist_item_title_ptime", newsTitles.get(i)
						.getUPDATE_DATE());
				map.put("newstitleId", newsTitles.get(i).getITEM());
				map.put("newstype", newstype);

				newsList.add(map);
			}

		} else if (nid == 1 || nid == 2 || nid == 3) {
			newsList.clear();
			List<NewsTitle> newsTitles = null;

			NewsSyncHelper newsSyncHelper = new NewsSyncHelper();
			// The code is passed as a string, so nid 2 queries notice type "2". In this branch an
			// unknown notice type leaves newstype null instead of empty.
			newsTitles = newsSyncHelper.queryNewsTitlesByType(db, String
					.valueOf(nid));
			db.close();
			for (int i = 0; i < newsTitles.size(); i++) {
				String newstype = null;
				Bitmap bitmap = null;
				if ("1".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "最新公告";
				}
				if ("2".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "社团活动";
				}
				if ("3".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "好康报报";
				}


				if ("".equals(newsTitles.get(i).getTITLE_IMAGE())
						|| newsTitles.get(i).getTITLE_IMAGE() == null) {
					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = 2;
					bitmap = BitmapFactory.decodeResource(this.getResources(),
							R.drawable.news);
				} else {
					String path = allPath + File.separator
							+ newsTitles.get(i).getTITLE_IMAGE().trim();

					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = 2;
					bitmap = BitmapFactory.decodeFile(path, bo);
				}


				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("nid", 1);
				map.put("newslist_item_title_subject", newsTitles.get(i)
						.getSUBJECT());
				map.put("newslist_item_title_img", bitmap);
				map.put("newslist_item_title_noticetype", newsTitles.get(i)
						.getNOTICE_TYPE());
				map.put("newslist_item_title_ptime", newsTitles.get(i)
						.getUPDATE_DATE());
				map.put("newstitleId", newsTitles.get(i).getITEM());
				map.put("newstype", newstype);

				newsList.add(map);
			}

		} else if (nid == 4) {
			newsList.clear();
			List<NewsTitle> newsTitles = null;
			NewsSyncHelper newsSyncHelper = new NewsSyncHelper();

			// Code 4 reads picture news. Only notice type "4" gets a label; any other type leaves
			// it null.
			newsTitles = newsSyncHelper.queryNewsTitlesByType(db, String
					.valueOf(nid));
			Log.e("news44444444", String.valueOf(newsTitles.size()));// TEST信息
			db.close();
			for (int i = 0; i < newsTitles.size(); i++) {
				String newstype = null;
				Bitmap bitmap = null;
				//测试类型
				Log.e("news44444444", newsTitles.get(i).getSUBJECT());

				if ("4".equals(newsTitles.get(i).getNOTICE_TYPE())) {
					newstype = "图片新闻";
				}

				if ("".equals(newsTitles.get(i).getTITLE_IMAGE())
						|| newsTitles.get(i).getTITLE_IMAGE() == null) {
					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = imgSize;
					bitmap = BitmapFactory.decodeResource(this.getResources(),
							R.drawable.news);
				} else {
					String path = allPath + File.separator
							+ newsTitles.get(i).getTITLE_IMAGE().trim();
					Log.i("路径", path);
					BitmapFactory.Options bo = new BitmapFactory.Options();
					bo.inSampleSize = 2;
					bitmap = BitmapFactory.decodeFile(path, bo);
				}

				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("nid", 4);
				map.put("newslist_item_title_subject", newsTitles.get(i)
						.getSUBJECT());
				map.put("newslist_item_title_img", bitmap);
				map.put("newslist_item_title_noticetype", newsTitles.get(i)
						.getNOTICE_TYPE());
				map.put("newslist_item_title_ptime", newsTitles.get(i)
						.getUPDATE_DATE());
				map.put("newstitleId", newsTitles.get(i).getITEM());
				map.put("newstype", newstype);
				newsList.add(map);
			}
		} else {
			// An unknown code runs no query and returns before any row is added.
			return 1;
		}
		return 0;
	}

	/** 选中原点背景 */
	private void selectIndicator(int position) {
		// Positions 0 to 3 map to the four dot images. Any other position throws
		// ArrayIndexOutOfBoundsException, so callers must wrap currentPage before passing it.
		int imageId[] = { R.id.image_entry, R.id.image_elec, R.id.image_book,
				R.id.image_welfare
		};

		ImageView view = (ImageView) findViewById(imageId[position]);
		view.setSelected(true);
	}

	/** 去除原点背景 */
	private void clearIndicator(int position) {

		int imageId[] = { R.id.image_entry, R.id.image_elec, R.id.image_book,
				R.id.image_welfare
		};

		ImageView view = (ImageView) findViewById(imageId[position]);
		view.setSelected(false);
	}

	/** 显示下一屏 */
	final void showNextPage() {
		// 设置翻页动画
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.hyperspace_out));
		// 显示下一屏
		viewFlipper.showNext();

		// Wrap example with four slides: from page 3, currentPage becomes 4, which equals the
		// child count, so dot 3 is cleared and dot 0 selected. Otherwise the new dot is selected
		// and the one before it cleared.
		currentPage++;
		// 判断是否需要循环利用
		if (currentPage == viewFlipper.getChildCount()) {
			// 循环利用，原点也需要跟着变
			clearIndicator(currentPage - 1);
			currentPage = 0;
			selectIndicator(currentPage);

		} else {
			selectIndicator(currentPage);
			// 上一个点背景要还原
			clearIndicator(currentPage - 1);
		}

	}

	/** 显示前一屏 */
	final void showPreviousPage() {
		// The current dot is marked before the flip; after the index moves, the clear call below
		// resets it.
		selectIndicator(currentPage);
		// 设置翻页动画
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		// 显示前一屏
		viewFlipper.showPrevious();

		// Wrap example: from page 0, currentPage drops to -1, so dot 0 is cleared and the index
		// jumps to the last slide, getChildCount() - 1.
		currentPage--;
		// 判断是否需要循环利用
		if (currentPage == -1) {
			// 循环利用，原点也需要跟着变
			clearIndicator(currentPage + 1);
			currentPage = viewFlipper.getChildCount() - 1;
			selectIndicator(currentPage);

		} else {
			selectIndicator(currentPage);
			// 上一个点背景要还原
			clearIndicator(currentPage + 1);
		}

	}

	/**
	 * Handler built with this activity; it receives updateMessage after each reload and runs the
	 * refresh and load-more runnables posted below.
	 */
	@SuppressLint("HandlerLeak")
	Handler uiHandler = new EDynamicHandler(this);

	// 下拉刷新
	@Override
	public final void onRefresh() {
		// A pull-down refresh does its work in a runnable posted to uiHandler, not inside this
		// listener callback.
		uiHandler.post(new NewsRefreshRunnable(this));
	}

	@Override
	public final void onLoadMore() {
		// Load-more posts its runnable with a delay of 1500 ms.
		uiHandler.postDelayed(new EDynamicEmptyRunnable(this), 1500);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edynamic_activity);
		// Preferences must be opened here, before the reads further down.
		loginPrefs = this.getSharedPreferences("loginMsg", MODE_PRIVATE);
		newsList = new ArrayList<HashMap<String, Object>>();

		// Picture news go into newsList first, only to fill the carousel. The same list is
		// refilled with all titles further down, so this block must stay ahead of that second
		// loadNews.
		loadNews(4, newsList);

		// With fewer than four picture rows the carousel keeps what its layout holds. Otherwise
		// each slot takes the bitmap and subject of the row at the same index, with a tab added on
		// each side of the subject.
		if (newsList.size() >= 4) {
			// 获取Bitmap图片
			Bitmap bitmap0 = (Bitmap) newsList.get(0).get(
					"newslist_item_title_img");
			Bitmap bitmap1 = (Bitmap) newsList.get(1).get(
					"newslist_item_title_img");
			Bitmap bitmap2 = (Bitmap) newsList.get(2).get(
					"newslist_item_title_img");
			Bitmap bitmap3 = (Bitmap) newsList.get(3).get(
					"newslist_item_title_img");
			// 设置图片...
			ImageView imageView0 = (ImageView) findViewById(R.id.home_news_img_0);
			imageView0.setImageBitmap(bitmap0);
			imageView0.setScaleType(ImageView.ScaleType.FIT_XY);
			TextView textview0 = (TextView) findViewById(R.id.home_news_title_0);
			textview0.setText("\t"
					+ (String) newsList.get(0).get(
							"newslist_item_title_subject") + "\t");

			// 设置图片...
			ImageView imageView1 = (ImageView) findViewById(R.id.home_news_img_1);
			imageView1.setImageBitmap(bitmap1);
			imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
			TextView textview1 = (TextView) findViewById(R.id.home_news_title_1);
			textview1.setText("\t"
					+ (String) newsList.get(1).get(
							"newslist_item_title_subject") + "\t");
			// 设置图片...
			ImageView imageView2 = (ImageView) findViewById(R.id.home_news_img_2);
			imageView2.setImageBitmap(bitmap2);
			imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
			TextView textview2 = (TextView) findViewById(R.id.home_news_title_2);
			textview2.setText("\t"
					+ (String) newsList.get(2).get(
							"newslist_item_title_subject") + "\t");
			// 设置图片...
			ImageView imageView3 = (ImageView) findViewById(R.id.home_news_img_3);
			imageView3.setImageBitmap(bitmap3);
			imageView3.setScaleType(ImageView.ScaleType.FIT_XY);
			TextView textview3 = (TextView) findViewById(R.id.home_news_title_3);
			textview3.setText("\t"
					+ (String) newsList.get(3).get(
							"newslist_item_title_subject") + "\t");
		}

		viewFlipper = (ViewFlipper) this.findViewById(R.id.view_flipper);
		gestureDetector = new GestureDetector(this);// 创建检测
		viewFlipper.setOnTouchListener(this);// 添加Touch监听接口
		// Because onDown returns false, the flipper's own touch handling must take the down event.
		// Being long-clickable makes it do so, which lets the later move and up events arrive so
		// onFling can fire.
		viewFlipper.setLongClickable(true);// 允许长按事件

		// 导航页原点为0
		ImageView imageView1 = (ImageView) findViewById(R.id.image_welfare);
		imageView1.setSelected(false);
		ImageView imageView2 = (ImageView) findViewById(R.id.image_book);
		imageView2.setSelected(false);
		ImageView imageView3 = (ImageView) findViewById(R.id.image_elec);
		imageView3.setSelected(false);
		// Dot 0 starts selected to match currentPage 0.
		ImageView imageView5 = (ImageView) findViewById(R.id.image_entry);
		imageView5.setSelected(true);

		ImageScrollView scrollView = (ImageScrollView) this
				.findViewById(R.id.view_scroll);
		scrollView.setOnTouchListener(new NewsListTouchListener(this));// 添加Touch监听接口
		// 任意时刻检测用户触摸的位置，在此检测
		scrollView.setGestureDetector(gestureDetector);

		// 首先获取控件
		TextView questionnaire_tip = (TextView) findViewById(R.id.questionnaire_tip);

		// Missing keys default to empty strings, and the checks below depend on that.
		backgroundUrl = loginPrefs.getString("strBG", "");
		factoryName = loginPrefs.getString("strFactory", "");
		questionnaire = loginPrefs.getString("questionnaire", "");
		serverQuestionnaire = loginPrefs.getString("serverQuestionnaire", "");
		questionnaireStartDate = loginPrefs
				.getString("questionnairestartdate", "");
		questionnaireEndDate = loginPrefs.getString("questionnaireenddate", "");
		Date currentDate = new Date();
		Format df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		Log.e("questionnaire 本地版本号", serverQuestionnaire + "-->"
				+ questionnaire + "-->" + questionnaireStartDate + "-->"
				+ questionnaireEndDate);

		if ("".equals(serverQuestionnaire)) {
			questionnaire_tip.setVisibility(View.GONE);
		} else {
			// 此处判断是否和已保存的值相等，如果相等，那么消失
			if (questionnaire.equals(serverQuestionnaire)) {
				questionnaire_tip.setVisibility(View.GONE);
			}
		}

		if ("" == questionnaireStartDate || "" == questionnaireEndDate) {
			// 直接显示
		} else {
			// Both dates use the yyyy-MM-dd HH:mm:ss pattern. If the current time is before the
			// start or after the end, the tip is hidden. A ParseException leaves the visibility
			// chosen by the checks above.
			try {
				java.util.Date start = (java.util.Date) df
						.parseObject(questionnaireStartDate);
				java.util.Date end = (java.util.Date) df
						.parseObject(questionnaireEndDate);
				if (currentDate.getTime() < start.getTime()
						|| currentDate.getTime() > end.getTime()) {// 小于开始时间，大于结束时间不显示
					questionnaire_tip.setVisibility(View.GONE);// 不显示
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		/* NEW Synchronized List View */
		loadNews(0, newsList);
		// 自定义控件
		pullDownListView = (PullDownListView) this
				.findViewById(R.id.view_newslist);
		// This activity receives onRefresh and onLoadMore from the pull-down list.
		pullDownListView.setRefreshListener(this);
		listView = pullDownListView.listView;
		pullDownListView.setMore(false);

		listView = (ListView) findViewById(R.id.lv_newslist);

		newsAdapter = new NewsListAdapter(this, newsList);

		listView.setAdapter(newsAdapter);

		// An IllegalStateException while the item listener is set is caught and shown as a short
		// toast, so onCreate goes on.
		try {
			listView
					.setOnItemClickListener(new NewsItemClickListener(this));

		} catch (IllegalStateException e) {
			e.printStackTrace();
			Toast.makeText(this, "请稍候", Toast.LENGTH_SHORT).show();
		}
		// 启动自动刷新线程
		loaderThread.start();

		tabText0 = (TextView) findViewById(R.id.text_entry);
		tabText1 = (TextView) findViewById(R.id.text_elec);
		tabText2 = (TextView) findViewById(R.id.text_book);
		tabText3 = (TextView) findViewById(R.id.text_welfare);

		tabLayout0 = (LinearLayout) findViewById(R.id.tabLayout0);
		tabLayout1 = (LinearLayout) findViewById(R.id.tabLayout1);
		tabLayout2 = (LinearLayout) findViewById(R.id.tabLayout2);
		tabLayout3 = (LinearLayout) findViewById(R.id.tabLayout3);

		// Both the container and the label of each tab route to onClick, which handles the two ids
		// of a tab as one case.
		tabLayout0.setOnClickListener(this);

		tabLayout1.setOnClickListener(this);

		tabLayout2.setOnClickListener(this);

		tabLayout3.setOnClickListener(this);

		tabText0.setOnClickListener(this);

		tabText1.setOnClickListener(this);

		tabText2.setOnClickListener(this);

		tabText3.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// Each case gives its own tab the clicked background and black text and resets the other
		// three to white. It then reloads newsList with that tab's code and posts updateMessage.
		// For example, the third tab loads notice type 2.
		switch (v.getId()) {
		case R.id.text_entry:
		case R.id.tabLayout0: {
			tabLayout0.setBackgroundResource(R.drawable.menu_bg_click);
			tabText0.setTextColor(getResources().getColor(R.color.black));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(firstTab, newsList);
			uiHandler.sendEmptyMessage(updateMessage);
			break;
		}
		case R.id.text_elec:
		case R.id.tabLayout1: {
			tabLayout0.setBackgroundResource(R.drawable.menu_bg);
			tabText0.setTextColor(getResources().getColor(R.color.white));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg_click);
			tabText1.setTextColor(getResources().getColor(R.color.black));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(secondTab, newsList);
			uiHandler.sendEmptyMessage(updateMessage);
			break;
		}
		case R.id.text_book:
		case R.id.tabLayout2: {
			tabLayout0.setBackgroundResource(R.drawable.menu_bg);
			tabText0.setTextColor(getResources().getColor(R.color.white));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg_click);
			tabText2.setTextColor(getResources().getColor(R.color.black));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(thirdTab, newsList);
			uiHandler.sendEmptyMessage(updateMessage);
			break;
		}
		case R.id.text_welfare:
		case R.id.tabLayout3: {
			tabLayout0.setBackgroundResource(R.drawable.menu_bg);
			tabText0.setTextColor(getResources().getColor(R.color.white));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg_click);
			tabText3.setTextColor(getResources().getColor(R.color.black));
			loadNews(fourthTab, newsList);
			uiHandler.sendEmptyMessage(updateMessage);

			break;
		}
		}

	}

	// 滑动之后跳过一次轮播页面的点击
	boolean skipItemClick = false;

	/* 控制 ViewFlipper 的行为 */
	@Override
	public boolean onDown(MotionEvent paramMotionEvent) {
		// Returning false lets the down event reach the flipper's own handling, as described in
		// onCreate.
		return false;
	}

	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		Log.e("view", "onFling");
		// Any fling sets skipItemClick, so the carousel click that comes with it is dropped. A
		// flick shorter than 50 px turns no page but still sets the flag.
		skipItemClick = true;
		// A leftward move of more than 50 px shows the next slide, and a rightward move the
		// previous one. For a start x of 300 and an end x of 200 the difference is 100, so the
		// next slide shows.
		if (event1.getX() - event2.getX() > 50 && Math.abs(velocityX) > 0) {
			Log.e("fling", "left");
			// 往右滑的动画 ->
			showNextPage();
			flingLeft = true;

		} else if (event2.getX() - event1.getX() > 50 && Math.abs(velocityX) > 0) {
			Log.e("fling", "right");
			// 往左滑的动画 <-
			showPreviousPage();
			flingLeft = false;
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent paramMotionEvent) {
	}

	@Override
	public boolean onScroll(MotionEvent paramMotionEvent1,
			MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent paramMotionEvent) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent paramMotionEvent) {
		// Touches on the flipper go to the detector, whose callbacks are the gesture methods
		// above.
		return gestureDetector.onTouchEvent(paramMotionEvent);
	}

	/* 捕捉Back按键，实现类似程序蛋疼的退出功能，不优化的话，很容易点到Back键 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool = false;

		// Back exits only when pressed again within 2000 ms of the last recorded press; otherwise
		// a toast is shown and the time is stored. Back is always reported as handled, so the
		// default behaviour does not run. Other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 点击Back键的操作

			if ((System.currentTimeMillis() - this.lastBackPressTime) <= 2000) {
				finish();
			} else {
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
				this.lastBackPressTime = System.currentTimeMillis();
			}

			bool = true;
		} else {
			bool = super.onKeyDown(keyCode, event);
		}

		return bool;
	}

	/**
	 * Opens the questionnaire screen and finishes this one, so it is not left on the back stack.
	 */
	public void questionnaire_click(View v) {
		Intent to_questionare = new Intent(this, QuestionnaireActivity.class);

		startActivity(to_questionare);
		this.finish();// 当前关闭，跳到另外界面
	}

	/** 轮播页面的点击事件 */

	public void view_flipper_click_1(View v) {

		// The picture news are loaded into their own list, so the tab list keeps its rows. Fewer
		// than four rows skips the click so that get(0..3) cannot go out of range.
		loadNews(4, pictureNewsList);
		// The flag may already be true from onFling; either way the click is dropped.
		if (pictureNewsList.size() < 4) {
			skipItemClick = true;
		}
		
		// On a kept click, the detail screen gets the id, label, subject and time of the first
		// picture row. Then the tab bar is reset to the first tab and newsList is reloaded with
		// all titles, so the list matches that tab.
		if (skipItemClick == false) {
			HashMap<String, Object> map = pictureNewsList.get(0);
			Intent intent = new Intent(this, NewsDetailActivity.class);
			intent.putExtra("newstitleId", (String) map.get("newstitleId"));
			intent.putExtra("newstype", (String) map.get("newstype"));
			intent.putExtra("newslist_item_title_subject", (String) map
					.get("newslist_item_title_subject"));
			intent.putExtra("newslist_item_title_ptime", (String) map
					.get("newslist_item_title_ptime"));
			startActivity(intent);
			// 第一个标签改为选中状态
			tabLayout0.setBackgroundResource(R.drawable.menu_bg_click);
			tabText0.setTextColor(getResources().getColor(R.color.black));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(0, newsList);
			uiHandler.sendEmptyMessage(updateMessage);

		}

		// Cleared on every path, so a fling swallows only one click.
		skipItemClick = false;

	}

	public void view_flipper_click_2(View v) {
		// Same flow as view_flipper_click_1, for the second slide.
		loadNews(4, pictureNewsList);
		if (pictureNewsList.size() < 4) {
			skipItemClick = true;
		}

		if (skipItemClick == false) {
			// The size check above keeps index 1 in range.
			HashMap<String, Object> map = pictureNewsList.get(1);
			Intent intent = new Intent(this, NewsDetailActivity.class);
			intent.putExtra("newstitleId", (String) map.get("newstitleId"));
			intent.putExtra("newstype", (String) map.get("newstype"));
			intent.putExtra("newslist_item_title_subject", (String) map
					.get("newslist_item_title_subject"));
			intent.putExtra("newslist_item_title_ptime", (String) map
					.get("newslist_item_title_ptime"));
			startActivity(intent);
			// 第一个标签改为选中状态
			tabLayout0.setBackgroundResource(R.drawable.menu_bg_click);
			tabText0.setTextColor(getResources().getColor(R.color.black));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(0, newsList);
			uiHandler.sendEmptyMessage(updateMessage);

		}

		// Reset here too, so the next click on any slide is handled normally.
		skipItemClick = false;
	}

	public void view_flipper_click_3(View v) {
		// Same flow again, for the third slide and row index 2.
		loadNews(4, pictureNewsList);
		if (pictureNewsList.size() < 4) {
			skipItemClick = true;
		}

		if (skipItemClick == false) {
			HashMap<String, Object> map = pictureNewsList.get(2);
			Intent intent = new Intent(this, NewsDetailActivity.class);
			intent.putExtra("newstitleId", (String) map.get("newstitleId"));
			intent.putExtra("newstype", (String) map.get("newstype"));
			intent.putExtra("newslist_item_title_subject", (String) map
					.get("newslist_item_title_subject"));
			intent.putExtra("newslist_item_title_ptime", (String) map
					.get("newslist_item_title_ptime"));
			startActivity(intent);
			// 第一个标签改为选中状态
			tabLayout0.setBackgroundResource(R.drawable.menu_bg_click);
			tabText0.setTextColor(getResources().getColor(R.color.black));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(0, newsList);
			uiHandler.sendEmptyMessage(updateMessage);

		}

		// Cleared on every path, like in the other slide handlers.
		skipItemClick = false;
	}

	public void view_flipper_click_4(View v) {
		// Same flow again, for the fourth slide and row index 3, the last one the size check
		// guarantees.
		loadNews(4, pictureNewsList);
		if (pictureNewsList.size() < 4) {
			skipItemClick = true;
		}

		if (skipItemClick == false) {
			HashMap<String, Object> map = pictureNewsList.get(3);
			Intent intent = new Intent(this, NewsDetailActivity.class);
			intent.putExtra("newstitleId", (String) map.get("newstitleId"));
			intent.putExtra("newstype", (String) map.get("newstype"));
			intent.putExtra("newslist_item_title_subject", (String) map
					.get("newslist_item_title_subject"));
			intent.putExtra("newslist_item_title_ptime", (String) map
					.get("newslist_item_title_ptime"));
			startActivity(intent);
			// 第一个标签改为选中状态
			tabLayout0.setBackgroundResource(R.drawable.menu_bg_click);
			tabText0.setTextColor(getResources().getColor(R.color.black));
			tabLayout1.setBackgroundResource(R.drawable.menu_bg);
			tabText1.setTextColor(getResources().getColor(R.color.white));
			tabLayout2.setBackgroundResource(R.drawable.menu_bg);
			tabText2.setTextColor(getResources().getColor(R.color.white));
			tabLayout3.setBackgroundResource(R.drawable.menu_bg);
			tabText3.setTextColor(getResources().getColor(R.color.white));
			loadNews(0, newsList);
			uiHandler.sendEmptyMessage(updateMessage);
		}

		// Cleared on every path, so a later click is not dropped.
		skipItemClick = false;
	}
}
