package fentetec.employee;

/**
 * categories is 2131099648, which is 0x7F060000: package 0x7F, type 0x06, entry 0.
 */
public final class R$array {
    public static final int categories = 2131099648;
}
