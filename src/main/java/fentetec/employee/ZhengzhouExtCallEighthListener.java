/*
 * Click handler for the eighth entry of ZhengzhouPhoneListFragment. It joins the fixed prefix with
 * secondPhoneView8's text and places the call through the fragment.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallEighthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallEighthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // For text "9000" the URI is "tel:888888,9000"; the comma is a dial pause before "9000" is
      // sent
      String number = "tel:888888,"+(String) fragment.secondPhoneView8.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Fragment.startActivity needs the fragment to be attached to an activity at click time.
      this.fragment.startActivity(call);
   }
}
