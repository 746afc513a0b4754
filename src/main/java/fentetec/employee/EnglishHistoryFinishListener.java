/*
 * Click listener that ends EnglishHistoryActivity, which returns to whatever screen is beneath it
 * on the back stack.
 */
package fentetec.employee;

import android.view.View;

final class EnglishHistoryFinishListener implements View.OnClickListener {
    final EnglishHistoryActivity activity;
    EnglishHistoryFinishListener(EnglishHistoryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
