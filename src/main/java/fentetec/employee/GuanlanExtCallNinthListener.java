package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class GuanlanExtCallNinthListener implements View.OnClickListener {
   final GuanlanPhoneListFragment fragment;

   GuanlanExtCallNinthListener(GuanlanPhoneListFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      String number = "tel:888888,"+(String) fragment.phoneView9.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces every flag
      // previously set on the intent
      call.setFlags(268435456);
      this.fragment.startActivity(call);
   }
}
