/*
 * Opens the score screen's year chooser. With no years loaded it only shows a short toast.
 * Otherwise a cancelable dialog lists activity.years, and ScoreYearSetListener handles the chosen
 * index.
 */
package fentetec.employee;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

final class ScoreShowYearPickerListener implements View.OnClickListener {
	
	final ScoreInfoActivity activity;
	
	ScoreShowYearPickerListener(ScoreInfoActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		if (activity.years == null) {
			Toast.makeText(activity, "暂时没有年度选择！", Toast.LENGTH_SHORT).show();
		} else {
			new AlertDialog.Builder(activity).setTitle("请选择年度").setItems(activity.years, 
					new ScoreYearSetListener(this)).setCancelable(true).show();
		}
	}

}
