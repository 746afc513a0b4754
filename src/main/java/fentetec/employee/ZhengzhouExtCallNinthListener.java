/*
 * Click handler for the ninth entry of ZhengzhouPhoneListFragment. It reads secondPhoneView9 and
 * places the call through the fragment.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallNinthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallNinthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // For the text "1200" the URI is "tel:888888,1200".
      String number = "tel:888888,"+ (String) fragment.secondPhoneView9.getText();
      // ACTION_CALL skips the dialer screen and needs CALL_PHONE granted, or startActivity throws
      // SecurityException when clicked
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
