package fentetec.employee;

public final class R$styleable {
    /**
     * Position in constomTextView: entry 1 holds 2130771969, R$attr.image_height.
     */
    public static final int constomTextView_image_height = 1;
    public static final int constomTextView_image_width = 0;
    public static final int constomTextView_textColor = 2;
    public static final int constomTextView_textSize = 3;
    /**
     * The order must stay as the index constants above assume.
     */
    public static final int[] constomTextView = new int[]{2130771968, 2130771969, 2130771970, 2130771971};
}
