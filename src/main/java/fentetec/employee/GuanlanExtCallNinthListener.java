/*
 * Dials "888888," followed by the text of the fragment's ninth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallNinthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallNinthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "909" gives "tel:888888,909". ACTION_CALL needs CALL_PHONE, or startActivity throws
      // SecurityException.
      String number = "tel:888888,"+(String) fragment.phoneView9.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // setFlags replaces every flag
      // previously set on the intent
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
