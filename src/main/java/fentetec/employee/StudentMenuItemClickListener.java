/*
 * Starts the activity for a tapped student menu item, or shows a short "in development" toast for
 * entries without a screen.
 */
package fentetec.employee;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class StudentMenuItemClickListener
  implements AdapterView.OnItemClickListener
{
  final StudentMenuFragment fragment;

  StudentMenuItemClickListener(StudentMenuFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Positions 0, 2 and 3 open English, score and attendance screens; 1 and 4 only toast;
    // anything else does nothing.
    if (position == 0)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), EnglishEverydayActivity.class));
    else if (position == 1)
      Toast.makeText(this.fragment.getActivity(), "开发中，敬请期待", Toast.LENGTH_SHORT).show();
    else if (position == 2)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), ScoreInfoActivity.class));
    else if (position == 3)
      this.fragment.startActivity(new Intent(this.fragment.getActivity().getApplicationContext(), CourseAttendActivity.class));
    else if (position == 4)
      Toast.makeText(this.fragment.getActivity(), "开发中，敬请期待", Toast.LENGTH_SHORT).show();
  }
}
