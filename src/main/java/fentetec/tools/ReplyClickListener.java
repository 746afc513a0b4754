/*
 * Handles both buttons of the reply flow for one row position. The row's reply button shows the
 * activity's reply box and submit button, addresses the hint to the row's employee number, opens
 * the keyboard and rebinds submit to a listener for the same position. Submit rejects empty text;
 * otherwise it clears and hides the box, toggles the keyboard away and starts a ReplyTask with the
 * text.
 */
package fentetec.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import fentetec.employee.R;

final class ReplyClickListener implements View.OnClickListener {
	public ReplyClickListener(ComplainAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view's id picks the branch, so one class serves both buttons.
		switch (v.getId()) {
		case R.id.btnReplyComplain:
			// 若textview 属性为 setFocusable("true")
			// 则此处需要主动打开键盘
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the keyboard's current state, so this opens it only if it was
			// hidden.
			imm.toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);
			adapter.activity.findViewById(R.id.btnSubmitReply)
					.setVisibility(View.VISIBLE);
			adapter.activity.findViewById(R.id.edtReplyComplain)
					.setVisibility(View.VISIBLE);
			((EditText) adapter.activity
					.findViewById(R.id.edtReplyComplain)).setHint("@"
					+ adapter.items.get(position).getEMP_NO());
			adapter.activity.findViewById(R.id.edtReplyComplain).setFocusable(
					true);
			adapter.activity.findViewById(R.id.edtReplyComplain)
					.requestFocus();
			// Submit is rebound on every reply click, so the last row tapped decides which item a
			// submitted reply belongs to.
			adapter.activity.findViewById(R.id.btnSubmitReply)
					.setOnClickListener(
							new ReplyClickListener(adapter, position));
			break;
		case R.id.btnSubmitReply:
			// 判断是否为空
			if ("".equals(((EditText) adapter.activity
					.findViewById(R.id.edtReplyComplain)).getText().toString())) {
				Toast.makeText(adapter.activity, "回复内容不能为空！！！",
						Toast.LENGTH_SHORT).show();
				break;
			} else {
				// 获取回复内容
				String reply = ((EditText) adapter.activity
						.findViewById(R.id.edtReplyComplain)).getText()
						.toString();
				// 清空回复内容
				((EditText) adapter.activity
						.findViewById(R.id.edtReplyComplain)).setText("");

				// The text was read before the box was cleared, so the task still gets what the
				// user typed.
				adapter.activity
						.findViewById(R.id.edtReplyComplain)
						.setVisibility(View.GONE);
				adapter.activity.findViewById(R.id.btnSubmitReply)
						.setVisibility(View.GONE);
				// 隐藏软键盘
				imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0,
						InputMethodManager.HIDE_NOT_ALWAYS);
				// The network call and the local bookkeeping happen in ReplyTask, after the box is
				// already hidden.
				new ReplyTask(adapter, position, reply).execute();

			}
			break;
		}
	}

	final ComplainAdapter adapter;
	private int position;
}
