/*
 * Syncs news titles and contents into the local SQLite tables news_title and news_content, saves
 * their images to external storage, and prunes expired records. Each save method first fetches an
 * image base URL from the server. It then skips items whose item key already exists, downloads and
 * stores each referenced image, and inserts the row. Afterwards it asks queryExpiredNewsTitles
 * what to delete. Titles are deleted by item and contents by title_id, each together with its
 * image file, and both file writes and deletes go through isInsideDir first. The public query
 * methods map cursor columns from index 1 onward into NewsTitle or NewsContent objects.
 */
package fentetec.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ParseException;
import android.os.Environment;
import android.util.Log;

import fentetec.model.NewsContent;
import fentetec.model.NewsTitle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * 获取、保存及清理新闻数据的工具类。
 */
public final class NewsSyncHelper {

	/**
	 * Returns the open response stream only on HTTP 200. Any other status, or any exception such
	 * as a malformed URL or a timeout after 5 s connecting or 10 s reading, yields null.
	 * BitmapFactory.decodeStream turns that null into a null bitmap, so callers skip saving the
	 * file.
	 */
	private static InputStream openImageStream(String url) {
		try {
			URL imagePath = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) imagePath
					.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			conn.setDoInput(true);
			conn.setRequestMethod("GET");
			if (200 == conn.getResponseCode()) {
				return conn.getInputStream();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("getNews tupian", "time out111===============");
			return null;
		}
	}

	/**
	 * 从服务器获取图片路径前半部分。
	 * 
	 * @return 图片的url地址(不含文件名称)
	 */
	private static String fetchImageBaseUrl() {
		// url starts empty, so a failed request, a non-200 status or a parse error still returns
		// the fixed host prefix with nothing appended.
		String url = "";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		// Only the connection timeout (20 s) is set here; the read timeout is left at the client's
		// default.
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(),20000);
		try {
			HttpGet httpGet = new HttpGet("http://aservice.intranet.example/APPService/NoticeService.asmx/GetImagePathName");
			HttpResponse httpResponse = httpClient.execute(httpGet);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("get``````````````", "OKKKK");
				HttpEntity entity = httpResponse.getEntity();
				String msg = EntityUtils.toString(entity);
				Log.e("msg====", msg);
				// Keeps the text from a fixed offset past the first ".org" up to the first "</" in
				// the response body. If "</" is absent, substring throws and the catch blocks
				// below leave url empty.
				url = msg.substring(msg.indexOf(".org") + 7, msg.indexOf("</"));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Callers append File.separator and an image name to this base.
		url = "http://aService.Intranet.example/" + url;// 图片的url
		Log.e("imgurl", url);
		return url;
	}

	/**
	 * 查询出新闻列表所有记录。
	 * 
	 * @param db
	 * @return 新闻列表。
	 */
	public static List<NewsTitle> queryAllNewsTitles(SQLiteDatabase db) {
		// Excludes notice types 4, 5 and 6 and lists the newest update_date first. Index 0 is
		// never read, so the setters depend on news_title's column order from index 1 to 11.
		List<NewsTitle> titles = new ArrayList<NewsTitle>();
		Cursor cursorTitle = db.rawQuery("select * from news_title"
				+ " where notice_type != '4'"
				+ " and notice_type != '5'"
				+ " and notice_type != '6'"
				+ " order by update_date desc ", null);
		while (cursorTitle.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursorTitle.getString(1));
			title.setSUBJECT(cursorTitle.getString(2));
			title.setGROUP_NAME(cursorTitle.getString(3));
			title.setSYS_NAME(cursorTitle.getString(4));
			title.setFACTORY(cursorTitle.getString(5));
			title.setNOTICE_TYPE(cursorTitle.getString(6));
			title.setEND_DATE(cursorTitle.getString(7));
			title.setTITLE_IMAGE(cursorTitle.getString(8));
			title.setUPDATE_DATE(cursorTitle.getString(9));
			title.setUPDATE_USER(cursorTitle.getString(10));
			title.setTITLE_INFO(cursorTitle.getString(11));
			titles.add(title);
		}
		cursorTitle.close();
		return titles;
	}

	/**
	 * 根据不同的类型查询新闻列表标题。
	 * 
	 * @param db
	 *            数据库实例对象
	 * 
	 * @return 新闻列表。
	 */
	public static List<NewsTitle> queryNewsTitlesByType(SQLiteDatabase db,
			String newsType) {
		List<NewsTitle> titles = new ArrayList<NewsTitle>();
		// Uses the same column mapping as queryAllNewsTitles, limited to one notice_type bound as
		// a parameter. An empty match gives an empty list.
		Cursor cursorTitle = db.rawQuery("select * from news_title"
				+ " where notice_type = ?"
				+ " order by update_date desc ", new String[] { String.valueOf(newsType) });
		while (cursorTitle.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursorTitle.getString(1));
			title.setSUBJECT(cursorTitle.getString(2));
			title.setGROUP_NAME(cursorTitle.getString(3));
			title.setSYS_NAME(cursorTitle.getString(4));
			title.setFACTORY(cursorTitle.getString(5));
			title.setNOTICE_TYPE(cursorTitle.getString(6));
			title.setEND_DATE(cursorTitle.getString(7));
			title.setTITLE_IMAGE(cursorTitle.getString(8));
			title.setUPDATE_DATE(cursorTitle.getString(9));
			title.setUPDATE_USER(cursorTitle.getString(10));
			title.setTITLE_INFO(cursorTitle.getString(11));
			titles.add(title);
		}
		cursorTitle.close();
		return titles;
	}

	/**
	 * 批量保存新闻列表标题，如果表中已存在，则不保存。
	 * 
	 * @param db
	 *            数据库实例对象
	 * @param titles
	 *            新闻标题列表
	 */
	public static void saveNewsTitles(SQLiteDatabase db,
			List<NewsTitle> titles) {
		Log.e("ssssssssssssss", titles.size() + "");
		// 保存新的新闻，如果表中不存在新闻则插入数据，否则不插入。
		String imageUrl = NewsSyncHelper.fetchImageBaseUrl();
		// Each title is checked for a duplicate, may have its image downloaded, and is then
		// inserted. The base URL above is fetched once per call, even when titles is empty.
		for (NewsTitle title : titles) {
			Log.e("ssssssssssssss22", "2222222222222");
			// Slashes become dashes to match the YYYY-MM-DD text that SQLite's date() parses in
			// queryExpiredNewsTitles. A null end date throws here.
			String endDate = title.getEND_DATE().replace("/", "-");
			String updateDate = title.getUPDATE_DATE();
			// Keeps only the part before the first space, so "Y/M/D hh:mm" becomes "Y-M-D". With
			// no space, indexOf returns -1 and substring throws.
			String updateDateStr = updateDate.substring(0, updateDate.indexOf(" ")).replace("/", "-"); // 提取更新时间中的“年-月-日”部分。
			
			SimpleDateFormat consume = new SimpleDateFormat("yyyy-mm-dd");
			try {
					// If parsing fails, the exception is only logged and the dash form built above
					// is stored unchanged.
					updateDateStr = consume.format(consume.parse(updateDateStr));
					System.out.println(updateDateStr+"      11111111111111");
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (java.text.ParseException e) {
				e.printStackTrace();
			}
			
			
			String titleStudySql1 = "select * from news_title where item=?";
			String insertStudySql1 = "insert into news_title("
					+ "item,subject,group_name,sys_name,factory,"
					+ "notice_type,end_date,title_image,update_date,"
					+ "update_user,title_info) "
					+ "values (?,?,?,?,?,?,?,?,?,?,?);";

			// An existing row with the same item is left as it is and its image is not downloaded
			// again, so repeated syncs only add new titles.
			Cursor cursorTitleExsist = db.rawQuery(titleStudySql1, new String[] { String.valueOf(title.getITEM()) });
			if (cursorTitleExsist.moveToNext()) {
				cursorTitleExsist.close();
				Log.i("判断是否存在", "已存在不插入");
				continue;
			}
			cursorTitleExsist.close();

			// Images are fetched only for a non-empty title_image. A failed download still inserts
			// the row, just without a local file.
			if (title.getTITLE_IMAGE() != null && !"".equals(title.getTITLE_IMAGE())) {
				String urlTitle = new StringBuilder(imageUrl).append(File.separator).append(title.getTITLE_IMAGE())
						.toString();
				Bitmap b = BitmapFactory.decodeStream(NewsSyncHelper
						.openImageStream(urlTitle));
				Log.e("news", title.getSUBJECT());
				if (b != null) {
					// The file keeps the server's image name inside the title folder, which is the
					// name deleteNewsTitles later passes to deleteImageFile. The bitmap is
					// recycled right after writing to free its pixels.
					saveBitmap(b, ".EKnown/title", title.getTITLE_IMAGE());
					b.recycle();
				}
				System.gc();
			}
			Log.e("newstitle", "Saved");
			// String.valueOf turns a null field into the text "null" rather than SQL NULL. endDate
			// and updateDateStr are stored in the reformatted shape built above.
			db.execSQL(insertStudySql1, new Object[] { String.valueOf(title.getITEM()),
					String.valueOf(title.getSUBJECT()), String.valueOf(title.getGROUP_NAME()),
					String.valueOf(title.getSYS_NAME()), String.valueOf(title.getFACTORY()),
					String.valueOf(title.getNOTICE_TYPE()), endDate,
					String.valueOf(title.getTITLE_IMAGE()),
					updateDateStr, String.valueOf(title.getUPDATE_USER()),
					String.valueOf(title.getTITLE_INFO()) });
		}

		// 获取表中过期的新闻列表标题，并进行删除。
		List<NewsTitle> expiredTitles = new ArrayList<NewsTitle>();
		// Pruning runs after every batch, even an empty one, so expired titles and their images
		// are removed whether or not anything new arrived.
		expiredTitles = NewsSyncHelper.queryExpiredNewsTitles(db);
		deleteNewsTitles(db, expiredTitles);
	}//end-saveNewsTitles

	

	// 保存bitmap到SD卡。
	private static void saveBitmap(Bitmap bitmap, String dirName,
			String bitName) {
		// The target folder is the external storage root plus dirName, and any missing parent
		// folders are created.
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		File file = new File(new StringBuilder(path).append(File.separator).append(dirName).toString());
		Log.i("路径：", "dir: " + file);
		Log.i("wanzheng", file + "/" + bitName);
		if (!file.exists()) {
			file.mkdirs();
		}
		File fileName = new File(file, bitName);
		// This refuses any name whose canonical path leaves the folder, such as one containing
		// "../", so nothing is written outside it.
		if (!isInsideDir(file, fileName)) {
			Log.e("saveBitmap", "invalid image name: " + bitName);
			return;
		}
		try {
			fileName.createNewFile();
			FileOutputStream fos = new FileOutputStream(fileName);
			// The image is re-encoded as JPEG at quality 100 whatever its source format. Write
			// errors are only logged.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 根据图片存到sd卡的路径，名称，删除该图片文件。
	 * 
	 * @param dirName
	 *            图片存在本地的文件夹路径
	 * @param fileName
	 *            图片名称
	 */
	private static void deleteImageFile(String dirName, String fileName) {
		// Builds the same path that saveBitmap wrote to and deletes only when its canonical form
		// stays inside dirName. A missing file is ignored.
		String dir = Environment.getExternalStorageDirectory() + File.separator + dirName + File.separator + fileName;
		File file = new File(dir);
		File baseDir = new File(Environment.getExternalStorageDirectory() + File.separator + dirName);
		if (!isInsideDir(baseDir, file)) {
			return;
		}
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 判断文件是否位于指定的文件夹之内。
	 */
	private static boolean isInsideDir(File dir, File file) {
		try {
			// Appending the separator stops a sibling such as "title2" from matching the base
			// "title", and it also rejects the folder itself. Canonical paths resolve ".." and
			// symlinks first, and an IOException counts as outside.
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * 查询出当前系统时间过期新闻列表。
	 * 
	 * @param db
	 * @return NewsTitle集合
	 */
	private static List<NewsTitle> queryExpiredNewsTitles(SQLiteDatabase db) {
		// Only item and title_image are collected, since these are the only fields the delete
		// methods read.
		List<NewsTitle> allExpiredTitles = new ArrayList<NewsTitle>();// 要删除的过期新闻列表
		// 1.获取表中类型不为4、5、6的过期新闻。
		Cursor cursor3 = db.rawQuery("select item,title_image from news_title"
				+ " where date(end_date)< date('now','localtime') "
				+ "and notice_type!= '4' and notice_type!= '5' and notice_type!= '6'", null);
		// Rows whose end_date is before today's local date and whose type is not 4, 5 or 6 are
		// always expired. Types 5 and 6 are never returned by this method.
		while (cursor3.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursor3.getString(0));
			title.setTITLE_IMAGE(cursor3.getString(1));
			allExpiredTitles.add(title);
		}
		cursor3.close();

		// 2.查询出当前时间未过期的类型为4的新闻列表。
		List<NewsTitle> allNotExpiredTitles4 = new ArrayList<NewsTitle>();
		Cursor cursor4 = db.rawQuery("select item,title_image from news_title"
				+ " where date(end_date) >= date('now','localtime') "
				+ "and notice_type = '4' ", null);
		while (cursor4.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursor4.getString(0));
			title.setTITLE_IMAGE(cursor4.getString(1));
			allNotExpiredTitles4.add(title);
		}
		cursor4.close();

		// 3.1.未过期的类型为4的新闻少于4个时，过期的类型为4的新闻都不删除。
		if (allNotExpiredTitles4.size() < 4) {
			// With 3 unexpired type-4 rows this returns early and keeps every expired type-4 row.
			// With 4 or more, the expired type-4 rows are added below.
			return allExpiredTitles;
		}
		// 3.2.否则，把已经过期的类型为4的新闻加入要删除的过期新闻列表中。
		Cursor cursor5 = db.rawQuery("select item,title_image from news_title"
				+ " where date(end_date) < date('now','localtime') "
				+ "and notice_type = '4' ", null);
		// These rows are appended after the other expired titles, so the list holds non-type-4
		// rows first.
		while (cursor5.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursor5.getString(0));
			title.setTITLE_IMAGE(cursor5.getString(1));
			allExpiredTitles.add(title);
		}
		cursor5.close();

		return allExpiredTitles;
	}

	/**
	 * 查询当天更新的新闻公告
	 * 
	 * @param db
	 *            数据库连接对象
	 * @param newsType
	 *            新闻类型
	 * @return 当天更新的新闻列表
	 */
	public static List<NewsTitle> queryTodayNewsTitlesByType(SQLiteDatabase db, String newsType) {
		List<NewsTitle> todayTitles = new ArrayList<NewsTitle>();
		// Uses the same column mapping as queryAllNewsTitles, limited to one type and to rows
		// whose update_date, read by date(), equals today's local date.
		Cursor cursorTitle = db.rawQuery("select * from news_title where " +
				"notice_type=?" +
				" and date(update_date) = date('now','localtime')", new String[] { String.valueOf(newsType) });
		while (cursorTitle.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursorTitle.getString(1));
			title.setSUBJECT(cursorTitle.getString(2));
			title.setGROUP_NAME(cursorTitle.getString(3));
			title.setSYS_NAME(cursorTitle.getString(4));
			title.setFACTORY(cursorTitle.getString(5));
			title.setNOTICE_TYPE(cursorTitle.getString(6));
			title.setEND_DATE(cursorTitle.getString(7));
			title.setTITLE_IMAGE(cursorTitle.getString(8));
			title.setUPDATE_DATE(cursorTitle.getString(9));
			title.setUPDATE_USER(cursorTitle.getString(10));
			title.setTITLE_INFO(cursorTitle.getString(11));
			todayTitles.add(title);
		}
		return todayTitles;
	}

	/**
	 * 批量保存新闻内容，如果表中已存在，则不保存。
	 * 
	 * @param db
	 *            数据库实例对象
	 * @param contents
	 *            新闻内容列表
	 */
	public static void saveNewsContents(SQLiteDatabase db, List<NewsContent> contents) {
		// Follows the same flow as saveNewsTitles: one base-URL fetch, then a duplicate check,
		// image download and insert for each content, then pruning.
		String imageUrl = NewsSyncHelper.fetchImageBaseUrl();
		for (NewsContent content : contents) {
			// Slashes in create_date become dashes before storage. A null create date throws here.
			String createDate = content.getCREATE_DATE().replace("/", "-");
			String utfContent = content.getCONTENT();
			String titleStudySql2 = "select * from news_content where item=?";
			String insertStudySql2 = "insert into news_content("
					+ "item,title_id,content,content_image,"
					+ "create_date,update_user,del_flag,end_date) "
					+ "values (?,?,?,?,?,?,?,?);";

			// An existing item is skipped before its image is downloaded, so repeated syncs fetch
			// no duplicate images.
			Cursor cursorTitleExsist = db.rawQuery(titleStudySql2, new String[] { String.valueOf(content.getITEM()) });
			if (cursorTitleExsist.moveToNext()) {
				cursorTitleExsist.close();
				Log.i("判断是否存在", "已存在不插入");
				continue;
			}
			cursorTitleExsist.close();

			if (content.getCONTENT_IMAGE() != null && !"".equals(content.getCONTENT_IMAGE())) {
				String urlContent = new StringBuilder(imageUrl)
						.append(File.separator)
						.append(content.getCONTENT_IMAGE()).toString();
				Log.e("title path", urlContent);
				Bitmap b = BitmapFactory.decodeStream(NewsSyncHelper
						.openImageStream(urlContent));
				if (b != null) {
					NewsSyncHelper.saveBitmap(b, ".EKnown/content",
							content.getCONTENT_IMAGE());
					b.recycle();
				}
				System.gc();
			}
			// String.valueOf stores null fields as the text "null". The content text itself is
			// passed as given.
			db.execSQL(insertStudySql2, new Object[] { String.valueOf(content.getITEM()),
					String.valueOf(content.getTITLE_ID()), utfContent,
					String.valueOf(content.getCONTENT_IMAGE()),
					createDate, String.valueOf(content.getUPDATE_USER()),
					String.valueOf(content.getDEL_FLAG()),
					String.valueOf(content.getEND_DATE()) });
			Log.e("newscontentsave", "ok");
		}
		// 清除冗余数据。
		List<NewsContent> allExpiredContents = new ArrayList<NewsContent>();
		List<NewsTitle> allExpiredTitles = new ArrayList<NewsTitle>();
		// Contents are found through title rows still present in news_title. This pruning
		// therefore only catches titles that saveNewsTitles has not yet deleted.
		allExpiredTitles = NewsSyncHelper.queryExpiredNewsTitles(db);

		// 根据过期的新闻标题，查询出对应的内容，以便删除。
		int count = allExpiredTitles.size();
		for (int i = 0; i < count; i++) {
			// Runs one query per expired title. Every matching content row adds its title_id and
			// image name to the delete list.
			Cursor cursorContent = db.rawQuery("select title_id,content_image from news_content where title_id = ? ",
					new String[] { String.valueOf(allExpiredTitles.get(i).getITEM()) });
			while (cursorContent.moveToNext()) {
				NewsContent newsContent = new NewsContent();
				newsContent.setTITLE_ID(cursorContent.getString(0));
				newsContent.setCONTENT_IMAGE(cursorContent.getString(1));
				allExpiredContents.add(newsContent);
			}
			// An expired title with no content rows adds nothing.
			cursorContent.close();

		}
		// 删除新闻内容图片
		NewsSyncHelper.deleteNewsContents(db, allExpiredContents);
	}//end-saveNewsContents

	/**
	 * 根据新闻类型查询新闻列表标题。
	 * 
	 * @param db
	 *            数据库实例对象
	 * @param newsType
	 *            新闻类型
	 */
	public static List<NewsTitle> queryNewsTitlesOfType(SQLiteDatabase db, String newsType) {
		List<NewsTitle> titles = new ArrayList<NewsTitle>();
		// Works like queryNewsTitlesByType but has no ORDER BY, so rows come back in whatever
		// order SQLite returns them.
		Cursor cursorTitle = db.rawQuery("select * from news_title where " +
				"notice_type=? ", new String[] { String.valueOf(newsType) });
		while (cursorTitle.moveToNext()) {
			NewsTitle title = new NewsTitle();
			title.setITEM(cursorTitle.getString(1));
			title.setSUBJECT(cursorTitle.getString(2));
			title.setGROUP_NAME(cursorTitle.getString(3));
			title.setSYS_NAME(cursorTitle.getString(4));
			title.setFACTORY(cursorTitle.getString(5));
			title.setNOTICE_TYPE(cursorTitle.getString(6));
			title.setEND_DATE(cursorTitle.getString(7));
			title.setTITLE_IMAGE(cursorTitle.getString(8));
			title.setUPDATE_DATE(cursorTitle.getString(9));
			title.setUPDATE_USER(cursorTitle.getString(10));
			title.setTITLE_INFO(cursorTitle.getString(11));
			titles.add(title);
		}
		return titles;
	}

	/**
	 * 根据所传的新闻列表，删除该新闻列表，包括其对应的图片。
	 * 
	 * @param db
	 *            数据库连接实例
	 * @param titles
	 *            新闻列表
	 */
	private static void deleteNewsTitles(SQLiteDatabase db, List<NewsTitle> titles) {
		Log.e("nie", titles.size() + "");
		for (NewsTitle title : titles) {
			Log.e("nie", "88888888888888888");
			Log.i("shanchu", title.getITEM());
			// The row is deleted by item first, then its image is removed from the title folder by
			// the stored name.
			db.execSQL("delete from news_title where item=?", new Object[] { String.valueOf(title.getITEM()) });
			NewsSyncHelper.deleteImageFile(".EKnown/title", title.getTITLE_IMAGE());
		}
	}

	/**
	 * 查询出新闻内容列表。
	 * 
	 * @param db
	 *            数据库连接实例。
	 * @param titleId
	 *            标题ID。
	 * @return 新闻内容列表。
	 */
	public static List<NewsContent> queryNewsContents(SQLiteDatabase db, String titleId) {
		List<NewsContent> contents = new ArrayList<NewsContent>();
		// Reads indexes 1 to 7 only, so any later column, such as the end_date stored by
		// saveNewsContents, is not mapped here.
		Cursor cursorContent = db
				.rawQuery("select * from news_content where "
						+ "title_id=? ",
						new String[] { String.valueOf(titleId) });
		while (cursorContent.moveToNext()) {
			NewsContent content = new NewsContent();
			content.setITEM(cursorContent.getString(1));
			content.setTITLE_ID(cursorContent.getString(2));
			content.setCONTENT(cursorContent.getString(3));
			content.setCONTENT_IMAGE(cursorContent.getString(4));
			content.setCREATE_DATE(cursorContent.getString(5));
			content.setUPDATE_USER(cursorContent.getString(6));
			content.setDEL_FLAG(cursorContent.getString(7));
			contents.add(content);
		}
		return contents;
	}

	/**
	 * 根据所传的新闻内容，按其标题ID执行删除，并删除其对应的图片。
	 * 
	 * @param db
	 *            数据库连接实例
	 * @param contents
	 *            新闻内容列表
	 */
	private static void deleteNewsContents(SQLiteDatabase db, List<NewsContent> contents) {
		for (NewsContent content : contents) {
			Log.i("shanchu", content.getTITLE_ID());
			// Deleting by title_id removes every content row of that title on the first entry, so
			// later entries for the same title delete no rows. Each entry's own image file is
			// still removed.
			db.execSQL("delete from news_content where title_id=?", new Object[] { String.valueOf(content.getTITLE_ID()) });
			NewsSyncHelper.deleteImageFile(".EKnown/content", content.getCONTENT_IMAGE());
		}
	}
}//end-NewsSyncHelper
