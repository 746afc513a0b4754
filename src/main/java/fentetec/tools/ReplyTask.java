/*
 * Sends a reply for one complaint item through ServiceClient.insertSaid in the background. On a
 * "Y" result it mirrors the reply locally: it inserts an answer row and marks the question
 * answered in the EMPWORK SQLite database, appends the reply to the in-memory item, re-queries the
 * adapter's list and calls notifyDataSetChanged. A "No Wifi" result shows a network toast, and any
 * other result shows a failure toast.
 */
package fentetec.tools;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ReplyTask extends AsyncTask<Object, Object, Object> {
	ServiceClient service = new ServiceClient();

	public ReplyTask(ComplainAdapter adapter, int position, String reply) {
		this.adapter = adapter;
		this.reply = reply;
		this.position = position;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// This runs off the UI thread but reads the adapter's list by position, so that list has
		// to stay unchanged while the call is pending.
		String s = service.insertSaid(adapter.empNo, adapter.items.get(position)
				.getID(), reply, "ANWSER", adapter.appKey, adapter.token);
		Log.i("数据", adapter.empNo + "    " + adapter.items.get(position).getID() + "    "
				+ reply + "    " + position);
		return s;
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute(result);
		if ("Y".equals(result)) {
			// The two-digit year is given a "20" prefix, which yields a four-digit yyyy/MM/dd
			// HH:mm timestamp for the answer row.
			SimpleDateFormat f = new SimpleDateFormat("yy/MM/dd HH:mm");
			String d = f.format(new Date()).toString();
			String date = "20" + d;
			Log.e("date", date);
			SQLiteDatabase db = new EmpDatabaseHelper(adapter.activity, "EMPWORK").getReadableDatabase();
			// The new answer row has status Y and an empty id. Its parent is the item's ID, the
			// answerer is the current employee, and the item's employee number fills emp_no.
			db.execSQL("insert into emp_complainandanswer"
					+ "(status,complainandanswer_id,complainandanswer_parent_id,answer_content,answer_empno,answer_time,emp_no) values ('Y','',?,?,?,?,?);",
					new Object[] { adapter.items.get(position).getID(), reply,
							adapter.empNo, date, adapter.items.get(position).getEMP_NO() });
			db.execSQL("update emp_complainandquestion" + " set status_desc='Y'"
					+ " where complainandquestion_id = ?;",
					new Object[] { adapter.items.get(position).getID() });
			// The item is updated in memory first, but the list is then replaced by the re-query,
			// so what is shown afterwards is what the database holds.
			adapter.items.get(position)
					.setANWSER_CONTENT(
							adapter.items.get(position).getANWSER_CONTENT()
							+ "\n" + adapter.empNo
							+ "回复：" + reply);
			adapter.items.get(position).setSTATUS("Y");
			// The re-query uses the adapter's queryKey and has to run before the database is
			// closed.
			adapter.items = EmpSqlHelper.queryComplainAndSpeak(db, "", adapter.queryKey);
			db.close();
			adapter.refreshed = new ComplainAdapter();
			adapter.refreshed.setItems(adapter.items);
			adapter.notifyDataSetChanged();
		} else if ("No Wifi".equals(result)) {
			Toast.makeText(adapter.activity, "未连接网络或者网络信号差！！！", Toast.LENGTH_SHORT)
					.show();
		} else {
			Toast.makeText(adapter.activity, "回复失败，请重试！！！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

	final ComplainAdapter adapter;
	private String reply;
	private int position;
}
