/*
 * Sends HTTP GET and POST requests through Apache HttpClient and returns the response body as a
 * String. Each call builds its own client with a 3000 ms connect timeout and a 5000 ms read
 * timeout, so no state is shared between calls. Any status other than 200 returns a text prefix
 * plus the code instead of a body, so callers must tell the two apart.
 */
package fentetec.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class SyncHttp {

	/**
	 * Copies each Parameter's name and value into a BasicNameValuePair in list order; an empty
	 * list gives an empty result.
	 */
	private List<BasicNameValuePair> buildNameValuePair(List<Parameter> params) {
		List<BasicNameValuePair> basicNameValuePairs = new ArrayList<BasicNameValuePair>();
		for (Parameter item : params) {
			basicNameValuePairs.add(new BasicNameValuePair(item.getName(), item
					.getValue()));
		}
		return basicNameValuePairs;
	}

	public String httpGet(String url, String data) {
		// Appends data after "?" only when it is non-null and non-empty; it is inserted as is, so
		// it must already be encoded query text.
		String requestUrl = data != null && !data.equals("") ? url + "?" + data : url;
		HttpParams httpParams = new BasicHttpParams();
		// 设置请求参数
		// 连接超时
		HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
		// 读取超时
		HttpConnectionParams.setSoTimeout(httpParams, 5000);
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		HttpGet get = new HttpGet(requestUrl);
		try {
			HttpResponse response = httpClient.execute(get);

			int returnCode = response.getStatusLine().getStatusCode();
			if (returnCode == HttpStatus.SC_OK) {
				return EntityUtils.toString(response.getEntity());
			} else {
				return "返回码:" + returnCode;
			}

		} catch (Exception e) {
			// Any failure, including timeouts, is wrapped in a new Exception and thrown unchecked,
			// so callers receive a checked Exception this method does not declare.
			throw SyncHttp.<RuntimeException> rethrow(new Exception(e));
		}
	}

	public String httpPost(String url, List<Parameter> params)
			throws IOException {
		HttpParams httpParams = new BasicHttpParams();
		// 设置请求参数
		// 连接超时
		HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
		// 读取超时
		HttpConnectionParams.setSoTimeout(httpParams, 5000);
		HttpClient httpClient = new DefaultHttpClient(httpParams);
		HttpPost post = new HttpPost(url);

		// params must be non-null. An empty list sends the POST with no body; otherwise the fields
		// are form-encoded as UTF-8.
		if (params.size() > 0) {
			UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(
					buildNameValuePair(params), "UTF-8");
			post.setEntity(formEntity);
		}

		// Unlike httpGet, network failures here surface as the declared IOException.
		HttpResponse response = httpClient.execute(post);

		int returnCode = response.getStatusLine().getStatusCode();
		if (returnCode == HttpStatus.SC_OK) {
			return EntityUtils.toString(response.getEntity());
		} else {
			return "返回码:" + returnCode;
		}
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
