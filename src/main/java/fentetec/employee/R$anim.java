package fentetec.employee;

/**
 * Values rise in name order: main_enter is 2130968576 (0x7F040000, entry 0) and rotate_up is
 * 0x7F040008.
 */
public final class R$anim {
    public static final int main_enter = 2130968576;
    public static final int main_exit = 2130968577;
    public static final int push_left_in = 2130968578;
    public static final int push_left_out = 2130968579;
    public static final int push_right_in = 2130968580;
    public static final int push_right_out = 2130968581;
    public static final int refresh = 2130968582;
    public static final int rotate_down = 2130968583;
    public static final int rotate_up = 2130968584;
}
