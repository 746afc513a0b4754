/*
 * Click listener that ends the given ExceptionActivity by calling its finish() when the attached
 * view is tapped.
 */
package fentetec.employee;

import android.view.View;

final class ExceptionFinishListener implements View.OnClickListener {
    final ExceptionActivity activity;
    ExceptionFinishListener(ExceptionActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
