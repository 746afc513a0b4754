/*
 * Uploads one questionnaire's answers on a worker thread. Every input is read from the owner's
 * activity when run() starts. The outcome reaches the activity only as an empty message to its
 * handler, which processes it on the handler's own thread.
 */
package fentetec.employee;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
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

/**
 * Posts strEmpNo, strInvestID and the JSON answers in strAnswer to saveAnswerUrl. It sends 2 to
 * the handler on HTTP 200 and 3 on another status or an IOException.
 */
final class AnswerUploadThread extends Thread
{
	final QuestionnaireSubmitClickListener owner;
    AnswerUploadThread(QuestionnaireSubmitClickListener owner)
    {
    	super();
        this.owner = owner;
    }

    public final void run()
    {
        HttpResponse response;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        BasicNameValuePair empNoParam = new BasicNameValuePair("strEmpNo", owner.activity.empNo);
        // strInvestID carries questionnaireCache, the same field name and value source that
        // QuestionnaireFetchThread posts when it loads the questionnaire.
        BasicNameValuePair investIdParam = new BasicNameValuePair("strInvestID", owner.activity.questionnaireCache);
        BasicNameValuePair answerParam = new BasicNameValuePair("strAnswer", owner.activity.answerText);
        params.add(empNoParam);
        params.add(investIdParam);
        params.add(answerParam);
        HttpParams httpParams = httpClient.getParams();
        // Both limits are 20000 ms. A connect or read that exceeds them ends in an IOException,
        // and so in message 3.
        HttpConnectionParams.setConnectionTimeout(httpParams, 20000);
        HttpConnectionParams.setSoTimeout(httpParams, 20000);
        try
        {
            // Form fields are percent-encoded from UTF-8 bytes, so non-ASCII answer text arrives
            // intact.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            HttpPost httpPost = new HttpPost(owner.activity.saveAnswerUrl);
            httpPost.setEntity(entity);
            response = httpClient.execute(httpPost);
            Log.i("url-->", owner.activity.questionnaireUrl);
            // A status other than 200 means the answers were not saved: the handler is told as for an
            // IOException.
            if (response.getStatusLine().getStatusCode() != 200)
            {
                owner.activity.handler.sendEmptyMessage(3);
                return;
            }
            Log.i("info", "OKKKK");
            // The body is read only to print it; success is decided by the status code alone.
            String responseText = EntityUtils.toString(response.getEntity());
            System.out.println(responseText);
            owner.activity.handler.sendEmptyMessage(2);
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
            e1.printStackTrace();
            owner.activity.handler.sendEmptyMessage(3);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }

    }

}
