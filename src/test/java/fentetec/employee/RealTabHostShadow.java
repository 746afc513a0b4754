package fentetec.employee;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Host setting: lets the framework's own TabHost run (Robolectric's stock shadow fakes the tabs). */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {
}
