package fentetec.employee;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Host setting: lets the framework's own TabHost.TabSpec run (Robolectric's stock shadow fakes it). */
@Implements(TabHost.TabSpec.class)
public class RealTabSpecShadow {
}
