/*
 * Dials "888888," followed by the text of the fragment's eighth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallEighthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallEighthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "808" gives "tel:888888,808". Empty text dials only the prefix. A non-String
      // getText() result throws ClassCastException.
      String number = "tel:888888,"+(String) fragment.phoneView8.getText();
      // ACTION_CALL skips the dialer screen and needs CALL_PHONE granted, or startActivity throws
      // SecurityException on click
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
