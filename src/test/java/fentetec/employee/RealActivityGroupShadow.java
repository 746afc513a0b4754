package fentetec.employee;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Host setting: lets the framework's own ActivityGroup run (Robolectric's stock shadow fakes the tabs). */
@Implements(ActivityGroup.class)
public class RealActivityGroupShadow extends ShadowActivity {
}
