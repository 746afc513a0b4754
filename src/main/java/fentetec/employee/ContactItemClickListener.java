/*
 * Handles taps in the contact tab's grid: position 0, the only item ContactGridFragment builds,
 * opens ContactBookActivity, and every other position is ignored.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 联系管理中所实现联系功能的监听器实现类
 *
 */

final class ContactItemClickListener implements AdapterView.OnItemClickListener {
	final ContactGridFragment fragment;

	ContactItemClickListener(ContactGridFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			/** 通讯页面定制化，选择展现 通信录 */
			Intent intent = new Intent(this.fragment.getActivity()
					.getApplicationContext(), ContactBookActivity.class);
			// Launched through the fragment; the intent is built with the application context.
			this.fragment.startActivity(intent);
		}

	}
}
