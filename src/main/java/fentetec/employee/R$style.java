package fentetec.employee;

/**
 * Values don't follow name order. NoTitle is entry 0 (2131427328 = 0x7F0B0000) and
 * MyActionBarTabTextStyle is entry 15.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131427329;
    public static final int AppTheme = 2131427330;
    public static final int ContactBookTheme = 2131427341;
    public static final int CustomGridView = 2131427332;
    public static final int MyActionBarTabStyle = 2131427342;
    public static final int MyActionBarTabTextStyle = 2131427343;
    public static final int NoTitle = 2131427328;
    public static final int contactbook_left = 2131427339;
    public static final int contactbook_right = 2131427340;
    public static final int main_tab_bottom = 2131427331;
    public static final int whats_new_icon = 2131427338;
    public static final int whats_new_icon_msg = 2131427337;
    public static final int whats_new_icon_title = 2131427336;
    public static final int whats_new_img = 2131427335;
    public static final int whats_new_msg = 2131427334;
    public static final int whats_new_title = 2131427333;
}
