/*
 * Dials "888888," followed by the text of the fragment's tenth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallTenthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallTenthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "110" gives "tel:888888,110". Empty text dials only the prefix. A non-String
      // getText() result throws ClassCastException.
      String number = "tel:888888,"+ (String) fragment.phoneView10.getText();
      // ACTION_CALL dials at once without showing the dialer and needs CALL_PHONE, else
      // startActivity throws SecurityException
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
