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
      String number = "tel:888888,"+ (String) fragment.secondPhoneView11.getText();
      Intent call = new Intent("android.intent.action.CALL", Uri.parse(number));
      // 268435456 is 0x10000000, Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the
      // intent already carried
      call.setFlags(268435456);
      this.fragment.startActivity(call);
   }
}
