package fentetec.employee;

import android.view.View;

final class FinishOnClickListener implements View.OnClickListener {
    final EnglishHistoryActivity activity;
    FinishOnClickListener(EnglishHistoryActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
