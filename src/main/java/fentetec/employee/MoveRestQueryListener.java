/*
 * Starts a fresh MoveRestQueryTask on each click.
 */
package fentetec.employee;

import android.view.View;

final class MoveRestQueryListener implements View.OnClickListener {
	final MoveRestActivity activity;

	MoveRestQueryListener(MoveRestActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		MoveRestQueryTask task = new MoveRestQueryTask(this.activity);
		task.execute("");
	}
}
