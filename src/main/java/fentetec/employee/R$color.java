package fentetec.employee;

/**
 * These are resource IDs, not ARGB colors. white (2131165184) has to be resolved through Resources
 * before it can be used as a color.
 */
public final class R$color {
    public static final int advise_history_list = 2131165190;
    public static final int black = 2131165188;
    /**
     * The twelve names ending in _selector hold the highest values, 2131165222 to 2131165233, and
     * run in name order.
     */
    public static final int category_item_title_selector = 2131165222;
    public static final int category_state_pressed = 2131165187;
    public static final int category_title_normal_background = 2131165186;
    public static final int contackbook_ab_text_selector = 2131165223;
    public static final int edynamic_top_color = 2131165220;
    public static final int financial_list_item_title_selector = 2131165224;
    public static final int fragment_a1_color = 2131165192;
    public static final int fragment_a_color = 2131165191;
    public static final int fragment_a_color_selector = 2131165225;
    public static final int fragment_b1_color = 2131165194;
    public static final int fragment_b_color = 2131165193;
    public static final int fragment_c_color = 2131165195;
    public static final int fragment_d_color = 2131165196;
    public static final int fragment_e_color = 2131165197;
    public static final int fragment_f_color = 2131165198;
    public static final int fragment_g_color = 2131165199;
    public static final int fragment_h_color = 2131165200;
    public static final int fragment_text_color = 2131165201;
    public static final int gradview_bg_color = 2131165204;
    public static final int gradview_content_text_color = 2131165206;
    public static final int gradview_text_color = 2131165205;
    public static final int gray = 2131165189;
    public static final int gridview_press = 2131165221;
    public static final int list_item_a1 = 2131165209;
    public static final int list_item_a2 = 2131165210;
    public static final int list_item_b1 = 2131165211;
    public static final int list_item_b2 = 2131165212;
    public static final int list_item_shuxian = 2131165214;
    public static final int list_item_text = 2131165213;
    public static final int main_title_bk = 2131165207;
    public static final int main_title_text_color = 2131165208;
    public static final int my_favor_title_color = 2131165215;
    public static final int my_setting_title_color = 2131165218;
    public static final int newslist_item_digest_selector = 2131165226;
    public static final int newslist_item_ptime_selector = 2131165227;
    public static final int newslist_item_source_selector = 2131165228;
    public static final int newslist_item_title_selector = 2131165229;
    public static final int newslist_loadmore_btn_selector = 2131165230;
    public static final int personInfo_color1 = 2131165216;
    public static final int personInfo_color2 = 2131165217;
    public static final int red = 2131165185;
    public static final int scoreinfo_bottom_color = 2131165219;
    public static final int str_e_dynamic_selector = 2131165231;
    public static final int sublist_item_title_selector = 2131165232;
    public static final int tab_text_color_normal = 2131165202;
    public static final int tab_text_color_selected = 2131165203;
    public static final int textcolor_selector = 2131165233;
    /**
     * Values don't follow name order. white is entry 0 (0x7F070000), red is entry 1 and
     * textcolor_selector is entry 49.
     */
    public static final int white = 2131165184;
}
