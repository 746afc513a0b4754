/*
 * Shows a fixed help page. Six question/answer pairs are built as maps, one per row, and bound to
 * a ListView through a SimpleAdapter using the help_info_item row layout. The back button is wired
 * to HelpCloseListener, which receives this activity. Nothing is loaded from storage or the
 * network.
 */
package fentetec.employee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpActivity extends Activity {
	private Button backButton;
	private ListView helpListView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_info);
		
		backButton = (Button) findViewById(R.id.help_back);
		backButton.setOnClickListener(new HelpCloseListener(HelpActivity.this));
		
		// Each map is one row. Key help_msg_1 holds the question and help_msg_2 holds the answer,
		// and both must match the from-keys given to the adapter below.
		List<Map<String,Object>> listData = new ArrayList<Map<String,Object>>();
		
		Map<String, Object> item = new HashMap<String, Object>();
		
		item.put("help_msg_1", "1.微信扫码后无法下载？");
		item.put("help_msg_2", "答:请用UC扫描或者扫码工具扫码即可实现下载。最好不要用微信扫描（微信扫描后出来的链接被腾讯屏蔽了下载功能），如果要用微信扫描，扫描后请点击复制链接后然后在浏览器中打开，即可下载");
		listData.add(item);
		
		Map<String, Object> item2 = new HashMap<String, Object>();
		item2.put("help_msg_1", "2.工号与手机号不匹配：无法注册成功的情况？");
		item2.put("help_msg_2", "答:员工将手机号提供给助理，发给人资行政汇入系统后才能注册");
		listData.add(item2);
		
		Map<String, Object> item3 = new HashMap<String, Object>();
		item3.put("help_msg_1", "3.关于资料下载？");
		item3.put("help_msg_2", "答:考虑到流量问题，每次下载资料只下载之前几天的数据，每次下载需流量20kb左右，下载后一直保存在手机上。刷卡信息系统后台10分钟更新一次数据，即在刷卡后最多十分钟后更新资料即可下载最新刷卡信息。");
		listData.add(item3);
		
		Map<String, Object> item4 = new HashMap<String, Object>();
		item4.put("help_msg_1", "4.为什么查询不到住房公积金、社保信息、居住证等信息？");
		item4.put("help_msg_2", "答:1.住房公积金、社保信息、居住证不是在公司办的，查询不到；2.居住证14年以前办的，住房公积金、社保信息12年以前办的，查询不到；3.资料还没有导入系统");
		listData.add(item4);
		
		Map<String, Object> item5 = new HashMap<String, Object>();
		item5.put("help_msg_1", "5.关于刷卡信息的及时性");
		item5.put("help_msg_2", "答:刷卡信息每10分钟采集一次，点击数据更新即可得到最新的刷卡信息");
		listData.add(item5);
		
		Map<String, Object> item6 = new HashMap<String, Object>();
		item6.put("help_msg_1", "6.关于加班信息的准确性");
		item6.put("help_msg_2", "答:每次下载资料时，可得到前三十天的加班信息。因为加班需要主管签核，造成数据可能不及时。");
		listData.add(item6);
		
		
		// The from-keys map by position to the view ids, so help_msg_1 fills R.id.help_msg_1 and
		// help_msg_2 fills R.id.help_msg_2. Row order follows the order of the add calls.
		SimpleAdapter simpleAdapter = new SimpleAdapter(HelpActivity.this, listData,
				R.layout.help_info_item, new String[] {"help_msg_1","help_msg_2"}, new int[] {
										R.id.help_msg_1,R.id.help_msg_2});
		
		helpListView = (ListView) findViewById(R.id.help_msg_list);
		helpListView.setAdapter(simpleAdapter);
	}
}
