/*
 * Dialog item listener: the tapped index selects a name from the activity's bgNames array, shows
 * it in groupSelectView and stores it as selectedBg, so the dialog's items must be that same
 * array.
 */
package fentetec.employee;

import android.content.DialogInterface;

final class FirstOptionSelectListener implements DialogInterface.OnClickListener {
    final ForgetPasswordActivity activity;

    FirstOptionSelectListener(ForgetPasswordActivity activityArg) {
        activity = activityArg;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.groupSelectView.setText(activity.bgNames[which]);
        activity.selectedBg = activity.bgNames[which];
    }
}
