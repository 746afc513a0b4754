/*
 * Click handler for the fourth entry of ZhengzhouPhoneListFragment. It dials the fixed prefix
 * followed by secondPhoneView4's text.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallFourthListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallFourthListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment= fragment;
   }

   @Override
   public final void onClick(View view) {
      String  number= "tel:888888,"+(String) fragment.secondPhoneView4.getText();
      // ACTION_CALL places the call without user confirmation and requires CALL_PHONE, otherwise
      // startActivity throws SecurityException
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // Starting the call from the fragment requires it to be attached to its activity.
      this.fragment.startActivity(call);
   }
}
