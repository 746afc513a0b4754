/*
 * Shows a fixed information screen. onCreate inflates the about layout, fills the description view
 * with a hard-coded text, and hands this activity to separate listener objects for the close
 * button and the telephone view, so all behavior after creation lives in those listeners.
 */
package fentetec.employee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class AboutActivity extends Activity {
	TextView linkView;
	private	Button actionButton;
	private TextView descriptionView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		actionButton = (Button)this.findViewById(R.id.close);
		
		actionButton.setOnClickListener(new AboutCloseListener(this));	
		
		descriptionView = (TextView)this.findViewById(R.id.description);
		
        // Each paragraph starts with full-width spaces as its indent, and the single newline
        // splits the text into two paragraphs in the TextView.
        String source = "　　Exampleco创新数字系统事业群主要从事时尚平板计算机、台式计算机、Mac一体机笔记本计算机准系统及服务器等多类Acme产品的研发、制造和组装，凭借强大的核心竞争力服务全球一流客户。 Exampleco以引领世界潮流为己任，紧抓时尚脉搏，同时研发、同步制造多类时尚产品，为全球客户创造具有精美外观及便捷操作性能的时尚尖端产品。\n" +
			 "　　Exampleco将厚植深具国际视野、创新精神和创新能力的工程技术及管理人才，积极探索新的经营模式与管理机制，持续提升竞争力，为全球消费者带来无限惊喜。";  
		
		descriptionView.setText(source);
		
		linkView = (TextView)this.findViewById(R.id.telephone);		
		linkView.setOnClickListener(new DialAboutListener(this));
	}
}
