package fentetec.employee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Temporary probe (issue 5 helper); removed after use. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Issue5ProbeTabActivityShadow.class, Issue5ProbeTabHostShadow.class })
public class Issue5Probe {
	@Test
	public void probe() throws Exception {
		AppTestSupport.prepareHost();
		MainActivity main = AppTestSupport.loginToMain("A1001", "123456");
		System.out.println("tab " + main.getTabHost().getCurrentTabTag() + " " + main.getTabHost().getId());
		System.out.println("ONE " + main.getLocalActivityManager().getActivity("ONE"));
		main.findViewById(R.id.tab_li_four).performClick();
		System.out.println("FOUR " + main.getLocalActivityManager().getActivity("FOUR") + " " + main.getTabHost().getCurrentTabTag());
		main.findViewById(R.id.tab_li_two).performClick();
		main.findViewById(R.id.tab_li_two).performClick();
		System.out.println("TWO " + main.getLocalActivityManager().getActivity("TWO") + " " + main.getTabHost().getCurrentTabTag());
		main.findViewById(R.id.tab_li_three).performClick();
		System.out.println("THREE " + main.getLocalActivityManager().getActivity("THREE") + " " + main.getTabHost().getCurrentTabTag());
	}
}
