/*
 * Downloads type-6 notice titles for the activity's bgName and factoryName, saves them with
 * NewsSyncHelper, then downloads and saves the content of the first stored type-6 title.
 * onPreExecute creates and shows the activity's progress dialog. doInBackground then runs the two
 * POST requests in order and reduces the outcome to null, "y", "new" or "weak wifi". onPostExecute
 * dismisses the dialog and sends the matching code to the activity's handler. The content request
 * runs only after the title step has left at least one title in the local query.
 */
package fentetec.employee;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import fentetec.model.NewsContent;
import fentetec.model.NewsTitle;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsSyncHelper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class LoadNoticeTask extends AsyncTask<Object, Object, Object> {
	/**
	 * Activity whose bgName, factoryName, itemId, progressDialog and handler this task reads or
	 * writes.
	 */
	final EnglishEverydayActivity activity;
    private LoadNoticeTask(EnglishEverydayActivity activityArg) {
        this.activity = activityArg;
    }

    // 供外部类调用的构造方法
    LoadNoticeTask(EnglishEverydayActivity activityArg, byte marker) {
        // The byte argument is never read; it only gives this overload a signature distinct from
        // the private constructor.
        this(activityArg);
    }

	@Override
	protected final Object doInBackground(Object... args) {
		// Set only after the content request succeeds, so a non-200 content response ends as null
		// (handler code 7).
		String resultFlag = null;
		NewsSyncHelper syncHelper = new NewsSyncHelper();
		EmpDatabaseHelper dbOpenHelper = new EmpDatabaseHelper(activity, "EMPWORK");
		// One handle serves the title save, the local title query and the content save.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		DefaultHttpClient client = new DefaultHttpClient();
		HttpResponse response = null;
		// strNoticeType 6 matches the type queried locally once the titles are saved.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("strBG", activity.bgName));
		params.add(new BasicNameValuePair("strFactory", activity.factoryName));
		params.add(new BasicNameValuePair("strNoticeType", "6"));
		params.add(new BasicNameValuePair("strSysName", "EKnown"));
		try {
			// 发送HTTP POST请求
			HttpParams httpParams = client.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParams, 3000); // 设置连接超时时间为3秒
			HttpConnectionParams.setSoTimeout(httpParams, 30000); // 设置读取超时时间为30秒
			HttpEntity postEntity = new UrlEncodedFormEntity(params, "UTF-8");
			HttpPost httpPost = new HttpPost("http://notice-service.example/APPService/NoticeService.asmx/GetNoticeTitle");
			httpPost.setEntity(postEntity);
			httpPost.setParams(httpParams);
			response = client.execute(httpPost);
			Log.e("edynamic", "AsyncTask");
			// A non-200 title response returns null at once, skipping the local query and the
			// content request.
			if (response.getStatusLine().getStatusCode() == 200) {
				// 如果服务器成功地返回响应
				String returnedString = EntityUtils.toString(response.getEntity());
				// 返回内容长度小于120时返回new字符串
				if (returnedString.length() < 120)
				{
					return "new";
				}
				int starIndex, endIndex;
				// Slices the JSON out of the body, from 8 characters past the first "VALUES" to 10
				// characters before the end; for a 200-character body with VALUES at index 50 this
				// is substring(58, 190).
				starIndex = returnedString.indexOf("VALUES") + 8;
				endIndex = returnedString.length() - 10;
				returnedString = returnedString.substring(starIndex, endIndex);
				Gson aqConverter = new Gson();
				// EnglishNewsTitleListType supplies the generic List<NewsTitle> type, so Gson
				// builds NewsTitle elements rather than untyped maps.
				List<NewsTitle> titles = (List<NewsTitle>) aqConverter.fromJson(returnedString, new EnglishNewsTitleListType(this).getType());
				syncHelper.saveNewsTitles(db, titles);
			} else {
				System.out.println("else");
				return null;
			}
		} catch (SocketTimeoutException e) {
			Log.e("edynamic TimeOut", "============tIMR OUT==========");
			return "weak wifi";
		} 
		catch (Exception e) {
			Log.e("1111111", String.valueOf(e.getMessage()));
			Log.e("catch", "ssssscatchssssssssss");
			return "weak wifi";
		} 

      
		// 查询类型为6的通知标题清单
		List<NewsTitle> list = syncHelper.queryTodayNewsTitlesByType(db,
				String.valueOf(6));
		// 今天没有类型为6的通知时，与没有新内容相同
		if (list.size() == 0)
		{
			return "new";
		}
		// get(0) cannot fail because an empty list already returned "new"; the ITEM is kept on the
		// activity and sent as strNoticeID.
		activity.itemId = list.get(0).getITEM();// 获取第一行记录内容
		// 准备输入参数
		DefaultHttpClient clientDetail = new DefaultHttpClient();
		HttpResponse responseDetail = null;
		List<BasicNameValuePair> paramsDetail = new ArrayList<BasicNameValuePair>();
		paramsDetail.add(new BasicNameValuePair("strNoticeID", activity.itemId));
		try {
			// 发送HTTP POST请求
			HttpParams httpParamsDetail = clientDetail.getParams();
			HttpConnectionParams.setConnectionTimeout(httpParamsDetail, 3000); // 设置连接超时时间为3秒
			HttpConnectionParams.setSoTimeout(httpParamsDetail, 30000); // 设置读取超时时间为30秒
			HttpEntity postEntity = new UrlEncodedFormEntity(paramsDetail, "UTF-8");
			HttpPost httpPost = new HttpPost( "http://notice-service.example/APPService/NoticeService.asmx/GetNoticeContent");
			httpPost.setEntity(postEntity);
			httpPost.setParams(httpParamsDetail);
			responseDetail = clientDetail.execute(httpPost);
			Log.e("edynamic", "AsyncTask");
			if (responseDetail.getStatusLine().getStatusCode() == 200) {
				// 如果服务器成功地返回响应
				String returnedString = EntityUtils.toString(responseDetail.getEntity());
				// 返回内容长度小于120时返回new字符串
				if (returnedString.length() < 120) 
				{
					return "new";
				}
				int starIndex, endIndex;
				// Same slicing as for the titles, so both endpoints must wrap their JSON the same
				// way.
				starIndex = returnedString.indexOf("VALUES") + 8;
				endIndex = returnedString.length() - 10;
				returnedString = returnedString.substring(starIndex, endIndex);
				Gson aqConverter = new Gson();
				List<NewsContent> contents = (List<NewsContent>) aqConverter
						.fromJson(returnedString, new EnglishContentListType(this).getType());
				syncHelper.saveNewsContents(db, contents);
				db.close();
				// Reached only after the contents are saved, so "y" means both requests succeeded.
				resultFlag = "y";
			} else {
				System.out.println("else");
			}
		} catch (SocketTimeoutException e) {
			Log.e("edynamic TimeOut", "============tIMR OUT==========");
			return "weak wifi";
		} catch (Exception e) {
			Log.e("1111111", String.valueOf(e.getMessage()));
			Log.e("catch", "ssssscatchssssssssss");
			return "weak wifi";
		} 
		return resultFlag;
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// Every branch dismisses the dialog made in onPreExecute; the handler codes are 7 for
		// null, 0 for "y", 6 for "new" and 5 for "weak wifi".
		if (result == null)// 服务器异常，没有结果
		{
			activity.progressDialog.dismiss();
			activity.handler.sendEmptyMessage(7);
		}
		else if (result == "y" || "y".equals(result)) // 成功
		{
			activity.progressDialog.dismiss();
			activity.handler.sendEmptyMessage(0);
		} else if (result == "new" || "new".equals(result)) // 返回结果new
		{
			activity.progressDialog.dismiss();
			activity.handler.sendEmptyMessage(6);
		} else if ("weak wifi".equals(result)) {
			// 返回“weak wifi”代表网络连接异常
			activity.progressDialog.dismiss();
			activity.handler.sendEmptyMessage(5);
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// A fresh dialog is created on each run and stored on the activity, where onPostExecute
		// finds it to dismiss.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage("内容更新中，请稍候...");
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
	}
}
