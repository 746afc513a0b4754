/*
 * Dials "888888," followed by the text of the fragment's thirteenth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallThirteenthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallThirteenthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The view's text is read on each click, so a later change to it changes the number dialed
      String number = "tel:888888,"+(String) fragment.phoneView13.getText();
      // Text "113" gives "tel:888888,113". ACTION_CALL needs CALL_PHONE, or startActivity throws
      // SecurityException.
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
