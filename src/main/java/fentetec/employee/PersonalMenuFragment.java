/*
 * Fragment that builds the fifteen-entry personal menu grid with a back button. It pairs each icon
 * with the label at the same index into ItemImage/ItemText maps and hands them to
 * FunctionItemAdapter, sized by the screen height kept on the Person application. Grid positions
 * follow this array order, and PersonalMenuItemClickListener maps those same positions to
 * activities, so the arrays and the listener must change together. Back-button clicks go through
 * PersonalMenuButtonListener.
 */
package fentetec.employee;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import fentetec.model.Person;
import fentetec.tools.FunctionItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class PersonalMenuFragment extends Fragment
{
  private GridView gridView;
  private Button menuButton;
  private ArrayList<HashMap<String, Object>> menuItems;
  private FunctionItemAdapter adapter;
  private int screenHeight;
  /**
   * Parallel to menuLabels: index i supplies the icon for label i, so both arrays must keep the
   * same length and order.
   */
  private Integer[] menuIcons = { Integer.valueOf(R.drawable.img_swipe_card), Integer.valueOf(R.drawable.img_individual_info), Integer.valueOf(R.drawable.img_social), Integer.valueOf(R.drawable.img_overtime_info), Integer.valueOf(R.drawable.img_leave), Integer.valueOf(R.drawable.img_leavetime), Integer.valueOf(R.drawable.img_workdate), Integer.valueOf(R.drawable.img_change_work), Integer.valueOf(R.drawable.img_sub_region), Integer.valueOf(R.drawable.img_attendance_exception), Integer.valueOf(R.drawable.img_year_rest), Integer.valueOf(R.drawable.img_residence_permit), Integer.valueOf(R.drawable.img_move_rest), Integer.valueOf(R.drawable.img_rewards_punishment), Integer.valueOf(R.drawable.blank_card) };
  private String[] menuLabels = { "刷卡信息", "基本信息", "社保信息", "加班信息", "住房公积金", "请假信息", "排班信息", "调班信息", "分区刷卡", "异常信息", "年休假信息", "居住证信息", "调休信息", "奖惩信息", "银行卡信息" };

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.assistant_layout, null);
    this.menuButton = ((Button)view.findViewById(R.id.assistant_backbtn));

    this.menuButton.setOnClickListener(new PersonalMenuButtonListener(this));

    this.gridView = ((GridView)view.findViewById(R.id.gridview_assitant));

    this.menuItems = new ArrayList();
    // The bound 15 must equal both array lengths; a shorter array throws
    // ArrayIndexOutOfBoundsException, and a longer one leaves entries unshown.
    for (int i = 0; i < 15; i++) {
      HashMap item = new HashMap();
      item.put("ItemImage", this.menuIcons[i]);
      item.put("ItemText", this.menuLabels[i]);
      this.menuItems.add(item);
    }
    // The application must be a Person, or this cast throws.
    this.screenHeight = ((Person)getActivity().getApplication()).getScreenHeight();

    this.adapter = new FunctionItemAdapter(getActivity(), this.menuItems, this.screenHeight);

    this.gridView.setAdapter(this.adapter);
    // The listener receives grid positions 0 to 14, which match the item order built above.
    this.gridView.setOnItemClickListener(new PersonalMenuItemClickListener(this));

    return view;
  }
}
