/*
 * Handles the positive button of the password-change success dialog: it opens the login screen
 * with the employee number as the "empNo" extra, then finishes the password screen.
 */
package fentetec.employee;

import android.content.DialogInterface;
import android.content.Intent;

final class ChangePasswordDoneListener implements DialogInterface.OnClickListener {
   final ChangePasswordTask task;

   ChangePasswordDoneListener(ChangePasswordTask task) {
      super();
      this.task = task;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Intent intent = new Intent(task.activity, LoginActivity.class);
      intent.putExtra("empNo", task.activity.empNo);
      task.activity.startActivity(intent);
      task.activity.finish();
   }
}
