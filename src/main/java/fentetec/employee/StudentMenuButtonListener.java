/*
 * Forwards a click on the student menu fragment's button to the host activity when that activity
 * implements StudentMenuButtonCallback.
 */
package fentetec.employee;

import android.view.View;

final class StudentMenuButtonListener
  implements View.OnClickListener
{
  final StudentMenuFragment fragment;

  StudentMenuButtonListener(StudentMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    // When the host lacks the callback or the fragment is detached, getActivity() fails the
    // instanceof check and nothing happens.
    if ((this.fragment.getActivity() instanceof StudentMenuButtonCallback))
      ((StudentMenuButtonCallback)this.fragment.getActivity()).onStudentMenuButtonClick();
  }
}
