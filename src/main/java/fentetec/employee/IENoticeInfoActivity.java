/*
 * Shows a fixed company introduction page. The back button gets IENoticeCloseListener and the
 * detail text gets IENoticeCallListener, and both listeners receive this activity.
 */
package fentetec.employee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class IENoticeInfoActivity extends Activity {
	TextView detailView;
	private Button backButton;
	private TextView contentView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ie_notice_info);

		backButton = (Button) findViewById(R.id.ie_notice_info_back);
		backButton.setOnClickListener(new IENoticeCloseListener(IENoticeInfoActivity.this));
		contentView = (TextView) findViewById(R.id.ie_notice_info_content);
		// The text is set in code, not in the layout. Its two paragraphs are split by a newline
		// and each is indented with full-width spaces.
		contentView.setText("　　Fabrikam主要从事时尚平板计算机、台式计算机、Mac一体机笔记本计算机准系统及服务器等多类Contoso产品的研发、制造和组装，凭借强大的核心竞争力服务全球一流客户。 Fabrikam以引领世界潮流为己任，紧抓时尚脉搏，同时研发、同步制造多类时尚产品，为全球客户创造具有精美外观及便捷操作性能的时尚尖端产品。\n" +
				"　　Fabrikam将厚植深具国际视野、创新精神和创新能力的工程技术及管理人才，积极探索新的经营模式与管理机制，持续提升竞争力，为全球消费者带来无限惊喜。");
		
		detailView = (TextView) findViewById(R.id.ie_notice_info_detail);
		detailView.setOnClickListener(new IENoticeCallListener(IENoticeInfoActivity.this));
	}
}
