/*
 * Click handler for the fifth entry of ZhengzhouPhoneListFragment. It builds a tel URI from the
 * fixed prefix and secondPhoneView5's text.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallFifthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallFifthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The text is read when the click happens, so it must already be a String.
      String number = "tel:888888,"+(String) fragment.secondPhoneView5.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // setFlags overwrites all
      // earlier flags rather than adding to them
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
