/*
 * When clicked, opens the phone dialer with the number shown in the about screen's link view
 * filled in, so the user still has to place the call.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DialAboutListener implements View.OnClickListener {
   final AboutActivity activity;

   DialAboutListener(AboutActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      String tel = "tel:"+(String) activity.linkView.getText();
      Intent call = new Intent("android.intent.action.DIAL",Uri.parse(tel));
      call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(call);
   }
}
