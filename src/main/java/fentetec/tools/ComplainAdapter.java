/*
 * Binds a list of employee complaint records to rows showing employee number, creation time,
 * question and answer, each with a reply button. Rows are inflated once and their views are cached
 * in a ComplainViewHolder kept as the row's tag. Every bind attaches a fresh ReplyClickListener
 * for that position. That listener and ReplyTask read the adapter's activity, items, empNo,
 * queryKey, appKey and token fields, and ReplyTask swaps in a re-queried items list after a
 * successful reply.
 */
package fentetec.tools;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import fentetec.employee.R;
import fentetec.model.EmpComplainAndSpeak;

import java.util.ArrayList;
import java.util.List;

public final class ComplainAdapter extends BaseAdapter {

	/**
	 * This only replaces the backing list; no change notification is sent here.
	 */
	public final void setItems(List<EmpComplainAndSpeak> speaks) {
		this.items = speaks;
	}

	/**
	 * Leaves context null and layoutId 0. ReplyTask uses such an instance only to hold the
	 * re-queried list.
	 */
	public ComplainAdapter() {
	}

	List<EmpComplainAndSpeak> items;
	private Context context;
	private int layoutId;
	Activity activity;
	String empNo;
	String queryKey;
	String appKey;
	String token;
	/**
	 * ReplyTask sets this to a bare adapter carrying the re-queried list.
	 */
	ComplainAdapter refreshed;

	public ComplainAdapter(Context context, Activity activity,
			ArrayList<EmpComplainAndSpeak> items, String empNo, String queryKey, String appKey,
			String token) {
		this.context = context;
		this.layoutId = R.layout.list_item_complain;
		this.items = items;
		this.activity = activity;
		this.empNo = empNo;
		this.queryKey = queryKey;
		this.appKey = appKey;
		this.token = token;
	}

	@Override
	public final int getCount() {
		// A null list counts as empty here, while getItem and getView index items directly.
		return items == null ? 0 : items.size();
	}

	@Override
	public final Object getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public final long getItemId(int pos) {
		return pos;
	}

	@Override
	public final View getView(int pos, View view, ViewGroup parent) {
		ComplainViewHolder holder = null;
		final EmpComplainAndSpeak item = items.get(pos);
		if (view == null) {
			view = LayoutInflater.from(context).inflate(layoutId, null);

			holder = new ComplainViewHolder(this);
			holder.empNo = (TextView) view.findViewById(R.id.txtEmpNo);
			holder.createTime = (TextView) view
					.findViewById(R.id.txtCreateTime);
			holder.question = (TextView) view.findViewById(R.id.txtQuestion);
			holder.answer = (TextView) view.findViewById(R.id.txtAnswer);
			holder.replyButton = (Button) view
					.findViewById(R.id.btnReplyComplain);

			view.setTag(holder);
		} else {
			holder = (ComplainViewHolder) view.getTag();
		}

		holder.empNo.setText(item.getEMP_NO());
		holder.createTime.setText(item.getCREATE_TIME());

		holder.question.setText(item.getQUESTION_CONTENT());
		// Status "N" means unanswered: a placeholder prompt is shown and the button offers a first
		// reply. Any other status shows the stored answer and offers a follow-up reply.
		if ("N".equals(item.getSTATUS())) {
			holder.answer.setText("还未解答，请尽快解答！！！");
			holder.replyButton.setText("回复");
		} else {
			String answer = item.getANWSER_CONTENT();
			holder.replyButton.setText("追加回复");
			holder.answer.setText(answer);
		}
		// A new listener on every bind keeps the captured position in step with whichever item the
		// recycled row now shows.
		holder.replyButton.setOnClickListener(new ReplyClickListener(this, pos));
		return view;

	}
}
