/*
 * Downloads an employee's records from a web service and stores them in a local SQLite database,
 * reporting progress and the outcome through dialogs. onPreExecute runs first on the UI thread: it
 * reloads bg and factory from preferences and builds the dialogs. downloadData then runs in the
 * background: a preliminary POST, a user status check, about twenty module fetches, and finally
 * one transaction that replaces the stored data. It ends with a short result code. onPostExecute
 * maps that code to a dialog or toast. The owner object carries the credentials, the dialogs and
 * downloadResult across all of these steps.
 */
package fentetec.tools;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fentetec.model.EmpAttendanceException;
import fentetec.model.EmpBankCardInfo;
import fentetec.model.EmpCard;
import fentetec.model.EmpChangeWork;
import fentetec.model.EmpFeedback;
import fentetec.model.EmpHouseFund;
import fentetec.model.EmpInfo;
import fentetec.model.EmpLeave;
import fentetec.model.EmpMoveRest;
import fentetec.model.EmpOverTime;
import fentetec.model.EmpPhysical;
import fentetec.model.EmpResidencePermit;
import fentetec.model.EmpRewardsPunishment;
import fentetec.model.EmpSocialInfo;
import fentetec.model.EmpSubRegion;
import fentetec.model.EmpWorkDate;
import fentetec.model.EmpYearRest;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The input type is unused (Void). Progress values are Integer percentages boxed as Object, and
 * the result is a String code or null.
 */
public final class DownloadTask extends AsyncTask<Void, Object, Object> {

	/**
	 * Used to open the database and build dialogs and toasts; LoginRedirectListener casts it to
	 * Activity, so it must be one whenever the password dialog can appear.
	 */
	Context context;
	/**
	 * Shared mutable state: onPreExecute writes bg, factory and the dialogs, downloadData reads
	 * the credentials and writes downloadResult, and onPostExecute reads the dialogs.
	 */
	final FavorSource owner;

	public DownloadTask(FavorSource favorSource, Context context) {
		super();
		this.owner = favorSource;
		this.context = context;
	}

	@Override
	protected final Object doInBackground(Void... params) {

		// Runs on a worker thread, so downloadData must not touch UI objects directly; progress
		// reaches the dialog only through publishProgress.
		return downloadData();
	}

	/**
	 * Returns null when the network fails or the transaction fails, "cancelled", "server_error",
	 * "signal_weaker", "mima", "N", or "ok". Every fetch happens before any database write, so an
	 * early return leaves the stored data untouched.
	 */
	private Object downloadData() {
		Log.i("msg", "进入doinbackground");
		// 新建
		DefaultHttpClient client = new DefaultHttpClient();
		// Form fields for the preliminary POST, in the same order the service calls below pass
		// their arguments.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		NameValuePair param00 = new BasicNameValuePair("strEmpNO", "F0000000");
		NameValuePair param01 = new BasicNameValuePair("strPassWord", "PASSWORD_PLACEHOLDER");
		NameValuePair param02 = new BasicNameValuePair("strModuleName",
				"EMPINFO");
		NameValuePair param03 = new BasicNameValuePair("strIMEI", "");
		NameValuePair param04 = new BasicNameValuePair("strStartDate", "");
		NameValuePair param05 = new BasicNameValuePair("strEndDate", "");
		NameValuePair param06 = new BasicNameValuePair("strKey", "");
		NameValuePair param07 = new BasicNameValuePair("strBG", "fenteTec");
		NameValuePair param08 = new BasicNameValuePair("strFactory", "");
		params.add(param00);
		params.add(param01);
		params.add(param02);
		params.add(param03);
		params.add(param04);
		params.add(param05);
		params.add(param06);
		params.add(param07);
		params.add(param08);

		// 执行一个HttpPost请求，将请求数据封装到HttpEntity
		HttpPost postRequest;
		UrlEncodedFormEntity uef = null;
		try {
			uef = new UrlEncodedFormEntity(params, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		HttpParams httpParameters = client.getParams();
		// Connection timeout is 6000 ms and read timeout is 10000 ms; exceeding either raises an
		// IOException and yields a null result.
		HttpConnectionParams.setConnectionTimeout(httpParameters, 6 * 1000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10 * 1000);
		postRequest = new HttpPost(
				"http://service.example/APPService/UserInfoService.asmx/GetStandardData");
		postRequest.setEntity(uef);
		System.out.println("11111111request" + postRequest.getURI());
		try {
			// Only whether this call throws matters here. Either exception returns null, which
			// onPostExecute turns into the failure dialog.
			client.execute(postRequest);
		} catch (ClientProtocolException e2) {
			e2.printStackTrace();
			return null;
		} catch (IOException e2) {
			Log.e("NetWork.doInBackground：", "网络信号差或者无网络连接！");
			System.out.println("捕获异常");
			e2.printStackTrace();
			return null;
		}
		// Cancellation is polled between stages, so a cancel stops the task before the next batch
		// of requests; it cannot interrupt a request already in flight.
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		EmpSqlHelper mSqlOperator = new EmpSqlHelper();
		// createAllTables runs before any query, so the status check's clearEmpData and the later
		// inserts find their tables even on first use.
		EmpDatabaseHelper mDbHelper = new EmpDatabaseHelper(context, "EMPWORK");
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		EmpDatabaseHelper.createAllTables(db);

		ServiceClient mServiceClient = new ServiceClient();
		// Status handling: null means "server_error"; "N" wipes this user's local data and returns
		// "N"; "No Wifi" means "signal_weaker"; any other value continues the download.
		String status = mServiceClient.checkUserStatus(owner.userId, owner.imei,
				owner.bg, owner.factory);
		if (status == null) {
			return "server_error";
		}
		if (status.equals("N")) {
			mSqlOperator.clearEmpData(db, owner.userId);
			return "N";
		}
		if (status.equals("No Wifi")) {
			return "signal_weaker";
		}
		// Every module fetch below follows the same pattern. A null list means "server_error", and
		// element 0's STATUS equal to "signal_weaker" aborts the whole download. Each list is
		// therefore expected to hold at least one element.
		List<EmpInfo> empInfoList = mServiceClient.getEmpInfo(owner.empNo, owner.password,
				"EMPINFO", owner.imei, "", "", owner.key, owner.bg, owner.factory);
		if (empInfoList == null) {
			return "server_error";
		}
		if (empInfoList.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		// A "password" status returns "mima", which makes onPostExecute show passwordDialog and
		// leads back to the login screen.
		if (empInfoList.get(0).getSTATUS().equals("password")) {
			return "mima";
		}
		EmpInfo empInfo = empInfoList.get(0);
		// Progress runs from 5 to 50 during the fetches, 55 to 95 during the writes, and ends at
		// 100. For example, a failure during the inserts still publishes 100 before returning
		// null.
		publishProgress(5);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}
		List<EmpWorkDate> mWorkDates = mServiceClient.getWorkDates(owner.empNo,
				owner.password, "EMPWORKDATE", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (mWorkDates == null) {
			return "server_error";
		}
		if (mWorkDates.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(10);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpOverTime> mEmpOverTimes = mServiceClient.getOverTime(owner.empNo,
				owner.password, "EMPOVERTIME", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (mEmpOverTimes == null) {
			return "server_error";
		}
		if (mEmpOverTimes.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		List<EmpHouseFund> houseFunds = mServiceClient.getHouseFund(owner.empNo,
				owner.password, "EMPHOUSEFUND", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (houseFunds == null) {
			return "server_error";
		}
		if (houseFunds.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(20);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpSocialInfo> socialInfos = mServiceClient.getSocialInfo(
				owner.empNo, owner.password, "EMPSOCIALINSURANCE", owner.imei, "", "", owner.key,
				owner.bg, owner.factory);
		if (socialInfos == null) {
			return "server_error";
		}
		if (socialInfos.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		List<EmpPhysical> physicals = mServiceClient.getPhysicalRecords(owner.empNo,
				owner.password, "PHYSICAL", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (physicals == null) {
			return "server_error";
		}
		if (physicals.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}

		List<EmpBankCardInfo> bankCards = mServiceClient.getBankCardInfos(
				owner.empNo, owner.password, "BANK", owner.imei, "", "", owner.key,
				owner.bg, owner.factory);
		if (bankCards == null) {
			return "server_error";
		}
		if (bankCards.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		List<EmpLeave> mEmpLeaveList = mServiceClient.getLeave(owner.empNo,
				owner.password, "EMPLEAVE", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (mEmpLeaveList == null) {
			return "server_error";
		}
		if (mEmpLeaveList.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}

		List<EmpChangeWork> mChangeWorkList = mServiceClient.getChangeWork(
				owner.empNo, owner.password, "EMPCHANGEWORK", owner.imei, "", "", owner.key,
				owner.bg, owner.factory);
		if (mChangeWorkList == null) {
			return "server_error";
		}
		if (mChangeWorkList.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(25);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpSubRegion> mEmpSubRegions = mServiceClient.getSubRegions(
				owner.empNo, owner.password, "EMPSUBREGION", owner.imei, "", "", owner.key,
				owner.bg, owner.factory);
		if (mEmpSubRegions == null) {
			return "server_error";
		}
		if (mEmpSubRegions.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}

		List<EmpAttendanceException> attendanceExceptions = mServiceClient
				.getAttendanceExceptions(owner.empNo, owner.password, "EMPATTENDANCEEXCEPTION",
						owner.imei, "", "", owner.key, owner.bg, owner.factory);
		if (attendanceExceptions == null) {
			return "server_error";
		}
		if (attendanceExceptions.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(30);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpCard> mEmpCards = mServiceClient.getEmpCards(owner.empNo, owner.password,
				"EMPCARD", owner.imei, "", "", owner.key, owner.bg, owner.factory);
		if (mEmpCards == null) {
			return "server_error";
		}
		if (mEmpCards.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}

		List<EmpYearRest> yearRests = mServiceClient.getYearRest(owner.empNo,
				owner.password, "EMPYEARREST", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (yearRests == null) {
			return "server_error";
		}
		if (yearRests.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(35);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpResidencePermit> residencePermits = mServiceClient
				.getResidencePermits(owner.empNo, owner.password, "EMPRESIDENCEPERMIT",
						owner.imei, "", "", owner.key, owner.bg, owner.factory);
		if (residencePermits == null) {
			return "server_error";
		}
		if (residencePermits.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(40);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpMoveRest> moveRests = mServiceClient.getMoveRest(owner.empNo,
				owner.password, "EMPMOVEREST", owner.imei, "", "", owner.key, owner.bg,
				owner.factory);
		if (moveRests == null) {
			return "server_error";
		}
		if (moveRests.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(45);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		List<EmpRewardsPunishment> rewardsPunishments = mServiceClient
				.getRewardsPunishments(owner.empNo, owner.password, "EMPREWARDSPUNISHMENT",
						owner.imei, "", "", owner.key, owner.bg, owner.factory);
		if (rewardsPunishments == null) {
			return "server_error";
		}
		if (rewardsPunishments.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		// Feedback is fetched by userId with no password or imei, unlike the other modules, and
		// uses the module name "BACKFEED".
		List<EmpFeedback> feedbacks = mServiceClient.getHelpCenterList(
				owner.userId, "BACKFEED", owner.bg, owner.factory);
		if (feedbacks == null) {
			return "server_error";
		}
		if (feedbacks.get(0).getSTATUS().equals("signal_weaker")) {
			return "signal_weaker";
		}
		publishProgress(50);
		if (isCancelled()) {
			Log.e("isCancel", " update if isCancel");
			return "cancelled";
		}

		// One transaction covers the deletion and all inserts. An exception anywhere rolls back to
		// the previously stored data and sets downloadResult to null.
		db.beginTransaction();
		try {
			// Old rows for this user are removed inside the transaction, so a failed insert cannot
			// leave the user with no data at all.
			mSqlOperator.dropOldData(db, owner.userId, "1");
			publishProgress(55);
			// Only the first element of the house fund, social insurance, physical and bank card
			// lists is stored; the other modules are stored as whole lists.
			EmpSqlHelper.insertHouseFund(db, houseFunds.get(0));
			EmpSocialInfo socialInfo = socialInfos.get(0);
			// String.valueOf turns a null field into the text "null", so missing values are stored
			// as that string rather than SQL NULL.
			db.execSQL("insert into emp_social_info(status,emp_no,enp_name ,househole_type,emp_card_id,computer_no,insurance_address,process_window)  values (?,?,?,?,?,?,?,?);",
					new Object[] {
							String.valueOf(socialInfo.getSTATUS()),
							String.valueOf(socialInfo.getEMP_NO()),
							String.valueOf(socialInfo.getEMP_NAME()),
							String.valueOf(socialInfo.getHOUSEHOLE_TYPE()),
							String.valueOf(socialInfo.getEMP_CARD_ID()),
							String.valueOf(socialInfo.getCOMPUTER_NO()),
							String.valueOf(socialInfo.getINSURANCE_ADDRESS()),
							String.valueOf(socialInfo.getPROCESS_WINDOW()) });
			publishProgress(60);
			EmpSqlHelper.insertFeedbacks(db, feedbacks);
			EmpSqlHelper.insertChangeWorks(db, mChangeWorkList);
			publishProgress(65);
			EmpSqlHelper.insertSubRegions(db, mEmpSubRegions);
			publishProgress(70);
			EmpSqlHelper.insertOverTimes(db, mEmpOverTimes);
			publishProgress(75);
			EmpSqlHelper.insertCards(db, mEmpCards);
			EmpSqlHelper.insertLeaves(db, mEmpLeaveList);
			publishProgress(80);
			EmpSqlHelper.insertAttendanceExceptions(db, attendanceExceptions);
			EmpSqlHelper.insertYearRests(db, yearRests);
			publishProgress(85);
			EmpSqlHelper.insertMoveRests(db, moveRests);
			EmpSqlHelper.insertResidencePermits(db, residencePermits);
			publishProgress(90);
			EmpSqlHelper.insertRewardsPunishments(db, rewardsPunishments);
			EmpSqlHelper.insertPhysical(db, physicals.get(0));
			EmpSqlHelper.insertBankCard(db, bankCards.get(0));

			publishProgress(95);
			EmpSqlHelper.insertWorkDates(db, mWorkDates);
			EmpSqlHelper.insertEmpInfo(db, empInfo);
			// Reached only when every insert succeeded; endTransaction in the finally block then
			// commits, and otherwise rolls back.
			db.setTransactionSuccessful();
			owner.downloadResult = "ok";
		} catch (Exception e) {
			e.printStackTrace();
			owner.downloadResult = null;
		} finally {
			db.endTransaction();
		}
		// Closed after endTransaction on both the success path and the failure path.
		db.close();
		publishProgress(100);

		// Either "ok" or null, whichever the transaction block left in downloadResult.
		return owner.downloadResult;
	}

	@Override
	protected final void onCancelled() {
		// After cancel(), AsyncTask delivers here instead of onPostExecute, so the "cancelled"
		// result never reaches the dialog handling below.
		Log.i("debug", "onCancelled is running...");
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object result) {

		super.onPostExecute(result);
		// With showDialog false, onPreExecute built no dialogs, so nothing here may touch them and
		// the outcome is silent.
		if (owner.showDialog) {
			// Null covers both a failed preliminary POST and a rolled-back transaction.
			if (result == null) {

				System.out.println("\u8df3\u5230Post\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
				owner.progressDialog.dismiss();
				Log.i("dismiss", "" + result);
				owner.failDialog.show();
				Log.i("mDialog", "" + result);
			} else if ("server_error" == result
					|| result.equals("server_error")) {
				owner.progressDialog.dismiss();
				Toast.makeText(context, "服务器异常，请稍候！！！",
						Toast.LENGTH_LONG).show();
			} else if ("mima" == result || result.equals("mima")) {
				owner.progressDialog.dismiss();
				owner.passwordDialog.show();

			} else if ("ok" == result || result.equals("ok")) {
				// Progress is reset to 0 before dismissing, as it also is in the "signal_weaker"
				// branch.
				owner.progressDialog.setProgress(0);
				owner.progressDialog.dismiss();

				new AlertDialog.Builder(context).setTitle("提示")
						.setMessage("资料下载完成").setPositiveButton("确定", null)
						.show();
			} else if (result.equals("N")) {
				owner.progressDialog.dismiss();

				new AlertDialog.Builder(context).setTitle("提示")
						.setMessage("该员工已离职")
						.setPositiveButton("确定", null).show();
			} else if (result.equals("signal_weaker")) {
				owner.progressDialog.setProgress(0);
				owner.progressDialog.dismiss();

				new AlertDialog.Builder(context).setTitle("提示")
						.setMessage("网络信号差，请重新下载！")
						.setPositiveButton("确定", null).show();

			}
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();

		Log.e("dialogShow", owner.showDialog + "---");
		// Reloaded here on the UI thread before doInBackground starts, so the status check and
		// fetches see the current preference values.
		owner.bg = owner.preferences.getString("strBG", "");
		owner.factory = owner.preferences.getString("strFactory", "");
		if (owner.showDialog) {
			owner.progressDialog = new ProgressDialog(context);
			owner.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			owner.progressDialog.setTitle("下载提示");
			owner.progressDialog.setMessage("资料下载中，请稍候···");
			owner.progressDialog.setButton("取消", new CancelClickListener(owner));

			// Back presses do not close the progress dialog; only its button or onPostExecute can.
			owner.progressDialog.setCancelable(false);
			owner.progressDialog.show();

			// Both outcome dialogs are created up front so that onPostExecute only has to show
			// them.
			owner.failDialog = new AlertDialog.Builder(context).setTitle("提示")
					.setMessage("下载失败，请保持网络连接！").setCancelable(false)
					.setPositiveButton("确定", new NoopClickListener(this)).create();

			owner.passwordDialog = new AlertDialog.Builder(context).setTitle("提示")
					.setMessage("密码错误，请重新登陆。")
					.setPositiveButton("确定", new LoginRedirectListener(this)).create();

		}

	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		super.onProgressUpdate(values);
		// values[0] is always the Integer passed to publishProgress, so the cast below holds;
		// ProgressDialog's default maximum of 100 matches these percentages.
		Log.e("progress", values[0] + "");
		if (owner.showDialog) {
			owner.progressDialog.setProgress((Integer) values[0]);

		}
		if (isCancelled()) {

			Log.e("isCancel", " update if isCancel");
		}

	}

}
