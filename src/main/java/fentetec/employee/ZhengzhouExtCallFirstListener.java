/*
 * Click handler for the first entry of ZhengzhouPhoneListFragment. It reads secondPhoneView1 and
 * starts a direct call in a new task.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallFirstListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallFirstListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "4321" becomes "tel:888888,4321"; the comma makes the dialer pause before sending the
      // remaining digits
      String number = "tel:888888,"+(String) fragment.secondPhoneView1.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The call is started from the fragment, which must be attached to an activity when clicked.
      this.fragment.startActivity(call);
   }
}
