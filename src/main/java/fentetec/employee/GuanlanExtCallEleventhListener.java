/*
 * Dials "888888," followed by the text of the fragment's eleventh item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallEleventhListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallEleventhListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "111" gives "tel:888888,111". ACTION_CALL needs CALL_PHONE, or startActivity throws
      // SecurityException.
      String number = "tel:888888,"+(String) fragment.phoneView11.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // setFlags replaces any flags
      // already set on this intent
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
