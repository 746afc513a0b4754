/*
 * Fragment that inflates a one-entry grid menu with a back button. It turns the parallel icon and
 * label arrays into image/text maps for FunctionItemAdapter, sized with the screen height stored
 * on the Person application. The button's clicks go to the host activity through
 * NoticeButtonListener, and grid taps go to RelaxedTimeItemClickListener.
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

public final class NoticeMenuFragment extends Fragment
{
  private GridView gridView;
  private Button menuButton;
  private ArrayList<HashMap<String, Object>> menuItems;
  private FunctionItemAdapter adapter;
  private int screenHeight;
  /**
   * Index-matched with menuLabels: entry 0 of each forms the single grid item.
   */
  private Integer[] menuIcons = { Integer.valueOf(R.drawable.img_happytime) };
  private String[] menuLabels = { "轻松一刻" };

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_layout_yule, null);
    this.menuButton = ((Button)view.findViewById(R.id.fragment_yule_backbtn));

    this.menuButton.setOnClickListener(new NoticeButtonListener(this));

    this.gridView = ((GridView)view.findViewById(R.id.gridview_yule));

    this.menuItems = new ArrayList();
    // Runs exactly once (i only takes 0), building the one map keyed ItemImage and ItemText.
    for (int i = 0; i <= 0; i++) {
      HashMap item = new HashMap();
      item.put("ItemImage", this.menuIcons[0]);
      item.put("ItemText", this.menuLabels[0]);
      this.menuItems.add(item);
    }
    // Requires the application object to be a Person, otherwise this cast throws
    // ClassCastException.
    this.screenHeight = ((Person)getActivity().getApplication()).getScreenHeight();

    this.adapter = new FunctionItemAdapter(getActivity(), this.menuItems, this.screenHeight);

    this.gridView.setAdapter(this.adapter);
    this.gridView.setOnItemClickListener(new RelaxedTimeItemClickListener(this));

    return view;
  }
}
