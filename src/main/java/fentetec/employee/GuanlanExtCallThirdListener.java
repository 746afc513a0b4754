/*
 * Dials "888888," followed by the text of the fragment's third item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallThirdListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallThirdListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment= fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "303" gives "tel:888888,303". Empty text dials only the prefix. A non-String
      // getText() result throws ClassCastException.
      String number = "tel:888888,"+(String) fragment.phoneView3.getText();
      // ACTION_CALL places the call without confirmation and requires the CALL_PHONE permission,
      // otherwise startActivity throws SecurityException
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
