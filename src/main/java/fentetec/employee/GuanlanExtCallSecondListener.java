/*
 * Dials "888888," followed by the text of the fragment's second item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallSecondListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallSecondListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "2002" gives "tel:888888,2002"; digits after the comma are sent only after the dial
      // pause
      String number = "tel:888888,"+(String)this.fragment.phoneView2.getText();
      // ACTION_CALL places the call at once and needs CALL_PHONE, or startActivity throws
      // SecurityException.
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
