/*
 * Refreshes notices with two chained POST requests. The first fetches notice titles for the
 * activity's business group and factory and saves them locally; the first title's ITEM then
 * selects the notice whose content the second request fetches and saves. onPreExecute shows a
 * progress dialog on the activity, doInBackground does both network calls and database writes off
 * the UI thread, and onPostExecute turns its string result into a RelaxedTimeHandler code. The
 * results are null for a non-200 reply, "new" for a reply too short to carry data, "weak wifi" for
 * any exception, and "y" once content is saved.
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

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class NoticeFetchTask extends AsyncTask<Object, Object, Object> {
	
	final RelaxedTimeActivity activity;
	
	NoticeFetchTask(RelaxedTimeActivity a) {
		activity = a;
	}
	
    @Override
    protected final Object doInBackground(Object... params) {
        List<NewsTitle> titles;
        NewsSyncHelper newsHelper = new NewsSyncHelper();
        // One database handle serves both save calls below and is closed only after the content
        // save.
        SQLiteDatabase db = new EmpDatabaseHelper(activity, "EMPWORK").getReadableDatabase();
        DefaultHttpClient titleHttpClient = new DefaultHttpClient();
        // Form fields for the title request: business group and factory come from the activity,
        // while notice type and system name are fixed values.
        List<NameValuePair> titleParams = new ArrayList<NameValuePair>();
        NameValuePair bgParam = new BasicNameValuePair("strBG", activity.businessGroup);
        NameValuePair factoryParam = new BasicNameValuePair("strFactory", activity.factory);
        NameValuePair noticeTypeParam = new BasicNameValuePair("strNoticeType", "5");
        NameValuePair sysNameParam = new BasicNameValuePair("strSysName", "EKnown");
        titleParams.add(bgParam);
        titleParams.add(factoryParam);
        titleParams.add(noticeTypeParam);
        titleParams.add(sysNameParam);
        try {
            HttpParams httpParameters = titleHttpClient.getParams();
            // The limits are 3 s to connect and 30 s to wait for data, and either timeout ends in
            // "weak wifi" through one of the catch blocks below.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
            HttpConnectionParams.setSoTimeout(httpParameters, 30000);
            UrlEncodedFormEntity titleEntity = new UrlEncodedFormEntity(titleParams, "UTF-8");
            HttpPost titlePost = new HttpPost("http://service.example/APPService/NoticeService.asmx/GetNoticeTitle");
            titlePost.setEntity(titleEntity);
            // Attaches the client's parameter set, which now carries these timeouts, to the
            // request itself.
            titlePost.setParams(httpParameters);
            HttpResponse titleResponse = titleHttpClient.execute(titlePost);
            Log.e("edynamic", "AsyncTask");
            // Any status other than 200 ends the whole task with null, which onPostExecute reports
            // as code 7, and no content request is made.
            if (titleResponse.getStatusLine().getStatusCode() != 200) {
                System.out.println("else");
                return null;
            } else {
                String titlejson = EntityUtils.toString(titleResponse.getEntity());
                Log.e("newstitlenone", new StringBuilder(String.valueOf(titlejson.length())).toString());
                // A body under 120 characters is taken to hold no notices, so the task stops with
                // "new" (code 6). A longer body is cut from 8 characters past the first "VALUES"
                // to 10 characters before its end.
                if (titlejson.length() < 120) {
                    return "new";
                } else {
                	// cut the JSON payload out of the wrapped service response
                	titlejson = titlejson.substring(titlejson.indexOf("VALUES") + 8, titlejson.length() - 10);
                	// Gson parses the cut text with the list type from
                	// RelaxedTimeNewsTitleListType. The titles are saved before the content
                	// request, so they stay stored even if that request fails.
                	titles = new Gson().fromJson(titlejson, new RelaxedTimeNewsTitleListType(this).getType()); 
                	newsHelper.saveNewsTitles(db, titles);
                }
            }
        } catch (SocketTimeoutException e) {
            // A read timeout and any other failure, parse errors included, both return "weak wifi"
            // (code 5); the two catch blocks differ only in what they log.
            Log.e("edynamic TimeOut", "============tIMR OUT==========");
            return "weak wifi";
        } catch (Exception e) {
            Log.e("1111111", String.valueOf(e.getMessage()));
            Log.e("catch", "ssssscatchssssssssss");
            return "weak wifi";
        }
        // Reached only after titles were parsed and saved. The first title's ITEM becomes the
        // activity's current item and is the only notice whose content is fetched.
        activity.currentItem = titles.get(0).getITEM();
        List<NewsContent> contents;
        String contentResult;
        DefaultHttpClient contentHttpClient = new DefaultHttpClient();
        List<NameValuePair> contentParams = new ArrayList<NameValuePair>();
        // The content request sends nothing but the notice id just stored on the activity.
        contentParams.add(new BasicNameValuePair("strNoticeID", activity.currentItem));
        try {
            HttpParams httpParameters = contentHttpClient.getParams();
            HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
            HttpConnectionParams.setSoTimeout(httpParameters, 30000);
            UrlEncodedFormEntity contentEntity = new UrlEncodedFormEntity(contentParams, "UTF-8");
            HttpPost contentPost = new HttpPost("http://service.example/APPService/NoticeService.asmx/GetNoticeContent");
            contentPost.setEntity(contentEntity);
            contentPost.setParams(httpParameters);
            HttpResponse response = contentHttpClient.execute(contentPost);
            Log.e("edynamic", "AsyncTask");
            // Unlike the title request, this one records its outcome in contentResult instead of
            // returning early, so every path reaches the single return below.
            if (response.getStatusLine().getStatusCode() == 200) {
                String json = EntityUtils.toString(response.getEntity());
                // The same 120-character threshold and cut apply here. "new" at this point means
                // the titles were saved but the content reply was too short to hold contents.
                if (json.length() < 120) {
                	contentResult = "new";
                } else {
                	json = json.substring(json.indexOf("VALUES") + 8, json.length() - 10);
                	contents = new Gson().fromJson(json, new RelaxedTimeContentListType(this).getType());
                	newsHelper.saveNewsContents(db, contents);
                	// The database is closed right after the contents are saved, and "y" (code 0)
                	// makes the activity reload its list.
                	db.close();
                	contentResult = "y";
                }
            } else {
            	System.out.println("else");
            	contentResult = null;
            }
        } catch (SocketTimeoutException e) {
            Log.e("edynamic TimeOut", "============tIMR OUT==========");
            contentResult = "weak wifi";
        } catch (Exception e) {
            Log.e("1111111", String.valueOf(e.getMessage()));
            Log.e("catch", "ssssscatchssssssssss");
            contentResult = "weak wifi";
        }
        return contentResult;
    }
    
    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Each recognised result dismisses the dialog from onPreExecute and posts a code to the
        // activity's handler: null gives 7, "y" gives 0, "new" gives 6 and "weak wifi" gives 5.
        // doInBackground returns no other value.
        if (result==null) {
            activity.progressDialog.dismiss();
            activity.handler.sendEmptyMessage(7);
        } else if (result == "y" || "y".equals(result)) {
            activity.progressDialog.dismiss();
            activity.handler.sendEmptyMessage(0);
        } else if (result == "new" || "new".equals(result)) {
            activity.progressDialog.dismiss();
            activity.handler.sendEmptyMessage(6);
        } else if ("weak wifi".equals(result)) {
            activity.progressDialog.dismiss();
            activity.handler.sendEmptyMessage(5);
        }
    }
    
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // Each run builds a new dialog that replaces any earlier one on the activity. Because it
        // is cancelable, the back key can dismiss it while the task keeps running.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(0);
        activity.progressDialog.setMessage("内容更新中，请稍候...");
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.show();
    }

}
