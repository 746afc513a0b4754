/*
 * Loads the employee's questionnaire on a worker thread. It posts empNo and questionnaireCache as
 * a form to questionnaireUrl, cuts the JSON array out of the reply, and has Gson turn it into
 * activity.questionnaires. That field is assigned before message 1 is sent, so the handler can
 * read it when the message arrives. Code 4 means the array was too short to hold a questionnaire.
 * Code 3 covers a non-200 status, I/O failure and any other exception, except the two catches that
 * only print.
 */
package fentetec.employee;

import android.util.Log;

import com.google.gson.Gson;

import fentetec.model.Questionnaire;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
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

final class QuestionnaireFetchThread extends Thread
{
	final QuestionnaireActivity activity;

    QuestionnaireFetchThread(QuestionnaireActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        HttpResponse response;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        BasicNameValuePair empNoParam = new BasicNameValuePair("strEmpNo", activity.empNo);
        BasicNameValuePair investIdParam = new BasicNameValuePair("strInvestID", activity.questionnaireCache);
        params.add(empNoParam);
        params.add(investIdParam);
        HttpParams httpParams = httpClient.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
        // Connect and read limits are both 20000 ms; exceeding either raises an IOException, which
        // is reported with 3.
        HttpConnectionParams.setSoTimeout(httpParams, 20000);
        try
        {
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            HttpPost httpPost = new HttpPost(activity.questionnaireUrl);
            httpPost.setEntity(entity);
            response = httpClient.execute(httpPost);
            Log.i("url-->", activity.questionnaireUrl);
            // A status other than 200 is reported to the handler with 3, as a failed connection is.
            if (response.getStatusLine().getStatusCode() != 200)
            {
                activity.handler.sendEmptyMessage(3);
                return;
            }
            Log.i("info", "OKKKK");
            String responseText = EntityUtils.toString(response.getEntity());
            // The JSON runs from the first "[" to the first "]", so "x[{..}]y" yields "[{..}]". If
            // either bracket is missing, substring throws, which is reported with 3.
            int start = responseText.indexOf("[");
            int end = responseText.indexOf("]");
            String json = responseText.substring(start, end + 1);
            System.out.println(json);
            Log.i("aaaaaaaaaaa", (new StringBuilder(String.valueOf(json.length()))).toString());
            // a short array means there is no questionnaire to show
            if (json.length() <= 20)
            {
                // An empty array "[]" has length 2 and ends here.
                activity.handler.sendEmptyMessage(4);
                return;
            }
            Gson gson = new Gson();
            // getType() supplies the full generic type, which Gson needs to produce Questionnaire
            // elements rather than generic maps.
            Type listType = (new QuestionnaireListType(this)).getType();
            activity.questionnaires = gson.fromJson(json, listType);
            // Reading the first element of an empty list throws, and the final catch reports that
            // with 3.
            Log.e("questionnaire", activity.questionnaires.get(0).getID1());
            System.out.println(activity.questionnaires);
            activity.handler.sendEmptyMessage(1);
        }
        catch (UnsupportedEncodingException e1)
        {
            e1.printStackTrace();
        }
        catch (IllegalStateException e1)
        {
            e1.printStackTrace();
        }
        catch (IOException e1)
        {
            // IOException covers connection failures and timeouts. It is reported to the handler
            // with 3, as a reply that cannot be read is.
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(3);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
            activity.handler.sendEmptyMessage(3);
        }
    }

}
