/*
 * Places a phone call to the fixed number, followed by a comma and the extension text currently
 * shown in the fragment's extensionView1.
 */
package fentetec.employee;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CallPrimaryListener implements View.OnClickListener {

	final ContactFragment fragment;
	CallPrimaryListener(ContactFragment fragment) {
		this.fragment=fragment;
	}
	
	@Override
	public final void onClick(View v) {
		StringBuilder sb = new StringBuilder();
		sb.append("tel:");
		String call="555555";
		sb.append(call);
		sb.append(",");
		String extensionCallView1 = (String) fragment.extensionView1.getText();
		sb.append(extensionCallView1);
		// ACTION_CALL starts the call without showing the dialer first, and it needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(sb.toString()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		fragment.startActivity(intent);
	}
}
