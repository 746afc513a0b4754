/*
 * Calls the number shown in the fourteenth item of GuanlanPhoneListFragment when that item is
 * clicked. phoneView14 is read at click time, and its text must be a String or the cast throws
 * ClassCastException.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanDirectCallFourteenthListener implements View.OnClickListener {
   /**
    * The fragment that owns phoneView14 and that starts the call.
    */
   final GuanlanPhoneListFragment fragment;

   GuanlanDirectCallFourteenthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // This number is called directly, without the "888888," prefix
      String number = "tel:"+(String) fragment.phoneView14.getText();
      // Text "5678" gives "tel:5678"; unlike the other thirteen items, ACTION_CALL here dials the
      // bare number immediately
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // This flag launches the call activity in a new task if it is not already running in one.
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
