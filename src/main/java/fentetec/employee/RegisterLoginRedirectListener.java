/*
 * Dialog button handler owned by a RegisterTask. It reaches the register screen through the task's
 * activity field and ignores which button was pressed.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Button after a successful registration. It opens LoginActivity and finishes the register screen,
 * so Back does not return to it.
 */
final class RegisterLoginRedirectListener implements DialogInterface.OnClickListener
{
	final RegisterTask owner;

    RegisterLoginRedirectListener(RegisterTask owner)
    {
        this.owner = owner;
    }
    public final void onClick(DialogInterface dialog, int which)
    {
        // The task's activity serves as the Context for the intent and is also the screen that is
        // finished next.
        Intent intent = new Intent(owner.activity, LoginActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.finish();
    }
}
