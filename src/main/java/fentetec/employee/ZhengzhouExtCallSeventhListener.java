/*
 * Click handler for the seventh entry of ZhengzhouPhoneListFragment. It builds the tel URI from
 * secondPhoneView7 and calls it directly.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallSeventhListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallSeventhListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Text is fetched when the click happens, not when this listener is created, so the current
      // text is used
      String number = "tel:888888,"+(String) fragment.secondPhoneView7.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // startActivity goes through the fragment, so the fragment must still be attached.
      this.fragment.startActivity(call);
   }
}
