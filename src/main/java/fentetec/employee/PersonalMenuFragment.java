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
  private Integer[] menuIcons = { Integer.valueOf(2130837669), Integer.valueOf(2130837645), Integer.valueOf(2130837666), Integer.valueOf(2130837656), Integer.valueOf(2130837648), Integer.valueOf(2130837649), Integer.valueOf(2130837674), Integer.valueOf(2130837632), Integer.valueOf(2130837668), Integer.valueOf(2130837630), Integer.valueOf(2130837676), Integer.valueOf(2130837661), Integer.valueOf(2130837655), Integer.valueOf(2130837662), Integer.valueOf(2130837527) };
  private String[] menuLabels = { "刷卡信息", "基本信息", "社保信息", "加班信息", "住房公积金", "请假信息", "排班信息", "调班信息", "分区刷卡", "异常信息", "年休假信息", "居住证信息", "调休信息", "奖惩信息", "银行卡信息" };

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(2130903047, null);
    this.menuButton = ((Button)view.findViewById(2131296352));

    this.menuButton.setOnClickListener(new PersonalMenuButtonListener(this));

    this.gridView = ((GridView)view.findViewById(2131296353));

    this.menuItems = new ArrayList();
    for (int i = 0; i < 15; i++) {
      HashMap item = new HashMap();
      item.put("ItemImage", this.menuIcons[i]);
      item.put("ItemText", this.menuLabels[i]);
      this.menuItems.add(item);
    }
    this.screenHeight = ((Person)getActivity().getApplication()).getScreenHeight();

    this.adapter = new FunctionItemAdapter(getActivity(), this.menuItems, this.screenHeight);

    this.gridView.setAdapter(this.adapter);
    this.gridView.setOnItemClickListener(new PersonalMenuItemClickListener(this));

    return view;
  }
}
