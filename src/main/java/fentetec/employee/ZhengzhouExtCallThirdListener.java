/*
 * Click handler for the third entry of ZhengzhouPhoneListFragment. It dials the fixed prefix and
 * secondPhoneView3's text through the fragment.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallThirdListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallThirdListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment= fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text "77" gives "tel:888888,77"; digits after the comma are sent only once the dial pause
      // ends
      String number = "tel:888888,"+(String) fragment.secondPhoneView3.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The fragment must be attached to an activity when the click arrives.
      this.fragment.startActivity(call);
   }
}
