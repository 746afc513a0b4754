package fentetec.employee;

import android.content.DialogInterface;

final class SecondOptionSelectListener implements DialogInterface.OnClickListener {
    final ForgetPasswordActivity activity;

    SecondOptionSelectListener(ForgetPasswordActivity activityArg) {
        activity = activityArg;
    }

    public final void onClick(DialogInterface dialog, int which) {
        activity.factorySelectView.setText(activity.factoryNames[which]);
        activity.selectedFactory = activity.companyCodes[which];
    }
}
