package fentetec.employee;

/**
 * Values rise in the same order as the names, from actionbar_yuanqu_line at 0x7F020000 to
 * yule_icon at 0x7F02012A. Adding a drawable whose name sorts early therefore shifts every later
 * value up by one.
 */
public final class R$drawable {
    /**
     * Each field is a static final int with a constant initializer, so classes compiled against it
     * keep the number itself. After a shift like the one above, those classes must be rebuilt, or
     * they load whatever drawable now has the old number.
     */
    public static final int actionbar_yuanqu_line = 2130837504;
    public static final int advise_btn_style_normal = 2130837505;
    public static final int advise_btn_style_pressed = 2130837506;
    public static final int advise_button = 2130837507;
    public static final int advise_edit_focused = 2130837508;
    public static final int advise_edit_normal = 2130837509;
    public static final int advise_setting_edit = 2130837510;
    public static final int advise_title = 2130837511;
    public static final int anquan_icon = 2130837512;
    public static final int answer = 2130837513;
    public static final int arrow_down = 2130837514;
    public static final int arrow_gray_right = 2130837515;
    public static final int arrow_up = 2130837516;
    public static final int auth_follow_bg = 2130837517;
    public static final int auth_follow_cb_chd = 2130837518;
    public static final int auth_follow_cb_unc = 2130837519;
    public static final int auth_title_back = 2130837520;
    public static final int back_button_selector = 2130837521;
    public static final int back_normal = 2130837522;
    public static final int back_press = 2130837523;
    public static final int background = 2130837524;
    public static final int bg_button = 2130837525;
    public static final int bg_button_pressed = 2130837526;
    public static final int blank_card = 2130837527;
    public static final int btm = 2130837528;
    /**
     * btn_assistant, btn_assistant_normal and btn_assistant_pressed sit at 2130837529 to
     * 2130837531 only because their names sort together. Nothing else ties the numbers of one
     * state set.
     */
    public static final int btn_assistant = 2130837529;
    public static final int btn_assistant_normal = 2130837530;
    public static final int btn_assistant_pressed = 2130837531;
    public static final int btn_back_nor = 2130837532;
    public static final int btn_back_pre = 2130837533;
    public static final int btn_cancel_back = 2130837534;
    public static final int btn_e_dynamic = 2130837535;
    public static final int btn_e_dynamic_normal = 2130837536;
    public static final int btn_e_dynamic_pressed = 2130837537;
    public static final int btn_favor = 2130837538;
    public static final int btn_favor_normal = 2130837539;
    public static final int btn_favor_pressed = 2130837540;
    public static final int btn_management = 2130837541;
    public static final int btn_management_normal = 2130837542;
    public static final int btn_management_pressed = 2130837543;
    public static final int btn_shape = 2130837544;
    public static final int btn_style_green = 2130837545;
    public static final int btn_style_one_disabled = 2130837546;
    public static final int btn_style_one_focused = 2130837547;
    public static final int btn_style_one_normal = 2130837548;
    public static final int btn_style_one_pressed = 2130837549;
    public static final int btn_titlebar_refresh_selector = 2130837550;
    public static final int caichan_icon = 2130837551;
    public static final int car_icon = 2130837552;
    /**
     * checkbox_bg through checkbox_unselect_press are 2130837553 to 2130837557. Each state image
     * is its own resource, so each has its own ID.
     */
    public static final int checkbox_bg = 2130837553;
    public static final int checkbox_selected = 2130837554;
    public static final int checkbox_selected_press = 2130837555;
    public static final int checkbox_unselect = 2130837556;
    public static final int checkbox_unselect_press = 2130837557;
    public static final int commit = 2130837558;
    public static final int commit_pressed = 2130837559;
    public static final int commit_selector = 2130837560;
    public static final int complainandspeak = 2130837561;
    public static final int contackbook_ab_selector = 2130837562;
    public static final int contact_left_all = 2130837563;
    public static final int contact_left_nobottom = 2130837564;
    public static final int contact_left_notop = 2130837565;
    public static final int contact_listitem = 2130837566;
    public static final int contact_right_all = 2130837567;
    public static final int contact_right_nobottom = 2130837568;
    public static final int contact_right_notop = 2130837569;
    public static final int contact_title1 = 2130837570;
    public static final int contact_title2 = 2130837571;
    public static final int course_date = 2130837572;
    public static final int date_select = 2130837573;
    /**
     * default_pic_1 to default_pic_4 run from 2130837574 to 2130837577. So default_pic_n equals
     * default_pic_1 + n - 1 for n from 1 to 4, but only while no other name sorts between them.
     */
    public static final int default_pic_1 = 2130837574;
    public static final int default_pic_2 = 2130837575;
    public static final int default_pic_3 = 2130837576;
    public static final int default_pic_4 = 2130837577;
    public static final int divider_horizontal_line = 2130837578;
    public static final int dynamic_normal_icon = 2130837579;
    public static final int dynamic_selected_icon = 2130837580;
    public static final int edittext_back = 2130837581;
    public static final int edu_icon = 2130837582;
    public static final int edynamic_class_bg_normal = 2130837583;
    public static final int edynamic_class_bg_press = 2130837584;
    public static final int eknown = 2130837585;
    /**
     * eknown (2130837585) comes before eknown1 (2130837586) because a shorter prefix sorts first.
     */
    public static final int eknown1 = 2130837586;
    public static final int favorite_normal_icon = 2130837587;
    public static final int favorite_selected_icon = 2130837588;
    public static final int feedback_add = 2130837589;
    public static final int friendactivity_personalportrait = 2130837590;
    public static final int friendactivity_personalportrait_default = 2130837591;
    public static final int gonext = 2130837592;
    public static final int gray_point = 2130837593;
    public static final int grid_selector_background = 2130837594;
    public static final int grid_selector_background_focus = 2130837595;
    public static final int grid_selector_background_pressed = 2130837596;
    public static final int gridview_box = 2130837597;
    public static final int gridview_kongbai = 2130837598;
    public static final int gridview_list_layout_selector = 2130837599;
    public static final int group_fold_arrow = 2130837600;
    public static final int haokang = 2130837601;
    public static final int home_button_history = 2130837602;
    /**
     * home_img_ratio is 2130837603 and home_img_ratio_selected is 2130837604, adjacent because of
     * the shared prefix.
     */
    public static final int home_img_ratio = 2130837603;
    public static final int home_img_ratio_selected = 2130837604;
    public static final int ic_action_search = 2130837605;
    public static final int ic_constom = 2130837606;
    /**
     * ic_launcher is 2130837607, which is 0x7F020067: entry 103, since 103 names sort before it.
     */
    public static final int ic_launcher = 2130837607;
    public static final int image_button_pressed = 2130837608;
    public static final int image_categorybar_background = 2130837609;
    public static final int image_categorybar_item_selected_background = 2130837610;
    public static final int image_categorybar_right_arrow = 2130837611;
    public static final int image_financial_index_table_title_background = 2130837612;
    public static final int image_list_open_item = 2130837613;
    public static final int image_list_open_item_selected = 2130837614;
    public static final int image_list_selected_background = 2130837615;
    public static final int image_list_separator_line = 2130837616;
    /**
     * Each title-bar image takes three values in text order. For example, next, next_disabled and
     * next_selected are 2130837617 to 2130837619.
     */
    public static final int image_titlebar_button_next = 2130837617;
    public static final int image_titlebar_button_next_disabled = 2130837618;
    public static final int image_titlebar_button_next_selected = 2130837619;
    public static final int image_titlebar_button_previous = 2130837620;
    public static final int image_titlebar_button_previous_disabled = 2130837621;
    public static final int image_titlebar_button_previous_selected = 2130837622;
    public static final int image_titlebar_button_refresh = 2130837623;
    public static final int image_titlebar_button_refresh_selected = 2130837624;
    public static final int image_widget_horizontal_separator = 2130837625;
    public static final int image_widget_hot_list_separator_line = 2130837626;
    public static final int imagebutton_background = 2130837627;
    public static final int img_arrows = 2130837628;
    public static final int img_assistant = 2130837629;
    public static final int img_attendance_exception = 2130837630;
    public static final int img_cancel = 2130837631;
    public static final int img_change_work = 2130837632;
    public static final int img_check_update = 2130837633;
    public static final int img_contact_us = 2130837634;
    public static final int img_download = 2130837635;
    public static final int img_download_setting = 2130837636;
    public static final int img_e_dynamic = 2130837637;
    public static final int img_en_everyday = 2130837638;
    public static final int img_erweima = 2130837639;
    public static final int img_favor = 2130837640;
    public static final int img_give_advise = 2130837641;
    public static final int img_gonggao = 2130837642;
    public static final int img_happytime = 2130837643;
    public static final int img_help = 2130837644;
    public static final int img_individual_info = 2130837645;
    public static final int img_kaoqin = 2130837646;
    public static final int img_kechengpaipei = 2130837647;
    public static final int img_leave = 2130837648;
    public static final int img_leavetime = 2130837649;
    public static final int img_login1_bk = 2130837650;
    public static final int img_login_background = 2130837651;
    public static final int img_login_btn = 2130837652;
    public static final int img_login_btn1 = 2130837653;
    public static final int img_management = 2130837654;
    public static final int img_move_rest = 2130837655;
    public static final int img_overtime_info = 2130837656;
    public static final int img_password_forget = 2130837657;
    public static final int img_password_setting = 2130837658;
    public static final int img_physical = 2130837659;
    public static final int img_questionnaire = 2130837660;
    public static final int img_residence_permit = 2130837661;
    public static final int img_rewards_punishment = 2130837662;
    public static final int img_salary_calculate = 2130837663;
    public static final int img_salary_download = 2130837664;
    public static final int img_salary_query = 2130837665;
    public static final int img_social = 2130837666;
    public static final int img_standar_download = 2130837667;
    public static final int img_sub_region = 2130837668;
    public static final int img_swipe_card = 2130837669;
    public static final int img_system_manage_bk = 2130837670;
    /**
     * img_system_manage_bk2 sorts before img_system_manage_bk22, giving 2130837671 and 2130837672.
     */
    public static final int img_system_manage_bk2 = 2130837671;
    public static final int img_system_manage_bk22 = 2130837672;
    public static final int img_work_arrange = 2130837673;
    public static final int img_workdate = 2130837674;
    public static final int img_xuefenchaxun = 2130837675;
    public static final int img_year_rest = 2130837676;
    public static final int input = 2130837677;
    public static final int jiankang_icon = 2130837678;
    public static final int jiating_icon = 2130837679;
    public static final int launcher = 2130837680;
    public static final int life_normal_icon = 2130837681;
    public static final int life_selected_icon = 2130837682;
    public static final int list_item_divider_line = 2130837683;
    public static final int login_bg = 2130837684;
    public static final int login_button_nor = 2130837685;
    public static final int login_button_press = 2130837686;
    public static final int login_button_select = 2130837687;
    public static final int login_input = 2130837688;
    public static final int login_input_arrow = 2130837689;
    public static final int login_input_arrow1 = 2130837690;
    public static final int login_logo = 2130837691;
    public static final int login_more = 2130837692;
    public static final int login_more_up = 2130837693;
    public static final int login_moremenu_back = 2130837694;
    public static final int login_reg_button = 2130837695;
    public static final int login_reg_normal = 2130837696;
    public static final int login_reg_pressed = 2130837697;
    public static final int logo_qq = 2130837698;
    public static final int logo_qzone = 2130837699;
    public static final int logo_shortmessage = 2130837700;
    public static final int logo_sinaweibo = 2130837701;
    public static final int logo_wechat = 2130837702;
    public static final int logo_wechatmoments = 2130837703;
    public static final int mm_listitem_normal = 2130837704;
    public static final int mm_listitem_pressed = 2130837705;
    public static final int mm_listitem_simple = 2130837706;
    public static final int mysetting = 2130837707;
    public static final int mysetting_aboutme = 2130837708;
    public static final int mysetting_bg1 = 2130837709;
    public static final int mysetting_bg2 = 2130837710;
    public static final int mysetting_bg2_press = 2130837711;
    public static final int mysetting_bg2selector = 2130837712;
    public static final int mysetting_feedback = 2130837713;
    public static final int mysetting_id = 2130837714;
    public static final int mysetting_info = 2130837715;
    public static final int mysetting_local = 2130837716;
    public static final int mysetting_modify_pwd = 2130837717;
    public static final int mysetting_person_pic = 2130837718;
    public static final int mysetting_phone = 2130837719;
    public static final int mysetting_question = 2130837720;
    public static final int mysetting_quit = 2130837721;
    public static final int mysetting_share = 2130837722;
    public static final int mysetting_update = 2130837723;
    public static final int newadd = 2130837724;
    public static final int news = 2130837725;
    public static final int news_list_item_selector = 2130837726;
    public static final int newslist_layout_selector = 2130837727;
    public static final int notification = 2130837728;
    public static final int page = 2130837729;
    public static final int page_now = 2130837730;
    public static final int pin = 2130837731;
    public static final int prefresh_list_cutline = 2130837732;
    public static final int ratio_img_style = 2130837733;
    public static final int refresh = 2130837734;
    public static final int register_button_select = 2130837735;
    public static final int scoreinfo_search_normal_btn = 2130837736;
    public static final int scoreinfo_search_press_btn = 2130837737;
    public static final int scoreinfo_search_selector = 2130837738;
    public static final int search_btn_selector = 2130837739;
    public static final int search_normal_btn = 2130837740;
    public static final int search_press_btn = 2130837741;
    public static final int select_box_tips = 2130837742;
    public static final int server = 2130837743;
    public static final int setting_normal_icon = 2130837744;
    public static final int setting_selected_icon = 2130837745;
    public static final int share_tb_back = 2130837746;
    public static final int share_vp_back = 2130837747;
    public static final int splash_bk = 2130837748;
    public static final int ssdk_auth_title_back = 2130837749;
    public static final int ssdk_back_arr = 2130837750;
    public static final int ssdk_incentive_logo = 2130837751;
    public static final int ssdk_logo = 2130837752;
    public static final int ssdk_title_div = 2130837753;
    public static final int system_listitem_bg = 2130837754;
    public static final int system_mange_list_bk = 2130837755;
    public static final int text_bg_gongzuo_left = 2130837756;
    public static final int text_bg_gongzuo_right = 2130837757;
    public static final int text_bg_jiankang_left = 2130837758;
    public static final int text_bg_jiankang_right = 2130837759;
    public static final int title_back = 2130837760;
    public static final int title_background = 2130837761;
    public static final int title_bar = 2130837762;
    public static final int title_shadow = 2130837763;
    public static final int tongxunlv_icon = 2130837764;
    public static final int tool_bar = 2130837765;
    public static final int top_back_left = 2130837766;
    public static final int top_back_leftpress = 2130837767;
    public static final int top_button_right = 2130837768;
    public static final int top_button_rightpress = 2130837769;
    public static final int top_left_button = 2130837770;
    public static final int top_right_button = 2130837771;
    public static final int top_rightbtn_normal = 2130837772;
    public static final int top_rightbtn_pressed = 2130837773;
    /**
     * Two-digit name parts sort as text. This matches numeric order only because each part is
     * zero-padded: whats_new_bg_01 to whats_new_bg_06 are 2130837780 to 2130837785.
     */
    public static final int whats_new_03_01 = 2130837774;
    public static final int whats_new_03_02 = 2130837775;
    public static final int whats_new_04_02 = 2130837776;
    public static final int whats_new_04_03 = 2130837777;
    public static final int whats_new_04_04 = 2130837778;
    public static final int whats_new_04_05 = 2130837779;
    public static final int whats_new_bg_01 = 2130837780;
    public static final int whats_new_bg_02 = 2130837781;
    public static final int whats_new_bg_03 = 2130837782;
    public static final int whats_new_bg_04 = 2130837783;
    public static final int whats_new_bg_05 = 2130837784;
    public static final int whats_new_bg_06 = 2130837785;
    public static final int whats_new_default_avatar = 2130837786;
    public static final int whats_new_img2 = 2130837787;
    public static final int whats_new_img3 = 2130837788;
    public static final int whats_new_start_btn = 2130837789;
    public static final int whats_new_start_btn_normal = 2130837790;
    public static final int whats_new_start_btn_pressed = 2130837791;
    public static final int whats_new_tip_bg = 2130837792;
    public static final int whatsnew_left = 2130837793;
    public static final int whatsnew_mail = 2130837794;
    public static final int whatsnew_news = 2130837795;
    public static final int whatsnew_right = 2130837796;
    public static final int white_dot = 2130837797;
    public static final int white_point = 2130837798;
    public static final int work_icon = 2130837799;
    public static final int yuanqu_normal_bg = 2130837800;
    public static final int yuanqu_selected_bg = 2130837801;
    /**
     * yule_icon holds the highest entry, 298 (0x12A), so this type has 299 entries running from 0
     * to 298.
     */
    public static final int yule_icon = 2130837802;
}
