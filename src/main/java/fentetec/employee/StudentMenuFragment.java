/*
 * Fragment that shows the five-entry student menu grid with a back button. The parallel icon and
 * label arrays become ItemImage/ItemText maps for FunctionItemAdapter, scaled by the screen height
 * stored on the Person application. The back button reports to the host through
 * StudentMenuButtonListener. Grid taps go to StudentMenuItemClickListener, which depends on this
 * item order.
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

public final class StudentMenuFragment extends Fragment
{
  private GridView gridView;
  private Button menuButton;
  private ArrayList<HashMap<String, Object>> menuItems;
  private FunctionItemAdapter adapter;
  private int screenHeight;
  /**
   * Index-matched with menuLabels; both must hold five entries in the order
   * StudentMenuItemClickListener expects.
   */
  private Integer[] menuIcons = { Integer.valueOf(R.drawable.img_en_everyday), Integer.valueOf(R.drawable.img_kechengpaipei), Integer.valueOf(R.drawable.img_xuefenchaxun), Integer.valueOf(R.drawable.img_kaoqin), Integer.valueOf(R.drawable.img_gonggao) };
  private String[] menuLabels = { "每日英语", "课程排配", "学分查询", "上课考勤", "学院公告" };

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_layout_jiaoyu, null);
    this.menuButton = ((Button)view.findViewById(R.id.fragment_jiaoyu_backbtn));

    this.menuButton.setOnClickListener(new StudentMenuButtonListener(this));

    this.gridView = ((GridView)view.findViewById(R.id.gridview_jiaoyu));

    this.menuItems = new ArrayList();
    // The bound 5 must match both array lengths or the loop throws or drops entries.
    for (int i = 0; i < 5; i++) {
      HashMap item = new HashMap();
      item.put("ItemImage", this.menuIcons[i]);
      item.put("ItemText", this.menuLabels[i]);
      this.menuItems.add(item);
    }
    // The application must be a Person, or this cast throws.
    this.screenHeight = ((Person)getActivity().getApplication()).getScreenHeight();

    this.adapter = new FunctionItemAdapter(getActivity(), this.menuItems, this.screenHeight);

    this.gridView.setAdapter(this.adapter);
    // Positions 0 to 4 reaching the listener follow the label order above.
    this.gridView.setOnItemClickListener(new StudentMenuItemClickListener(this));

    return view;
  }
}
