/*
 * Dials "888888," followed by the text of the fragment's ninth item. For example, text "909" gives
 * "tel:888888,909".
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ChengduExtCallNinthListener implements View.OnClickListener {
   final ChengduPhoneListFragment fragment;

   ChengduExtCallNinthListener(ChengduPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Empty text dials only the prefix. A non-String getText() result throws ClassCastException.
      String number = "tel:888888," + (String)fragment.ninthPhoneView.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      fragment.startActivity(call);
   }
}
