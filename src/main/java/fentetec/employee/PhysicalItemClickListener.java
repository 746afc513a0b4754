/*
 * Handles taps in the physical exam grid: position 0, the only item PhysicalGridFragment builds,
 * opens PhysicalActivity, and every other position is ignored.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 员工体检中所实现的监听器实现类
 *
 */

final class PhysicalItemClickListener implements AdapterView.OnItemClickListener {
	final PhysicalGridFragment fragment;

	PhysicalItemClickListener(PhysicalGridFragment fragment) { 
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			/** 定制化 GridView 配置，针对选择的项进行跳转 */
			Intent intent = new Intent(this.fragment.getActivity().getApplicationContext(),
					PhysicalActivity.class);
			// Launched through the fragment; the intent is built with the application context.
			this.fragment.startActivity(intent);
		}
	}
}
