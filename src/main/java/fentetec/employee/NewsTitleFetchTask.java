/*
 * Downloads news titles in the background, stores them locally and fills the home banners.
 * doInBackground posts a form, cuts the JSON array out of the wrapped response, parses it through
 * NewsTitleListType and saves it with NewsSyncHelper. It returns "y", null or "weak wifi".
 * onPostExecute turns that result into uiHandler message 0, 6 or 5; on success it first fills four
 * banner images and titles.
 */
package fentetec.employee;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import fentetec.model.NewsTitle;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsSyncHelper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class NewsTitleFetchTask extends AsyncTask<Object, Object, Object> {
	final EDynamicActivity activity;

	private NewsTitleFetchTask(EDynamicActivity activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored; both constructors keep only the activity.
	 */
	NewsTitleFetchTask(EDynamicActivity activity, byte byte0) {
		this(activity);
	}

	@Override
	protected final Object doInBackground(Object... params) {
		activity.getApplication();
		NewsSyncHelper syncHelper = new NewsSyncHelper();

		// Opens its own helper and database on the EMPWORK store; the database is closed only
		// after the titles are saved.
		EmpDatabaseHelper databaseHelper = new EmpDatabaseHelper(activity,"EMPWORK");
		SQLiteDatabase database = databaseHelper.getReadableDatabase();

		DefaultHttpClient httpClient = new DefaultHttpClient();
		// 传递的数据时采用的是names/ValuePair这种样的结构
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// Form fields sent with the request: the background URL and factory name come from the
		// activity, while the notice type and system name are fixed.
		NameValuePair strBG = new BasicNameValuePair("strBG",activity.backgroundUrl);
		NameValuePair strFactory = new BasicNameValuePair("strFactory",activity.factoryName);
		NameValuePair strNoticeType = new BasicNameValuePair("strNoticeType","");
		NameValuePair strSysName = new BasicNameValuePair("strSysName","EKnown");
		nameValuePairs.add(strBG);
		nameValuePairs.add(strFactory);
		nameValuePairs.add(strNoticeType);
		nameValuePairs.add(strSysName);

		try {

			HttpParams tmp = httpClient.getParams();
			// Connecting may take up to 3 s, and each read may then wait up to 30 s; a read
			// timeout ends as "weak wifi".
			HttpConnectionParams.setConnectionTimeout(tmp, 3000);// 连接超时
			HttpConnectionParams.setSoTimeout(tmp, 30000);// 请求超时
			// Form values are URL-encoded as UTF-8 so non-ASCII text is sent intact.
			HttpEntity entity = new UrlEncodedFormEntity(nameValuePairs,"UTF-8");

			// 数据是用POST方式提交到addr地址上的
			HttpPost httpPost = new HttpPost(
					"http://service.example/APPService/NoticeService.asmx/GetNoticeTitle");
			httpPost.setEntity(entity);
			httpPost.setParams(tmp);
			HttpResponse httpResponse = httpClient.execute(httpPost);

			Log.e("edynamic", "AsyncTask");

			// Any status other than 200 returns null, which onPostExecute reports as message 6.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {

				// 返回整体的字符串
				String result = EntityUtils.toString(httpResponse.getEntity());
				// 对内容进行截取
				int sIndex = result.indexOf("VALUES");
				int length = result.length();
				// A body shorter than 120 characters counts as no data and returns null. Otherwise
				// the JSON runs from two characters after the VALUES marker to ten characters
				// before the end. With the marker at index 40 in a 300-character body,
				// substring(48, 290) keeps characters 48 to 289.
				if (result.length() >= 120) {
					result = result.substring(sIndex + "VALUES".length() + 2,length - 10);

					// 解析工作
					Gson gson = new Gson();
					// NewsTitleListType carries the full List<NewsTitle> type, so Gson builds
					// NewsTitle objects rather than generic maps.
					List<NewsTitle> objectString = gson.fromJson(result,new NewsTitleListType(this).getType());
					Log.e("newsssssssss",new StringBuilder(String.valueOf(objectString.size())).toString());
					NewsSyncHelper.saveNewsTitles(database, objectString);
					database.close();
					return "y";
				} else {
					return null;
				}
			} else {
				System.out.println("else");
				return null;
			}

		} catch (SocketTimeoutException re) {
			// A read timeout returns "weak wifi", which onPostExecute maps to message 5.
			Log.e("edynamic TimeOut", "============tIMR OUT==========");
			return "weak wifi";
		} catch (Exception ex) {

			// Any other failure, such as a refused connection or malformed JSON, also returns
			// "weak wifi".
			Log.e("1111111",new StringBuilder(String.valueOf(ex.getMessage())).toString());
			Log.e("catch", "ssssscatchssssssssss");
			return "weak wifi";
		}
	}

	/**
	 * Runs on the UI thread. A null result sends message 6, and "y" fills the banners and then
	 * sends 0. "weak wifi" sends 5, and any other value sends nothing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if (result == null) {
			activity.uiHandler.sendEmptyMessage(6);
		} else if (result == "y" || "y".equals(result)) {

			// newsList is filled through loadNews(4, ...) only to feed the four banners; message
			// 0, handled afterwards, clears it and reloads category 0 for the list.
			activity.loadNews(4, activity.newsList);

			// With fewer than four rows the banner views are left unchanged.
			if (activity.newsList.size() >= 4) {
				Bitmap image_1_d = (Bitmap) ((HashMap<String, Object>) activity.newsList
						.get(0)).get("newslist_item_title_img");
				Bitmap image_2_d = (Bitmap) ((HashMap<String, Object>) activity.newsList
						.get(1)).get("newslist_item_title_img");
				Bitmap image_3_d = (Bitmap) ((HashMap<String, Object>) activity.newsList
						.get(2)).get("newslist_item_title_img");
				Bitmap image_4_d = (Bitmap) ((HashMap<String, Object>) activity.newsList
						.get(3)).get("newslist_item_title_img");

				ImageView image1 = (ImageView) activity
						.findViewById(R.id.home_news_img_0);
				image1.setImageBitmap(image_1_d);
				image1.setScaleType(ImageView.ScaleType.FIT_XY);
				TextView image1_text = (TextView) activity
						.findViewById(R.id.home_news_title_0);
				image1_text
						.setText("\t"
								+ (String) ((HashMap<String, Object>) activity.newsList
										.get(0)).get("newslist_item_title_subject")
								+ "\t");

				ImageView image2 = (ImageView) activity
						.findViewById(R.id.home_news_img_1);
				image2.setImageBitmap(image_2_d);
				image2.setScaleType(ImageView.ScaleType.FIT_XY);
				TextView image2_text = (TextView) activity
						.findViewById(R.id.home_news_title_1);
				image2_text
						.setText("\t"
								+ (String) ((HashMap<String, Object>) activity.newsList
										.get(1)).get("newslist_item_title_subject")
								+ "\t");

				ImageView image3 = (ImageView) activity
						.findViewById(R.id.home_news_img_2);
				image3.setImageBitmap(image_3_d);
				image3.setScaleType(ImageView.ScaleType.FIT_XY);
				TextView image3_text = (TextView) activity
						.findViewById(R.id.home_news_title_2);
				image3_text
						.setText("\t"
								+ (String) ((HashMap<String, Object>) activity.newsList
										.get(2)).get("newslist_item_title_subject")
								+ "\t");

				ImageView image4 = (ImageView) activity
						.findViewById(R.id.home_news_img_3);
				image4.setImageBitmap(image_4_d);
				image4.setScaleType(ImageView.ScaleType.FIT_XY);
				TextView image4_text = (TextView) activity
						.findViewById(R.id.home_news_title_3);
				image4_text
						.setText("\t"
								+ (String) ((HashMap<String, Object>) activity.newsList
										.get(3)).get("newslist_item_title_subject")
								+ "\t");
			}

			activity.uiHandler.sendEmptyMessage(0);
		} else if ("weak wifi".equals(result)) {
			activity.uiHandler.sendEmptyMessage(5);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
