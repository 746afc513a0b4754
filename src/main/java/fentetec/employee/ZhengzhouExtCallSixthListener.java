/*
 * Click handler for the sixth entry of ZhengzhouPhoneListFragment. It dials the fixed prefix plus
 * secondPhoneView6's text.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallSixthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallSixthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Casting requires getText() to return a String, else ClassCastException; with empty text
      // only "tel:888888," is dialed
      String number = "tel:888888,"+(String) fragment.secondPhoneView6.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // NEW_TASK is the only flag the call intent carries.
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
