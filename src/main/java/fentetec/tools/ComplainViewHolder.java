/*
 * Caches the four text views and the reply button of one complaint row, so recycled rows skip
 * findViewById.
 */
package fentetec.tools;

import android.widget.Button;
import android.widget.TextView;

final class ComplainViewHolder {
	TextView empNo, createTime, question, answer;
	Button replyButton;
	final ComplainAdapter adapter;

	ComplainViewHolder(ComplainAdapter adapter) {
		this.adapter = adapter;
	}
}
