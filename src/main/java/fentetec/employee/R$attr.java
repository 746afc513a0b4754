package fentetec.employee;

/**
 * Values don't follow name order here: image_width is entry 0 and image_height is entry 1.
 */
public final class R$attr {
    public static final int image_height = 2130771969;
    public static final int image_width = 2130771968;
    public static final int textColor = 2130771970;
    public static final int textSize = 2130771971;
}
