package fentetec.employee;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;

/** Temporary probe (issue 5 helper); removed after use. */
@Implements(TabActivity.class)
public class Issue5ProbeTabActivityShadow extends ShadowActivityGroup {
}
