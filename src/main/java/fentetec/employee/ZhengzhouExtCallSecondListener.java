/*
 * Click handler for the second entry of ZhengzhouPhoneListFragment. It joins the fixed prefix with
 * secondPhoneView2's text and starts an ACTION_CALL.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ZhengzhouExtCallSecondListener implements View.OnClickListener {
   final ZhengzhouPhoneListFragment fragment;

   ZhengzhouExtCallSecondListener(ZhengzhouPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // The view's text is read on each click, so whatever the view shows at that moment is dialed
      String number = "tel:888888,"+(String) fragment.secondPhoneView2.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The fragment must be attached to an activity at click time for startActivity to succeed.
      this.fragment.startActivity(call);
   }
}
