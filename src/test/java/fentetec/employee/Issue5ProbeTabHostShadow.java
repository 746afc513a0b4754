package fentetec.employee;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Temporary probe (issue 5 helper); removed after use. */
@Implements(TabHost.class)
public class Issue5ProbeTabHostShadow extends ShadowViewGroup {
}
