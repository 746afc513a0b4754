/*
 * Handles taps in a NoticeMenuFragment grid: position 0 opens RelaxedTimeActivity through the
 * fragment, building the intent with the application context, and every other position is ignored.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 员工管理中员工休闲时光功能所实现的监听器实现类
 *
 */

final class RelaxedTimeItemClickListener implements AdapterView.OnItemClickListener {
	final NoticeMenuFragment owner;

	RelaxedTimeItemClickListener(NoticeMenuFragment fragment) {
		this.owner = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (position == 0) {
			/** 从 当前Activity 导向调用定制化的 RelaxedTimeActivity */
			Class<RelaxedTimeActivity> clazz = RelaxedTimeActivity.class;
			this.owner.startActivity(new Intent(this.owner.getActivity().getApplicationContext(), clazz));
		}

	}
}
