package fentetec.employee;

/**
 * androidpn is 0x7F050000: type 0x05, entry 0, the only field here.
 */
public final class R$raw {
    public static final int androidpn = 2131034112;
}
