/*
 * Fetches the content of one notice from a web service in the background and stores it in the
 * local database, with a spinner dialog shown meanwhile. onPreExecute creates and shows
 * NewsDetailActivity's progressDialog, doInBackground posts newsTitleId and saves the parsed reply
 * through NewsSyncHelper, and onPostExecute dismisses the dialog and sends a code to the
 * activity's handler: 0 after a save, 5 after any exception, 7 when nothing was saved.
 */
package fentetec.employee;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import fentetec.model.NewsContent;
import fentetec.tools.EmpDatabaseHelper;
import fentetec.tools.NewsSyncHelper;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

final class NewsUpdateTask extends AsyncTask<Object, Object, Object> {
	
	final NewsDetailActivity activity;
	
	NewsUpdateTask(NewsDetailActivity activity) {
        this.activity = activity;
	}
	 
	protected final void onPreExecute() {
		super.onPreExecute();
		// A new dialog is made for every run and stored on the activity so onPostExecute can
		// dismiss it; cancelling it with Back does not stop the task.
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setMessage("新闻更新中，请稍候...");
		this.activity.progressDialog.setCancelable(true);
		this.activity.progressDialog.show();
	}
	
	/**
	 * Returns "y" after saving, "weak wifi" on a socket timeout or any other exception, and null
	 * when the status is not 200 or the body is shorter than 120 characters.
	 */
	protected final Object doInBackground(Object... params) {
		
		// 数据库操作的帮助类
		EmpDatabaseHelper dbHelper =  new EmpDatabaseHelper(this.activity, "EMPWORK");
	 	// 打开或创建数据库
	 	SQLiteDatabase db = dbHelper.getReadableDatabase();
	 
	 	 // The database opened above is closed, and the client shut down, in the finally block on
	 	 // every exit from the try, including the early returns.
	 	 DefaultHttpClient client = new DefaultHttpClient();
	 	 // The service takes the notice id as the form field strNoticeID, sent URL-encoded as
	 	 // UTF-8.
	 	 List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		 nvps.add(new BasicNameValuePair("strNoticeID", this.activity.newsTitleId));
		 Log.i("路径1555555555555", this.activity.newsTitleId);
		try
		{
			 HttpParams httpParameters = client.getParams();
			 //设置连接超时和 Socket 超时
			 HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
             // Connect timeout is 3 s and read timeout 10 s; either timeout ends in an exception
             // that the catches below turn into "weak wifi".
             HttpConnectionParams.setSoTimeout(httpParameters, 10000);
             UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);
             HttpPost httpPost = new HttpPost("http://appservice.example/APPService/NoticeService.asmx/GetNoticeContent");
             httpPost.setEntity(urlEncodedFormEntity);
             httpPost.setParams(httpParameters);
             HttpResponse httpResponse = client.execute(httpPost);
             Log.e("edynamic", "AsyncTask");
	         if (httpResponse.getStatusLine().getStatusCode() == 200)
	         {
	        	 	String json = EntityUtils.toString(httpResponse.getEntity());
	    			// Replies under 120 characters are treated as carrying no content and give
	    			// null, which onPostExecute reports as code 7.
	    			if (json.length() < 120) {
	    				return null;
	    			}
	    			// Cuts the array out of its wrapper, starting 8 characters after the first
	    			// "VALUES" and dropping the last 10 characters; if the rest is not valid JSON,
	    			// Gson throws and the catch returns "weak wifi".
	    			json = json.substring(json.indexOf("VALUES") + 8, json.length() - 10);
	    			com.google.gson.Gson gson = new com.google.gson.Gson();
	    		    // The type passed to Gson comes from NewsDetailContentListType.getType(); Gson
	    		    // needs the full generic type to build NewsContent elements rather than maps.
	    		    List<NewsContent> newsContents = (List<NewsContent>) gson.fromJson(json, new NewsDetailContentListType(this).getType());
	    		 	//保存到数据库
	    		 	
	    		    NewsSyncHelper newsSyncHelper = new NewsSyncHelper();
	    		    // Saves through the database opened at the top, which the finally block closes
	    		    // only after this call returns.
	    		    newsSyncHelper.saveNewsContents(db, newsContents);
	    		    
	    		    return "y";
	         } else {
	         	System.out.println("else");
	         } 
		} catch (SocketTimeoutException e) {
			Log.e("edynamic TimeOut", "============tIMR OUT==========");
			return "weak wifi";
		}catch(Exception e)
		{
			Log.e("catch", "ssssscatchssssssssss");
			return "weak wifi";
		} finally {
			// Runs after the return value is chosen, so the database and the connection manager
			// are released on success, on short replies and on exceptions alike.
			db.close();
			client.getConnectionManager().shutdown();
		}
		// Reached only when the status code is not 200; null makes onPostExecute send code 7.
		return null;
	}
	
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		// doInBackground returns only null, "y" or "weak wifi", so one of these branches runs and
		// dismisses the dialog.
		if (result == null) {
			this.activity.progressDialog.dismiss();
			this.activity.handler.sendEmptyMessage(7);
		}else{
			// The == check matches the literal returned above by reference; equals covers any
			// other equal string.
			if (result == "y" || "y".equals(result)) {
				this.activity.progressDialog.dismiss();
				this.activity.handler.sendEmptyMessage(0);
			}else if ("weak wifi".equals(result)) {
				this.activity.progressDialog.dismiss();
				this.activity.handler.sendEmptyMessage(5);
			}
		}
	}
}
