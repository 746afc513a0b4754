package fentetec.employee;

/**
 * Values rise in name order, from about at 2130903040 (0x7F030000) to year_rest_layout at
 * 2130903141, entry 101. Adding a layout whose name sorts early moves every later value up by one.
 */
public final class R$layout {
    public static final int about = 2130903040;
    public static final int actionbar_title = 2130903041;
    public static final int activity_main = 2130903042;
    public static final int activity_message_center = 2130903043;
    public static final int activity_notification_detail = 2130903044;
    public static final int activity_notification_setting = 2130903045;
    public static final int advise = 2130903046;
    public static final int assistant_layout = 2130903047;
    public static final int attendance_exception_layout = 2130903048;
    public static final int attendance_exception_list_item = 2130903049;
    public static final int bankcard_info_layout = 2130903050;
    public static final int card_info_main = 2130903051;
    public static final int category_item_layout = 2130903052;
    public static final int change_password_ok_layout = 2130903053;
    public static final int change_work_detail = 2130903054;
    public static final int change_work_layout = 2130903055;
    public static final int change_work_list_item = 2130903056;
    public static final int complain_history = 2130903057;
    public static final int complain_history_list_item = 2130903058;
    public static final int complainandquestion = 2130903059;
    public static final int complainandspeak_item = 2130903060;
    public static final int complainandspeak_layout = 2130903061;
    public static final int contactbook_1 = 2130903062;
    public static final int contactbook_2 = 2130903063;
    public static final int contactbook_3 = 2130903064;
    public static final int contactbook_4 = 2130903065;
    public static final int contactbookmainlayout = 2130903066;
    public static final int course_attend_layout = 2130903067;
    public static final int course_attend_list_item = 2130903068;
    public static final int download_item = 2130903069;
    public static final int e_dynamic_layout = 2130903070;
    public static final int eightlive_main_layout = 2130903071;
    /**
     * A layout value names a whole layout, not a view. It differs from R$id.empty_main
     * (2131296557) even though the names match.
     */
    public static final int empty_main = 2130903072;
    public static final int english_everyday_layout = 2130903073;
    public static final int english_everyday_list_item = 2130903074;
    public static final int english_history_layout = 2130903075;
    public static final int exception_layout = 2130903076;
    public static final int feedback_history = 2130903077;
    public static final int feedback_history_list_item = 2130903078;
    public static final int forgetpassword = 2130903079;
    public static final int fragment_layout_anquan = 2130903080;
    public static final int fragment_layout_caichan = 2130903081;
    public static final int fragment_layout_huanbao = 2130903082;
    public static final int fragment_layout_jiankang = 2130903083;
    public static final int fragment_layout_jiaoyu = 2130903084;
    public static final int fragment_layout_jiating = 2130903085;
    public static final int fragment_layout_yule = 2130903086;
    public static final int grid_view_item = 2130903087;
    public static final int help_information = 2130903088;
    public static final int help_information_list_item = 2130903089;
    public static final int house_fund_layout = 2130903090;
    public static final int imagezoom_layout = 2130903091;
    public static final int leave = 2130903092;
    public static final int leave_list_item = 2130903093;
    public static final int login = 2130903094;
    public static final int login_layout = 2130903095;
    public static final int move_rest = 2130903096;
    public static final int move_rest_list_item = 2130903097;
    public static final int myfavor_layout = 2130903098;
    public static final int mypinner_dropdown = 2130903099;
    public static final int myspinner_dropdown_items = 2130903100;
    public static final int news_home_layout = 2130903101;
    public static final int newsbody_layout = 2130903102;
    public static final int newsdetail_layout = 2130903103;
    public static final int newsdetail_list_item = 2130903104;
    public static final int newsgridview_item = 2130903105;
    public static final int newsimagelayout = 2130903106;
    public static final int newslist_item_layout = 2130903107;
    public static final int overtime = 2130903108;
    public static final int overtime_list_item = 2130903109;
    public static final int personal_info_layout1 = 2130903110;
    public static final int physical = 2130903111;
    public static final int questionnaire_layout = 2130903112;
    public static final int ref = 2130903113;
    public static final int ref2 = 2130903114;
    public static final int refresh_bar = 2130903115;
    public static final int register = 2130903116;
    public static final int relax_history_layout = 2130903117;
    public static final int relaxed_list_item = 2130903118;
    public static final int relaxed_time_layout = 2130903119;
    public static final int residence_permit_layout = 2130903120;
    public static final int rewards_punishment_layout = 2130903121;
    public static final int rewards_punishment_list_item = 2130903122;
    public static final int scoreinfo_layout = 2130903123;
    public static final int scoreinfo_list_item = 2130903124;
    public static final int share = 2130903125;
    public static final int social_info_layout = 2130903126;
    public static final int softupdate_progress = 2130903127;
    public static final int sub_region = 2130903128;
    public static final int sub_region_list_item = 2130903129;
    public static final int swipe_card_list_item = 2130903130;
    public static final int system_manage_main = 2130903131;
    public static final int tabhost_layout = 2130903132;
    public static final int title_bar = 2130903133;
    /**
     * Text order puts whats_news_gallery_four, one, three and two at 2130903134 to 2130903137, so
     * the value order does not match the order the words name.
     */
    public static final int whats_news_gallery_four = 2130903134;
    public static final int whats_news_gallery_one = 2130903135;
    public static final int whats_news_gallery_three = 2130903136;
    public static final int whats_news_gallery_two = 2130903137;
    public static final int workdate = 2130903138;
    public static final int workdate_list_item = 2130903139;
    public static final int xlistview_footer = 2130903140;
    public static final int year_rest_layout = 2130903141;
}
