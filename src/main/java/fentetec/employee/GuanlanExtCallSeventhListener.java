/*
 * Dials "888888," followed by the text of the fragment's seventh item.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallSeventhListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallSeventhListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // For text "305" the URI is "tel:888888,305"; the comma is a dial pause before "305" is sent
      String number = "tel:888888,"+(String) fragment.phoneView7.getText();
      // ACTION_CALL places the call at once and needs CALL_PHONE, or startActivity throws
      // SecurityException.
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.fragment.startActivity(call);
   }
}
