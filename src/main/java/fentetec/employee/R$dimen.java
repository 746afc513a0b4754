package fentetec.employee;

/**
 * Values don't follow name order. activity_horizontal_margin is entry 0 (2131230720) and
 * house_fund_edit_height is entry 19 (2131230739).
 */
public final class R$dimen {
    public static final int Medium_TextSize = 2131230730;
    public static final int Small_TextSize = 2131230731;
    public static final int Tiny_TextSize = 2131230732;
    public static final int activity_horizontal_margin = 2131230720;
    public static final int activity_vertical_margin = 2131230721;
    public static final int bottom_tab_font_size = 2131230726;
    public static final int bottom_tab_padding_drawable = 2131230728;
    public static final int bottom_tab_padding_up = 2131230727;
    public static final int button_height = 2131230725;
    public static final int edit_text_height = 2131230738;
    public static final int house_fund_edit_height = 2131230739;
    /**
     * These numbers say nothing about size: padding_small is below padding_large only as an ID.
     */
    public static final int padding_large = 2131230724;
    public static final int padding_medium = 2131230723;
    public static final int padding_small = 2131230722;
    public static final int questionnaire_textsize = 2131230736;
    public static final int social_info_sp = 2131230737;
    public static final int switch_logo_bottom_padding = 2131230729;
    public static final int updatebar_content_height = 2131230734;
    public static final int updatebar_height = 2131230733;
    public static final int updatebar_padding = 2131230735;
}
