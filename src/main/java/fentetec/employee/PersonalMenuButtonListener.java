/*
 * Passes a click on to the fragment's host activity when that activity implements
 * PersonalMenuButtonCallback. In every other case the click does nothing, including when
 * getActivity returns null because the fragment is detached.
 */
package fentetec.employee;

import android.view.View;

final class PersonalMenuButtonListener
  implements View.OnClickListener
{
  final PersonalMenuFragment fragment;

  PersonalMenuButtonListener(PersonalMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    if ((this.fragment.getActivity() instanceof PersonalMenuButtonCallback))
      ((PersonalMenuButtonCallback)this.fragment.getActivity()).onPersonalMenuButtonClick();
  }
}
