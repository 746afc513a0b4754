/*
 * Opens the activity matching the tapped grid position in the personal menu, relying on
 * PersonalMenuFragment's item order.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the fragment so each tap can start an activity from it and build the Intent from its
 * activity's application context.
 */
final class PersonalMenuItemClickListener
  implements AdapterView.OnItemClickListener
{
  final PersonalMenuFragment fragment;

  PersonalMenuItemClickListener(PersonalMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * Position i opens the screen for label i of PersonalMenuFragment; for example, position 4
   * ("住房公积金", housing fund) starts HouseFundActivity and position 14 starts BankCardInfoActivity.
   */
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A position outside 0 to 14 matches no branch and does nothing; reordering the menu arrays
    // without this chain sends taps to the wrong screen.
    if (position == 0)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SwipeInfoActivity.class));
    else if (position == 1)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), PersonalInfoActivity.class));
    else if (position == 2)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SocialInfoActivity.class));
    else if (position == 3)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), OverTimeActivity.class));
    else if (position == 4)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), HouseFundActivity.class));
    else if (position == 5)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), LeaveActivity.class));
    else if (position == 6)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), WorkDateActivity.class));
    else if (position == 7)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), ChangeWorkActivity.class));
    else if (position == 8)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), SubRegionActivity.class));
    else if (position == 9)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), AttendanceExceptionActivity.class));
    else if (position == 10)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), YearRestActivity.class));
    else if (position == 11)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), ResidencePermitActivity.class));
    else if (position == 12)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), MoveRestActivity.class));
    else if (position == 13)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), RewardsPunishmentActivity.class));
    else if (position == 14)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), BankCardInfoActivity.class));
  }
}
