/*
 * Click handler for the twelfth entry of ZhengzhouPhoneListFragment. It reads secondPhoneView12
 * and starts an ACTION_CALL in a new task.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallTwelfthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallTwelfthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The cast needs getText() to return a String, or ClassCastException is thrown; empty text
      // dials only the prefix
      String number = "tel:888888,"+(String) fragment.secondPhoneView12.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Launched from the fragment, which must still be attached to its activity.
      this.fragment.startActivity(call);
   }
}
