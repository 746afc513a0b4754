/*
 * Handles a choice made in a list dialog on ForgetPasswordActivity.
 */
package fentetec.employee;

import android.content.DialogInterface;

final class ForgetPasswordFactorySelectListener implements DialogInterface.OnClickListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordFactorySelectListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The same index is used for factoryNames and companyCodes, so the two arrays must match
        // entry for entry. Choice 2 shows the third name and stores the third code.
        activity.factorySelectView.setText(activity.factoryNames[which]);
        activity.selectedFactory = activity.companyCodes[which];
    }
}
