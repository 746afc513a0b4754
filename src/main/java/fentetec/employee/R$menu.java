package fentetec.employee;

/**
 * main_layout is 0x7F0C0000, unrelated to R$id.main_layout (2131296256).
 */
public final class R$menu {
    public static final int main_layout = 2131492864;
}
