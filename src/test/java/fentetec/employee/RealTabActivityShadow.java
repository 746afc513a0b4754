package fentetec.employee;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Host setting: lets the framework's own TabActivity run (Robolectric's stock shadow fakes the tabs). */
@Implements(TabActivity.class)
public class RealTabActivityShadow extends ShadowActivity {
}
