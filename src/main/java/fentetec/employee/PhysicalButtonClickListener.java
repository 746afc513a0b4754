/*
 * Forwards clicks on the physical exam fragment's action button to the host activity only when it
 * implements PhysicalActionListener; any other host ignores the click.
 */
package fentetec.employee;

import android.view.View;

/**
 * 员工体检中多功能区按钮单击事件处理
 *
 */

final class PhysicalButtonClickListener implements View.OnClickListener {
	final PhysicalGridFragment fragment;

	@Override
	final public void onClick(View v) {
		if (fragment.getActivity() instanceof PhysicalActionListener) { //判断动作的监听是不是PhysicalActionListener
			((PhysicalActionListener) fragment.getActivity()).onActionClicked();
		}
	}

	PhysicalButtonClickListener(PhysicalGridFragment fragment) {
		this.fragment = fragment;
	}
}
