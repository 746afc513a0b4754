/*
 * Builds the physical exam tab: inflates its layout, hands the action button to
 * PhysicalButtonClickListener, and fills a grid with one function item, a map with keys ItemImage
 * and ItemText. FunctionItemAdapter receives those maps and the screen height from the application
 * object, and grid taps go to PhysicalItemClickListener.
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

/**
 * 员工体检中实现体检相关功能的标签页的展示
 *
 */

public final class PhysicalGridFragment extends Fragment {
	
	/**
	 * Parallel arrays: index i of each forms one grid item.
	 */
	private Integer[] icons = {R.drawable.img_physical};
	private String[] labels = {"体检信息"};
	private GridView gridView;
	private ArrayList<HashMap<String, Object>> items;
	private FunctionItemAdapter adapter;
	private int screenHeight;
	private Button actionButton;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_layout_jiankang, null);
		this.actionButton = (Button) view.findViewById(R.id.actionButton);
		this.actionButton.setOnClickListener(new PhysicalButtonClickListener(this));
		this.gridView = (GridView) view.findViewById(R.id.gridview_jiankang);
		this.items = new ArrayList<HashMap<String, Object>>();
		// The bound covers index 0 only, so exactly one item is built; adding an icon and label
		// also needs this bound raised.
		for (int i = 0; i <= 0; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", this.icons[i]); // 添加图像资源的ID
			item.put("ItemText", this.labels[i]); // 按序号做ItemText
			this.items.add(item);
		}
		// The application must be a Person, or this cast throws ClassCastException.
		Person p = (Person) this.getActivity().getApplication();
		this.screenHeight = p.getScreenHeight();
		this.adapter = new FunctionItemAdapter(this.getActivity(), this.items, this.screenHeight);
		this.gridView.setAdapter(this.adapter);
		this.gridView.setOnItemClickListener(new PhysicalItemClickListener(this));
		return view;
	}
}
