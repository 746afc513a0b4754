/*
 * Dials "888888," followed by the text of the fragment's sixth item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallSixthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallSixthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text is fetched when the click happens, not when the listener is built, so current text is
      // dialed
      String number = "tel:888888,"+(String) fragment.phoneView6.getText();
      // Text "606" gives "tel:888888,606". ACTION_CALL needs CALL_PHONE, or startActivity throws
      // SecurityException.
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
