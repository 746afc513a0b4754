/*
 * Forwards a click on the notice menu fragment's button to the fragment's host activity through
 * NoticeButtonCallback.
 */
package fentetec.employee;

import android.view.View;

final class NoticeButtonListener
  implements View.OnClickListener
{
  final NoticeMenuFragment fragment;

  NoticeButtonListener(NoticeMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    // If the host does not implement the callback, or the fragment is detached and getActivity()
    // is null, instanceof is false and the click is ignored.
    if ((this.fragment.getActivity() instanceof NoticeButtonCallback))
      ((NoticeButtonCallback)this.fragment.getActivity()).onNoticeButtonClick();
  }
}
