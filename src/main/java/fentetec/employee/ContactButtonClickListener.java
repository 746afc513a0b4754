/*
 * Forwards clicks on the contact fragment's action button to its host activity, but only when that
 * activity implements ContactActionListener; for any other host the click does nothing.
 */
package fentetec.employee;

import android.view.View;

/**
 * 联系管理中多功能区按钮单击事件处理
 *
 */

final class ContactButtonClickListener implements View.OnClickListener {
	final ContactGridFragment fragment;

	@Override
	final public void onClick(View v) {
		if (fragment.getActivity() instanceof ContactActionListener) {
			((ContactActionListener) fragment.getActivity()).onContactActionClicked();
		}

	}

	ContactButtonClickListener(ContactGridFragment fragment) {
		this.fragment = fragment;
	}
}
