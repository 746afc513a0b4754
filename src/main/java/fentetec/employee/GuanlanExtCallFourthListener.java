/*
 * Dials "888888," followed by the text of the fragment's fourth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallFourthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallFourthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment= fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "404" gives "tel:888888,404". ACTION_CALL needs CALL_PHONE, or startActivity throws
      // SecurityException.
      String  number= "tel:888888,"+(String) fragment.phoneView4.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // setFlags overwrites rather
      // than adds to existing flags
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
