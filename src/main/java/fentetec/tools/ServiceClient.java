/*
 * Posts URL-encoded forms to a fixed set of web-service endpoints and turns each reply into a
 * string or into a list of model objects parsed with Gson. Every public method takes the same
 * path: it turns its arguments into name/value pairs, creates its own DefaultHttpClient with its
 * own timeouts, sends a UTF-8 POST, and reads the body only on HTTP 200. login returns the whole
 * body, the other account actions keep one character of it, and the record queries cut out the
 * JSON array between square brackets and hand it to Gson. The only state in the object is the
 * endpoint strings, so calls are independent and need no particular order. Failures come back as
 * values, not exceptions: null, the text "No Wifi", or a one-element list whose marker field holds
 * "signal_weaker".
 */
package fentetec.tools;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fentetec.model.EmpAttendanceException;
import fentetec.model.EmpBankCardInfo;
import fentetec.model.EmpCard;
import fentetec.model.EmpChangeWork;
import fentetec.model.EmpCourseAttend;
import fentetec.model.EmpFeedback;
import fentetec.model.EmpHouseFund;
import fentetec.model.EmpInfo;
import fentetec.model.EmpLeave;
import fentetec.model.EmpMoveRest;
import fentetec.model.EmpOverTime;
import fentetec.model.EmpPhysical;
import fentetec.model.EmpResidencePermit;
import fentetec.model.EmpRewardsPunishment;
import fentetec.model.EmpScoreInfo_credits;
import fentetec.model.EmpScoreInfo_detail;
import fentetec.model.EmpScoreInfo_year;
import fentetec.model.EmpSocialInfo;
import fentetec.model.EmpSubRegion;
import fentetec.model.EmpWorkDate;
import fentetec.model.EmpYearRest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

//
////////////////////////////////////////////////////////////////////////////
//
//		服务使用类
//
////////////////////////////////////////////////////////////////////////////

public final class ServiceClient {

	///////////////// 服务地址/////////////////

	/********** 人事信息地址 **********/
	private String standardDataUrl = "http://app-service.example/APPService/UserInfoService.asmx/GetStandardData";

	/********** 登录地址 **********/
	/********** 客户端向服务端发送的请求地址 **********/
	private String loginUrl = "http://app-service.example/APPService/UserLoginService.asmx/UserLogin";
	/**
	 * Read only by register, which posts nine form fields here and keeps a single character of the
	 * reply.
	 */
	private String registerUrl = "http://app-service.example/APPService/UserLoginService.asmx/UserRegister";
	/**
	 * Read only by forgetPassword, whose posted fields match register's one for one, so this URL
	 * is what sets the two requests apart on the wire.
	 */
	private String forgetPasswordUrl = "http://app-service.example/APPService/UserLoginService.asmx/ForgetPassword";
	/**
	 * Read only by changePassword, the only caller that sends its key under strKeyWord instead of
	 * strKey.
	 */
	private String changePasswordUrl = "http://app-service.example/APPService/UserLoginService.asmx/ChangePassword";
	/**
	 * submitFeedback posts five fields here: the three named in the trailing note, plus strBG and
	 * strFactory.
	 */
	private String feedbackUrl = "http://app-service.example/APPService/HelpCenterService.asmx/BackFeedInformation"; // 工号、联系方式、反馈内容
	/**
	 * Read only by checkUserStatus; as with the other account URLs apart from login, the reply is
	 * cut down to one character.
	 */
	private String checkUserStatusUrl = "http://app-service.example/APPService/UserLoginService.asmx/CheckUserStatus";

	/********** 通知公告 **********/
	private String helpCenterUrl = "http://app-service.example/APPService/HelpCenterService.asmx/HelpCenter";

	/********** 在线留言 **********/
	private String speakingListUrl = "http://app-service.example/APPService/HelpCenterService.asmx/GetSpeakingList";
	/**
	 * Read only by insertSaid, which posts six fields, including strParentID and strType.
	 */
	private String insertSaidUrl = "http://app-service.example/APPService/HelpCenterService.asmx/InsertUserSaid";

	/********** 员工成绩相关 **********/
	private String yearUrl = "http://app-service.example/APPService/EducationLifeService.asmx/GetYear";
	/**
	 * Read by getScoreCredits with the pair cJobno and cYear; the score endpoints take cJobno
	 * where the others take strEmpNo or strEmpNO.
	 */
	private String creditsUrl = "http://app-service.example/APPService/EducationLifeService.asmx/GetCredits";
	/**
	 * Read by getScoreDetails, which posts exactly the same two fields as getScoreCredits.
	 */
	private String creditDetailUrl = "http://app-service.example/APPService/EducationLifeService.asmx/GetCreditDetail";
	/**
	 * Read by getCourseAttends, which posts cJobno plus a begin time and an end time, passed
	 * through unchanged.
	 */
	private String coursesUrl = "http://app-service.example/APPService/EducationLifeService.asmx/GetCourses";

	/********** 登  录 **********/
	public final String login(String empNo, String password, String sid,
			String key) {
		// Starts as null and is set only from a 200 reply, so every failure reaches the caller as
		// null, whether it was a bad status or an exception.
		String info = null;

		// A new client is made for each call, so this object keeps nothing between requests, such
		// as cookies or open connections.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair namePair = new BasicNameValuePair("strEmpNo", empNo);
		// Form keys reach the server exactly as written, so changing the spelling or case of a key
		// changes what the server receives.
		BasicNameValuePair passPair = new BasicNameValuePair("strPassWord",
				password);
		BasicNameValuePair strSidPair = new BasicNameValuePair("strSid", sid);
		BasicNameValuePair keyPair = new BasicNameValuePair("strKey", key);
		Log.i("empNo", empNo);

		// The pairs are encoded into the body in the order they are added here.
		nameValuePairs.add(namePair);
		nameValuePairs.add(passPair);
		nameValuePairs.add(strSidPair);
		nameValuePairs.add(keyPair);

		HttpParams httpParameters = httpClient.getParams();
		// Both limits are in milliseconds: 20 seconds to connect and 20 seconds of silence while
		// reading. A timeout surfaces as an IOException, so it ends in the IOException handler
		// with info still null.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// With UTF-8, non-ASCII input is sent as percent-encoded UTF-8 bytes; for example, the
			// character 张 becomes %E5%BC%A0 in the body.
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(
					nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(loginUrl);
			httpPost.setEntity(etyForm);
			// Blocks the current thread until the reply arrives or a timeout fires, so these
			// methods belong off the UI thread.
			HttpResponse response = httpClient.execute(httpPost);

			Log.i("url-->", loginUrl);
			Log.i("status", response.getStatusLine().getStatusCode() + "");
			// Any status other than 200, for example 404 or 500, skips the body and leaves info
			// null.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				// Unlike the account methods below, login returns the whole body unparsed, with
				// any wrapper markup included.
				info = EntityUtils.toString(response.getEntity());
			}
		} catch (UnsupportedEncodingException e) {
			// UnsupportedEncodingException extends IOException, so this handler has to stay ahead
			// of the IOException handler; if they were swapped, this one would become unreachable
			// and the compiler would reject it.
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// The broad handler also catches runtime failures, such as the
			// IllegalArgumentException that HttpPost throws for a malformed URL; like the others,
			// it only prints the trace.
			e.printStackTrace();
		}
		// null here stands for every kind of failure; the method gives the caller no way to tell
		// which one happened.
		return info;
	}

	/********** 提交反馈 **********/
	public final String submitFeedback(String empNo, String contact, String content,
			String bg, String factory) {
		// This variable carries three outcomes: "No Wifi" remains when an exception escapes before
		// the assignment, null marks a non-200 status, and a single character is the server's
		// answer.
		String info = "No Wifi";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair contactPair = new BasicNameValuePair("strContact", contact);
		BasicNameValuePair contentPair = new BasicNameValuePair("strContent", content);
		BasicNameValuePair bgPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair factoryPair = new BasicNameValuePair("strFactory", factory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(contactPair);
		nameValuePairs.add(contentPair);
		nameValuePairs.add(bgPair);
		nameValuePairs.add(factoryPair);

		HttpParams httpParameters = httpClient.getParams();
		// Feedback waits up to 30 seconds to connect and 30 seconds between reads, ten seconds
		// longer than login.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);

		try {
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(feedbackUrl);
			httpPost.setEntity(etyForm);
			HttpResponse response = httpClient.execute(httpPost);
			// Logs the raw status code under the tag "flag" before the code is tested.
			Log.i("flag", response.getStatusLine().getStatusCode() + "");
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				String str = EntityUtils.toString(response.getEntity());
				// Keeps only the character just before the first closing tag. Worked example: in
				// the body <string>1</string>, "</" sits at index 9, so substring(8, 9) gives "1".
				// If the body has no "</", indexOf gives -1 and substring(-2, -1) throws
				// StringIndexOutOfBoundsException; the last handler catches it and "No Wifi" is
				// returned.
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
			} else {
				// A server that answers with a non-200 status gives null, not "No Wifi".
				info = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// Runtime failures land here, including the substring error described above, and leave
			// the "No Wifi" default in place.
			e.printStackTrace();
		}
		return info;
	}

	/********** 在线留言  **********/
	public final String insertSaid(String empNo, String ParentID, String Content,
			String Type, String bg, String factory) {
		// Uses submitFeedback's three-way result: "No Wifi" after an exception, null after a
		// non-200 status, and otherwise one character of the reply.
		String info = "No Wifi";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		// The parameter names start with capitals here, but the form keys still use the strXxx
		// spelling.
		BasicNameValuePair ParentIDPair = new BasicNameValuePair("strParentID", ParentID);
		BasicNameValuePair contentPair = new BasicNameValuePair("strContent", Content);
		BasicNameValuePair TypePair = new BasicNameValuePair("strType", Type);
		BasicNameValuePair bgPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair factoryPair = new BasicNameValuePair("strFactory", factory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(ParentIDPair);
		nameValuePairs.add(contentPair);
		nameValuePairs.add(TypePair);
		nameValuePairs.add(bgPair);
		nameValuePairs.add(factoryPair);

		HttpParams httpParameters = httpClient.getParams();
		// The same 30-second connect and read limits as submitFeedback.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);

		try {
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(insertSaidUrl);
			httpPost.setEntity(etyForm);
			HttpResponse response = httpClient.execute(httpPost);
			// This method logs no status, so a failing call leaves at most a stack trace in the
			// log.
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				String str = EntityUtils.toString(response.getEntity());
				// Worked example: in <int>0</int>, "</" is at index 6, so substring(5, 6) returns
				// "0". When the value is two or more characters long, only its last character is
				// kept.
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
			} else {
				// A non-200 status gives null, which callers can tell apart from the "No Wifi" of
				// the exception path.
				info = null;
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
		// Returns one of three things: a single character, null, or "No Wifi".
		return info;
	}

	/********** 修改密码  **********/
	public final String changePassword(String empNo, String password, String newPassword, String sid, String keyWord,
			String bg, String factory) {

		// A fresh client is made for this call alone; the same pattern holds in every method of
		// the class.
		DefaultHttpClient httpClient = new DefaultHttpClient();

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair namePair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair passPair = new BasicNameValuePair("strPassWord", password);
		BasicNameValuePair newPasswordPair = new BasicNameValuePair("strNewPassWord", newPassword);
		BasicNameValuePair sipPair = new BasicNameValuePair("strSid", sid);
		// The key goes out under strKeyWord here, whereas login, register and forgetPassword send
		// theirs as strKey.
		BasicNameValuePair keyPair = new BasicNameValuePair("strKeyWord", keyWord);
		BasicNameValuePair bgPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair factoryPair = new BasicNameValuePair("strFactory", factory);

		nameValuePairs.add(namePair);
		nameValuePairs.add(passPair);
		nameValuePairs.add(newPasswordPair);
		nameValuePairs.add(sipPair);
		nameValuePairs.add(keyPair);
		nameValuePairs.add(bgPair);
		// Seven pairs: the old and new password travel together in one form body.
		nameValuePairs.add(factoryPair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		// 20-second limits, the same as login.
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		// Declared only after the request has been built; it starts as "No Wifi" as in
		// submitFeedback and carries the same three meanings.
		String info = "No Wifi";
		try {
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(changePasswordUrl);
			httpPost.setEntity(etyForm);
			HttpResponse response = httpClient.execute(httpPost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				String str = EntityUtils.toString(response.getEntity());
				// The same one-character cut as submitFeedback; if it throws, the log call on the
				// next line is skipped.
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
				// Logs the complete body, so the whole reply shows up in the log although only one
				// character of it is returned.
				Log.i("flag", str);
			} else {
				// A non-200 status gives null.
				info = null;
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
		// Returns "No Wifi", null, or the single reply character.
		return info;
	}

	/********** 注册  **********/
	public final String register(String empNo, String password, String phoneNumber, String empCardId, String entryDate, String sid, String key,
			String bg, String factory) {

		// The same three-way result: "No Wifi" after an exception, null after a non-200 status,
		// and one reply character on success.
		String info = "No Wifi";

		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair passwordPair = new BasicNameValuePair("strPassWord", password);
		BasicNameValuePair phoneNumberPair = new BasicNameValuePair("strPhoneNumber", phoneNumber);
		BasicNameValuePair empCardIdPair = new BasicNameValuePair("strEmpCardID", empCardId);
		// The entry date is sent under the server's own key name, not one derived from the
		// parameter name; forgetPassword uses the same key.
		BasicNameValuePair entryDatePair = new BasicNameValuePair("strInFoxconnDate", entryDate);
		BasicNameValuePair sidPair = new BasicNameValuePair("strSid", sid);
		BasicNameValuePair keyPair = new BasicNameValuePair("strKey", key);
		BasicNameValuePair bgPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair factoryPair = new BasicNameValuePair("strFactory", factory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(passwordPair);
		nameValuePairs.add(phoneNumberPair);
		nameValuePairs.add(empCardIdPair);
		nameValuePairs.add(entryDatePair);
		nameValuePairs.add(sidPair);
		nameValuePairs.add(keyPair);
		nameValuePairs.add(bgPair);
		// Nine pairs, with the same keys and in the same order as forgetPassword.
		nameValuePairs.add(factoryPair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		// 20-second connect and read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(registerUrl);
			httpPost.setEntity(etyForm);

			// Logged before execute, so this entry appears even when the request then fails.
			Log.i("register", "注册");
			HttpResponse response = httpClient.execute(httpPost);

			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				String str = EntityUtils.toString(response.getEntity());
				// Keeps the character just before the first closing tag, as traced in
				// submitFeedback; a body without "</" throws here and leaves "No Wifi".
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
			} else {
				// A non-200 status gives null.
				info = null;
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
		// The caller gets one character, null, or "No Wifi".
		return info;
	}

	/********** 找回密码   **********/
	public final String forgetPassword(String empNo, String password, String phoneNumber, String empCardId, String entryDate,
			String sid, String key, String bg, String factory) {
		// Same field set and result rules as register; only the target URL and the log tag differ.
		String info = "No Wifi";

		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair passwordPair = new BasicNameValuePair("strPassWord", password);
		BasicNameValuePair phoneNumberPair = new BasicNameValuePair("strPhoneNumber", phoneNumber);
		BasicNameValuePair empCardIdPair = new BasicNameValuePair("strEmpCardID", empCardId);
		// Same entry-date key as register.
		BasicNameValuePair entryDatePair = new BasicNameValuePair("strInFoxconnDate", entryDate);
		BasicNameValuePair sidPair = new BasicNameValuePair("strSid", sid);
		BasicNameValuePair keyPair = new BasicNameValuePair("strKey", key);
		BasicNameValuePair bgPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair factoryPair = new BasicNameValuePair("strFactory", factory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(passwordPair);
		nameValuePairs.add(phoneNumberPair);
		nameValuePairs.add(empCardIdPair);
		nameValuePairs.add(entryDatePair);
		nameValuePairs.add(sidPair);
		nameValuePairs.add(keyPair);
		nameValuePairs.add(bgPair);
		// Nine pairs, in register's order.
		nameValuePairs.add(factoryPair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(forgetPasswordUrl);
			httpPost.setEntity(etyForm);

			// Logged before the request, so it shows that the call was attempted, not that it
			// succeeded.
			Log.i("ForgetPasswordUrl", "密码重置");
			HttpResponse response = httpClient.execute(httpPost);

			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				String str = EntityUtils.toString(response.getEntity());
				// On a 200 reply the caller gets one character, cut as in register.
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
			} else {
				// A non-200 status gives null.
				info = null;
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
		// Returns "No Wifi", null, or the reply character.
		return info;
	}

	/********** 检查用户状态 **********/
	public final String checkUserStatus(String empNo, String sid, String bg,
			String factory) {
		// Same rule as the other account calls: "No Wifi" after an exception, null after a non-200
		// status, otherwise one reply character.
		String info = "No Wifi";
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strSidPair = new BasicNameValuePair("strSid", sid);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", bg);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", factory);
		// Logs the employee number before the request is built.
		Log.i("empNo", empNo);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strSidPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		// 20-second connect and read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(
					nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(checkUserStatusUrl);
			httpPost.setEntity(etyForm);

			HttpResponse response = httpClient.execute(httpPost);

			// The status code is logged under the tag "status" before it is tested.
			Log.i("status", response.getStatusLine().getStatusCode() + "");
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				String str = EntityUtils.toString(response.getEntity());
				// One character before the first closing tag; a body without "</" throws and
				// leaves "No Wifi".
				info = str.substring(str.indexOf("</") - 1, str.indexOf("</"));
			} else {
				// A non-200 status gives null.
				info = null;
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
		// Returns "No Wifi", null, or a single character.
		return info;
	}

	/********** 获取员工信息  **********/
	public final List<EmpInfo> getEmpInfo(String empNo, String strPassWord, String strModuleName, String strIMEI, String strStartDate,
			String strEndDate, String strKey, String strBG, String strFactory) {

		// Holds the raw body first, and then the JSON array cut from it.
		String info = null;
		// 帐号或密码错误时返回的标记列表
		List<EmpInfo> empInfoList = new ArrayList<EmpInfo>();
		// Marker list returned when the first STATUS value in the reply starts with F; its only
		// element carries "password" in STATUS and no other data.
		EmpInfo tempEmpInfo = new EmpInfo();
		tempEmpInfo.setSTATUS("password");
		empInfoList.add(tempEmpInfo);

		// 网络异常时返回的标记列表
		List<EmpInfo> empInfoList2 = new ArrayList<EmpInfo>();
		// Marker list returned only for an IOException, which covers connection failures and
		// timeouts; its only element carries "signal_weaker" in STATUS.
		EmpInfo tempEmpInfo2 = new EmpInfo();
		tempEmpInfo2.setSTATUS("signal_weaker");
		empInfoList2.add(tempEmpInfo2);

		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		// Nine pairs, the same set every record query sends to the shared endpoint.
		nameValuePairs.add(strFactoryPair);

		HttpParams httpParameters = httpClient.getParams();
		// Shorter limits than most: 6 seconds to connect and 10 seconds between reads, so a slow
		// network reaches the "signal_weaker" path sooner.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// Debug output only; it has no effect on the request.
			Log.i("11111", "ssss111");
			HttpPost httpPost = new HttpPost(standardDataUrl);
			Log.i("11111", "ssss");
			httpPost.setEntity(etyForm);
			// Prints only the URI; the form body is not printed.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);

			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				Log.i("wifi", "wifi");
				// A non-200 status returns null at once, so neither marker list is used for a bad
				// status.
				return null;
			}
			Log.i("info", "OKKKK");
			info = EntityUtils.toString(response.getEntity());
			// Cuts from the first '[' to the last ']', so the whole array is kept. Example:
			// <string>[{"STATUS":"T"}]</string> gives [{"STATUS":"T"}]. If the body has no '[',
			// substring(-1, …) throws and the broad handler returns null.
			info = info.substring(info.indexOf("["), info.lastIndexOf("]") + 1);

			// Reads the one character nine places past the start of the first "STATUS". Worked
			// example: in [{"STATUS":"F"}] the word starts at index 3, so index 12 is read, which
			// is the F. The trace holds only when no space follows the colon; with "STATUS": "F",
			// index 12 would be the quote.
			String strSTATUS = info.substring(info.indexOf("STATUS") + 9, info.indexOf("STATUS") + 10);
			// Only an F at that position returns the "password" marker list; any other character
			// goes on to full parsing.
			if (strSTATUS.equals("F") || "F".equals(strSTATUS)) {
				return empInfoList;
			}
			// 实例化实体对象，并获取指定数据
			Gson gson = new Gson();
			// The anonymous TypeToken subclass keeps EmpInfo as the element type at runtime; with
			// a raw list type, Gson would fill the list with generic maps. This assignment
			// discards the "password" marker list. A malformed array throws a runtime
			// JsonSyntaxException, which the broad handler turns into null.
			empInfoList = gson.fromJson(info, new TypeToken<ArrayList<EmpInfo>>() {}.getType());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// UnsupportedEncodingException is an IOException, but it is caught here first, so it
			// gives null rather than the "signal_weaker" list.
			return null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			// Gives null, like every non-IO failure in this method.
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			Log.i("aaaa", "yichang");
			// Timeouts and connection failures end here and return the "signal_weaker" marker
			// list.
			return empInfoList2;
		} catch (Exception e) {
			e.printStackTrace();
			// Substring and Gson errors come here and give null.
			return null;
		}

		try {
			// Logging only. On an empty array, get(0) throws IndexOutOfBoundsException; the
			// handler just below absorbs it, and the empty list is still returned.
			Log.i("name", empInfoList.get(0).getEMP_NAME());
			Log.i("string", empInfoList.get(0).getEMP_NO());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On success, returns the parsed list, which may be empty.
		return empInfoList;
	}

	/********** 工牌变更记录   **********/
	public final List<EmpCard> getEmpCards(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// This one-element list is returned only when an IOException escapes, because that handler
		// does not reassign it; every other failure sets null.
		List<EmpCard> empCard = new ArrayList<EmpCard>();
		EmpCard emp = new EmpCard();
		emp.setSTATUS("signal_weaker");
		empCard.add(emp);

		// Holds the raw body, and then the cut-out array.
		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		// The same nine fields in the same order as getEmpInfo.
		nameValuePairs.add(strFactoryPair);

		HttpParams httpParameters = httpClient.getParams();
		// 30-second connect and read limits, longer than getEmpInfo's 6 and 10 seconds.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		Log.i("DownloadInfo", "getEmpInfo```");
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// The same standardDataUrl serves every record query from getEmpInfo to
			// getBankCardInfos; only the posted values differ between them.
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// Prints the URI only, not the form fields.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				Log.i("info", "OKKKK");
				info = EntityUtils.toString(response.getEntity());
				// Unlike getEmpInfo, this cut ends at the first ']' in the body. Example:
				// <string>[{"A":"1"}]</string> gives [{"A":"1"}]. If an element's own text
				// contains ']', the cut stops there, Gson fails, and the result is null.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// Prints the cut-out JSON to standard output.
				System.out.println(info);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Replaces the marker list, so a successful call never returns the "signal_weaker"
				// element; an empty array gives an empty list.
				empCard = gson.fromJson(info, new TypeToken<ArrayList<EmpCard>>() {}.getType());
			} else {
				// A non-200 status gives null, which is different from the marker list.
				empCard = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// UnsupportedEncodingException is caught ahead of the IOException handler, so it gives
			// null.
			empCard = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			// Gives null.
			empCard = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures give null, including the substring and Gson errors.
			empCard = null;
		}
		// One of three results: the parsed list, the "signal_weaker" marker list, or null.
		return empCard;
	}

	/********** 个人考勤信息（月）   **********/
	public final List<EmpWorkDate> getWorkDates(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Returned unchanged when an IOException such as a timeout escapes, since that handler
		// leaves it in place.
		List<EmpWorkDate> empDate = new ArrayList<EmpWorkDate>();
		EmpWorkDate emp = new EmpWorkDate();
		emp.setSTATUS("signal_weaker");
		empDate.add(emp);
		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 30-second limits, like getEmpCards.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// The shared record endpoint; the posted values decide what comes back.
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// Cuts from the first '[' to the first ']'; a body with no '[' throws inside
				// substring and comes back as null through the broad handler.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// The TypeToken keeps EmpWorkDate as the element type; once parsing succeeds, the
				// marker list is discarded.
				empDate = gson.fromJson(info, new TypeToken<ArrayList<EmpWorkDate>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empDate = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Caught before the IOException handler, so it gives null rather than the marker list.
			empDate = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empDate = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			// Substring and Gson failures give null.
			empDate = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empDate;
	}

	/********** 社保   **********/
	public final List<EmpSocialInfo> getSocialInfo(String empNo, String strPassWord, String strModuleName, String strIMEI, String strStartDate,
			String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path; it is replaced on success and set to null on every
		// other failure.
		List<EmpSocialInfo> empSocial = new ArrayList<EmpSocialInfo>();
		EmpSocialInfo emp = new EmpSocialInfo();
		emp.setSTATUS("signal_weaker");
		empSocial.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits, matching getEmpInfo rather than the
		// 30-second queries on either side of this method.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// EntityUtils.toString can throw IOException on a broken read; that also keeps the
				// marker list, the same as a failed connect.
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'. Example: the body <string>[]</string> gives [], and Gson
				// returns an empty list.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parses with EmpSocialInfo as the element type; this discards the marker.
				empSocial = gson.fromJson(info, new TypeToken<ArrayList<EmpSocialInfo>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empSocial = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empSocial = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empSocial = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures give null.
			empSocial = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empSocial;
	}

	/********** 公积金   **********/
	public final List<EmpHouseFund> getHouseFund(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list that reaches the caller only through the IOException handler.
		List<EmpHouseFund> empHouseFund = new ArrayList<EmpHouseFund>();
		EmpHouseFund emp = new EmpHouseFund();
		emp.setSTATUS("signal_weaker");
		empHouseFund.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// A read failure while the body is being pulled is an IOException and keeps the
				// marker list.
				info = EntityUtils.toString(response.getEntity());
				// Same first-bracket cut. Example: [{"X":"a"},{"X":"b"}] survives whole, because
				// its only ']' is the closing one.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpHouseFund elements; this replaces the marker.
				empHouseFund = gson.fromJson(info, new TypeToken<ArrayList<EmpHouseFund>>() {}.getType());
			} else {
				empHouseFund = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empHouseFund = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empHouseFund = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures, such as a missing '[' or malformed JSON, give null.
			empHouseFund = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empHouseFund;
	}

	/********** 细类别别资讯--工时加班   **********/
	public final List<EmpOverTime> getOverTime(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list that survives only an IOException.
		List<EmpOverTime> empOverTime = new ArrayList<EmpOverTime>();
		EmpOverTime emp = new EmpOverTime();
		emp.setSTATUS("signal_weaker");
		empOverTime.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 30-second connect and read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// The body is read only after a 200 status.
				info = EntityUtils.toString(response.getEntity());
				// Ends at the first ']'; a ']' inside an element's text cuts the array short, and
				// the parse that follows fails into null.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpOverTime elements.
				empOverTime = gson.fromJson(info, new TypeToken<ArrayList<EmpOverTime>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empOverTime = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empOverTime = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empOverTime = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empOverTime = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empOverTime;
	}

	/********** 带薪休假/急病/事病假/旷工/长病   **********/
	public final List<EmpLeave> getLeave(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list that is kept only when an IOException escapes.
		List<EmpLeave> empLeave = new ArrayList<EmpLeave>();
		EmpLeave emp = new EmpLeave();
		emp.setSTATUS("signal_weaker");
		empLeave.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 30-second connect and read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
		HttpConnectionParams.setSoTimeout(httpParameters, 30000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpLeave elements; this replaces the marker list.
				empLeave = gson.fromJson(info, new TypeToken<ArrayList<EmpLeave>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empLeave = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empLeave = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empLeave = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empLeave = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empLeave;
	}

	/**********  换班   **********/
	public final List<EmpChangeWork> getChangeWork(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpChangeWork> empChangeWork = new ArrayList<EmpChangeWork>();
		EmpChangeWork emp = new EmpChangeWork();
		emp.setSTATUS("signal_weaker");
		empChangeWork.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpChangeWork elements.
				empChangeWork = gson.fromJson(info, new TypeToken<ArrayList<EmpChangeWork>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empChangeWork = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empChangeWork = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empChangeWork = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empChangeWork = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empChangeWork;
	}

	/**********  刷卡异常   **********/
	public final List<EmpAttendanceException> getAttendanceExceptions(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpAttendanceException> empAttendanceException = new ArrayList<EmpAttendanceException>();
		EmpAttendanceException emp = new EmpAttendanceException();
		emp.setSTATUS("signal_weaker");
		empAttendanceException.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// Uses lastIndexOf, so the cut runs to the final ']' in the body. Example:
				// [{"A":"[x]"}] survives whole here, whereas a cut at the first ']' would stop
				// right after x].
				info = info.substring(info.indexOf("["), info.lastIndexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpAttendanceException elements; malformed JSON gives null through
				// the broad handler.
				empAttendanceException = gson.fromJson(info, new TypeToken<ArrayList<EmpAttendanceException>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empAttendanceException = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empAttendanceException = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empAttendanceException = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empAttendanceException = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empAttendanceException;
	}

	/**********  下属地域资料   **********/
	public final List<EmpSubRegion> getSubRegions(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list that is kept only when an IOException escapes.
		List<EmpSubRegion> empSubRegion = new ArrayList<EmpSubRegion>();
		EmpSubRegion emp = new EmpSubRegion();
		emp.setSTATUS("signal_weaker");
		empSubRegion.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpSubRegion elements.
				empSubRegion = gson.fromJson(info, new TypeToken<ArrayList<EmpSubRegion>>() {}.getType());
			} else {
				empSubRegion = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empSubRegion = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empSubRegion = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures give null.
			empSubRegion = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empSubRegion;
	}

	/**********  年假资讯   **********/
	public final List<EmpYearRest> getYearRest(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpYearRest> empYearRest = new ArrayList<EmpYearRest>();
		EmpYearRest emp = new EmpYearRest();
		emp.setSTATUS("signal_weaker");
		empYearRest.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// Prints only the URI.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// Uses lastIndexOf, so an element's text that contains ']' does not cut the array
				// short.
				info = info.substring(info.indexOf("["), info.lastIndexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpYearRest elements.
				empYearRest = gson.fromJson(info, new TypeToken<ArrayList<EmpYearRest>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empYearRest = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empYearRest = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empYearRest = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empYearRest = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empYearRest;
	}

	/**********  居住证资讯   **********/
	public final List<EmpResidencePermit> getResidencePermits(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpResidencePermit> empResidencePermit = new ArrayList<EmpResidencePermit>();
		EmpResidencePermit emp = new EmpResidencePermit();
		emp.setSTATUS("signal_weaker");
		empResidencePermit.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// Prints only the URI.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// Cuts from the first '[' to the last ']'.
				info = info.substring(info.indexOf("["), info.lastIndexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpResidencePermit elements; this replaces the marker.
				empResidencePermit = gson.fromJson(info, new TypeToken<ArrayList<EmpResidencePermit>>() {}.getType());
			} else {
				empResidencePermit = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empResidencePermit = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empResidencePermit = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empResidencePermit = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empResidencePermit;
	}

	/**********  员工调休资讯   **********/
	public final List<EmpMoveRest> getMoveRest(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list, returned directly by the IOException handler in this method.
		List<EmpMoveRest> empMoveRest = new ArrayList<EmpMoveRest>();
		EmpMoveRest emp = new EmpMoveRest();
		emp.setSTATUS("signal_weaker");
		empMoveRest.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// A non-200 status returns null at once instead of going through the shared return, so
			// the size print below is skipped.
			if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
				return null;
			}
			info = EntityUtils.toString(response.getEntity());
			// First '[' to first ']'.
			info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
			// 实例化实体对象，并获取指定数据
			Gson gson = new Gson();
			// Parsed into EmpMoveRest elements.
			empMoveRest = gson.fromJson(info, new TypeToken<ArrayList<EmpMoveRest>>() {}.getType());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Gives null.
			empMoveRest = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empMoveRest = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
			// An explicit return of the marker list; the result is the same as in the other
			// queries, but the size print is skipped.
			return empMoveRest;
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures give null.
			empMoveRest = null;
		}
		// The null check stops size() from throwing after the handlers that set null.
		if (empMoveRest != null) {
			System.out.println(empMoveRest.size());
		}
		// Returns the parsed list or null; the marker list leaves through the early return above.
		return empMoveRest;
	}

	/**********  奖惩异动资讯   **********/
	public final List<EmpRewardsPunishment> getRewardsPunishments(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpRewardsPunishment> empRewardsPunishment = new ArrayList<EmpRewardsPunishment>();
		EmpRewardsPunishment emp = new EmpRewardsPunishment();
		emp.setSTATUS("signal_weaker");
		empRewardsPunishment.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpRewardsPunishment elements.
				empRewardsPunishment = gson.fromJson(info, new TypeToken<ArrayList<EmpRewardsPunishment>>() {}.getType());
			} else {
				// A non-200 status gives null.
				empRewardsPunishment = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empRewardsPunishment = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empRewardsPunishment = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empRewardsPunishment = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empRewardsPunishment;
	}

	/**********  员工体检记录资讯   **********/
	public final List<EmpPhysical> getPhysicalRecords(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpPhysical> empPhysical = new ArrayList<EmpPhysical>();
		EmpPhysical emp = new EmpPhysical();
		emp.setSTATUS("signal_weaker");
		empPhysical.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// Prints only the URI.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// Prints the whole cut-out record array to standard output.
				System.out.println(info);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpPhysical elements.
				empPhysical = gson.fromJson(info, new TypeToken<ArrayList<EmpPhysical>>() {}.getType());
			} else {
				empPhysical = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empPhysical = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empPhysical = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empPhysical = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empPhysical;
	}

	/**********  员工个人银行资料   **********/
	public final List<EmpBankCardInfo> getBankCardInfos(String empNo, String strPassWord, String strModuleName, String strIMEI,
			String strStartDate, String strEndDate, String strKey, String strBG, String strFactory) {

		// Marker list for the IOException path only.
		List<EmpBankCardInfo> empBankCardInfo = new ArrayList<EmpBankCardInfo>();
		EmpBankCardInfo emp = new EmpBankCardInfo();
		emp.setSTATUS("signal_weaker");
		empBankCardInfo.add(emp);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNO", empNo);
		BasicNameValuePair strPassWorPair = new BasicNameValuePair("strPassWord", strPassWord);
		BasicNameValuePair strModuleNamePair = new BasicNameValuePair("strModuleName", strModuleName);
		BasicNameValuePair strIMEIPair = new BasicNameValuePair("strIMEI", strIMEI);
		BasicNameValuePair strStartDatePair = new BasicNameValuePair("strStartDate", strStartDate);
		BasicNameValuePair strEndDatePair = new BasicNameValuePair("strEndDate", strEndDate);
		BasicNameValuePair strKeyPair = new BasicNameValuePair("strKey", strKey);
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(strPassWorPair);
		nameValuePairs.add(strModuleNamePair);
		nameValuePairs.add(strIMEIPair);
		nameValuePairs.add(strStartDatePair);
		nameValuePairs.add(strEndDatePair);
		nameValuePairs.add(strKeyPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		// 10-second read limit after a 6-second connect limit.
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			HttpPost httpPost = new HttpPost(standardDataUrl);
			httpPost.setEntity(etyForm);
			// Prints only the URI.
			System.out.println("request" + httpPost.getURI());
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// Prints the whole cut-out record array to standard output.
				System.out.println(info);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpBankCardInfo elements.
				empBankCardInfo = gson.fromJson(info, new TypeToken<ArrayList<EmpBankCardInfo>>() {}.getType());
			} else {
				empBankCardInfo = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			empBankCardInfo = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empBankCardInfo = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			empBankCardInfo = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empBankCardInfo;
	}

	/********** 获取员工年限  **********/
	public final List<EmpScoreInfo_year> getScoreYears(String cJobno) {
		// Empty list that replaces the result on non-IO exceptions, so those failures look like
		// "no years" to the caller rather than null.
		List<EmpScoreInfo_year> scoreYears = new ArrayList<EmpScoreInfo_year>();

		List<EmpScoreInfo_year> scoreInfo = new ArrayList<EmpScoreInfo_year>();
		// The marker goes into CYEAR rather than a STATUS field, so for this result the marker is
		// found in CYEAR.
		EmpScoreInfo_year s = new EmpScoreInfo_year();
		s.setCYEAR("signal_weaker");
		scoreInfo.add(s);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("cJobno", cJobno);

		// Only one field is posted, cJobno.
		nameValuePairs.add(empNoPair);
		HttpParams httpParameters = httpClient.getParams();
		// 20-second connect and read limits.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// yearUrl is used only here.
			HttpPost httpPost = new HttpPost(yearUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// Logs the cut-out JSON.
				Log.i("sdasdsdsd", info);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpScoreInfo_year elements; this replaces the marker list.
				scoreInfo = gson.fromJson(info, new TypeToken<ArrayList<EmpScoreInfo_year>>() {}.getType());
			} else {
				// A non-200 status gives null, while runtime failures give the empty list.
				scoreInfo = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Here and in the handlers below, the empty scoreYears list replaces the marker; only
			// an IOException keeps "signal_weaker".
			scoreInfo = scoreYears;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			scoreInfo = scoreYears;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			scoreInfo = scoreYears;
		}
		// One of four results: the parsed list, the marker list, an empty list, or null.
		return scoreInfo;
	}

	/**********  员工分数   **********/
	public final List<EmpScoreInfo_credits> getScoreCredits(String cJobno, String cYear) {
		// Empty list used for every non-IO exception.
		List<EmpScoreInfo_credits> scoreCredits = new ArrayList<EmpScoreInfo_credits>();

		List<EmpScoreInfo_credits> scoreInfo = new ArrayList<EmpScoreInfo_credits>();
		EmpScoreInfo_credits s = new EmpScoreInfo_credits();
		// The marker goes into CJOBNO, not STATUS or CYEAR.
		s.setCJOBNO("signal_weaker");
		scoreInfo.add(s);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("cJobno", cJobno);
		// The year is passed through as given, with no format check.
		BasicNameValuePair empYearPair = new BasicNameValuePair("cYear", cYear);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(empYearPair);
		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		// 20-second connect and read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// creditsUrl is used only here.
			HttpPost httpPost = new HttpPost(creditsUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpScoreInfo_credits elements.
				scoreInfo = gson.fromJson(info, new TypeToken<ArrayList<EmpScoreInfo_credits>>() {}.getType());
			} else {
				// A non-200 status gives null.
				scoreInfo = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// The empty list replaces the marker for encoding, state and runtime failures.
			scoreInfo = scoreCredits;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			scoreInfo = scoreCredits;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			scoreInfo = scoreCredits;
		}
		// Returns the parsed list, the marker list, an empty list, or null.
		return scoreInfo;
	}

	/**********  员工详情分数   **********/
	public final List<EmpScoreInfo_detail> getScoreDetails(String cJobno, String cYear) {
		// Empty list used for every non-IO exception.
		List<EmpScoreInfo_detail> scoreDetails = new ArrayList<EmpScoreInfo_detail>();

		List<EmpScoreInfo_detail> scoreInfo = new ArrayList<EmpScoreInfo_detail>();
		EmpScoreInfo_detail s = new EmpScoreInfo_detail();
		// As in getScoreCredits, the marker goes into CJOBNO.
		s.setCJOBNO("signal_weaker");
		scoreInfo.add(s);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("cJobno", cJobno);
		BasicNameValuePair empYearPair = new BasicNameValuePair("cYear", cYear);

		nameValuePairs.add(empNoPair);
		// The same two fields as getScoreCredits.
		nameValuePairs.add(empYearPair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// creditDetailUrl is used only here.
			HttpPost httpPost = new HttpPost(creditDetailUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpScoreInfo_detail elements.
				scoreInfo = gson.fromJson(info, new TypeToken<ArrayList<EmpScoreInfo_detail>>() {}.getType());
			} else {
				// A non-200 status gives null.
				scoreInfo = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// The empty list replaces the marker.
			scoreInfo = scoreDetails;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			scoreInfo = scoreDetails;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			scoreInfo = scoreDetails;
		}
		// Returns the parsed list, the marker list, an empty list, or null.
		return scoreInfo;
	}

	/**********  员工课程信息   **********/
	public final List<EmpCourseAttend> getCourseAttends(String cJobno, String cBegTime, String cEndTime) {
		// Empty list returned for every non-IO exception.
		List<EmpCourseAttend> emptyAttends = new ArrayList<EmpCourseAttend>();

		List<EmpCourseAttend> courseAttends = new ArrayList<EmpCourseAttend>();
		EmpCourseAttend c = new EmpCourseAttend();
		// The marker goes into CJOBNO on the single placeholder element.
		c.setCJOBNO("signal_weaker");
		courseAttends.add(c);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair jobNoPair = new BasicNameValuePair("cJobno", cJobno);
		// The begin and end times are sent as the caller formatted them.
		BasicNameValuePair begTimePair = new BasicNameValuePair("cBegTime", cBegTime);
		BasicNameValuePair endTimePair = new BasicNameValuePair("cEndTime", cEndTime);

		nameValuePairs.add(jobNoPair);
		nameValuePairs.add(begTimePair);
		nameValuePairs.add(endTimePair);

		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 20000);
		// 20-second connect and read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 20000);

		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// coursesUrl is used only here.
			HttpPost httpPost = new HttpPost(coursesUrl);
			httpPost.setEntity(etyForm);

			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// First '[' to first ']'.
				info = info.substring(info.indexOf("["), info.indexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpCourseAttend elements.
				courseAttends = gson.fromJson(info, new TypeToken<ArrayList<EmpCourseAttend>>() {}.getType());
			} else {
				// A non-200 status gives null.
				courseAttends = null;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// The empty list replaces the marker for non-IO exceptions.
			courseAttends = emptyAttends;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			courseAttends = emptyAttends;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
			courseAttends = emptyAttends;
		}
		// Returns the parsed list, the marker list, an empty list, or null.
		return courseAttends;
	}

	/********** 帮助中心   **********/
	public final List<EmpFeedback> getHelpCenterList(String strEmpNo, String strType, String strBG, String strFactory) {
		// Starts as null, and since the status check has no else branch, a non-200 status leaves
		// it null.
		List<EmpFeedback> empFeedbacks = null;

		// Marker list that is used only by the IOException handler below.
		List<EmpFeedback> feedbackInfo = new ArrayList<EmpFeedback>();
		EmpFeedback s = new EmpFeedback();
		s.setSTATUS("signal_weaker");
		feedbackInfo.add(s);

		String info = null;
		// 创建客户端链接对象
		DefaultHttpClient httpClient = new DefaultHttpClient();
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		// 传递参数
		BasicNameValuePair empNoPair = new BasicNameValuePair("strEmpNo", strEmpNo);
		BasicNameValuePair typePair = new BasicNameValuePair("strType", strType);
		// strSid is always sent as a fixed empty value, never taken from a parameter.
		BasicNameValuePair strSidPair = new BasicNameValuePair("strSid", "");
		BasicNameValuePair strBGPair = new BasicNameValuePair("strBG", strBG);
		BasicNameValuePair strFactoryPair = new BasicNameValuePair("strFactory", strFactory);

		nameValuePairs.add(empNoPair);
		nameValuePairs.add(typePair);
		nameValuePairs.add(strSidPair);
		nameValuePairs.add(strBGPair);
		nameValuePairs.add(strFactoryPair);
		HttpParams httpParameters = httpClient.getParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6000);
		// 6-second connect and 10-second read limits.
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		try {
			// 发送参数
			UrlEncodedFormEntity etyForm = new UrlEncodedFormEntity(nameValuePairs, HTTP.UTF_8);
			// helpCenterUrl is used only here.
			HttpPost httpPost = new HttpPost(helpCenterUrl);
			httpPost.setEntity(etyForm);
			// 与服务端交换数据
			HttpResponse response = httpClient.execute(httpPost);
			// 判断网络连接状态码
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				info = EntityUtils.toString(response.getEntity());
				// Cuts from the first '[' to the last ']'.
				info = info.substring(info.indexOf("["), info.lastIndexOf("]") + 1);
				// 实例化实体对象，并获取指定数据
				Gson gson = new Gson();
				// Parsed into EmpFeedback elements.
				empFeedbacks = gson.fromJson(info, new TypeToken<ArrayList<EmpFeedback>>() {}.getType());
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// Gives null.
			empFeedbacks = null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			empFeedbacks = null;
		} catch (IOException e) {
			// 网络异常时返回带 "signal_weaker" 标记的列表
			e.printStackTrace();
			// Unlike the record queries, this method has to assign the marker list explicitly,
			// because its result variable starts as null.
			empFeedbacks = feedbackInfo;
		} catch (Exception e) {
			e.printStackTrace();
			// Runtime failures give null.
			empFeedbacks = null;
		}
		// Returns the parsed list, the marker list, or null.
		return empFeedbacks;
	}
}
