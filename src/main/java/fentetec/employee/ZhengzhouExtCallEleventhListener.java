/*
 * Click handler for the eleventh entry of ZhengzhouPhoneListFragment. It dials the fixed prefix, a
 * pause, and secondPhoneView11's current text.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallEleventhListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallEleventhListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // For the text "5566" the URI is "tel:888888,5566".
      String number = "tel:888888,"+ (String) fragment.secondPhoneView11.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // setFlags replaces any flags the
      // intent already carried
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
