package fentetec.employee;

import android.view.View;

final class MenuButtonClickListener
  implements View.OnClickListener
{
  final PersonalMenuFragment fragment;

  MenuButtonClickListener(PersonalMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onClick(View view)
  {
    if ((this.fragment.getActivity() instanceof MenuButtonCallback))
      ((MenuButtonCallback)this.fragment.getActivity()).onMenuButtonClick();
  }
}
