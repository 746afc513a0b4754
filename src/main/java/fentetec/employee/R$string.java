package fentetec.employee;

/**
 * These are string resource IDs, not text; the text has to come from Resources. cancel
 * (2131361792) is entry 0 of type 0x0A.
 */
public final class R$string {
    /**
     * Values don't follow name order. G1hours_overtime to G3hours_overtime are 2131361893 to
     * 2131361895, just after totalhours_overtime at 2131361892.
     */
    public static final int G1hours_overtime = 2131361893;
    public static final int G2hours_overtime = 2131361894;
    public static final int G3hours_overtime = 2131361895;
    public static final int about_address = 2131361923;
    public static final int about_address1 = 2131361924;
    public static final int about_body = 2131361922;
    public static final int about_mail = 2131361927;
    public static final int about_mail1 = 2131361928;
    public static final int about_tel = 2131361925;
    public static final int about_tel1 = 2131361926;
    public static final int about_title = 2131361921;
    public static final int action_settings = 2131361851;
    public static final int advise_contact_hint = 2131361931;
    public static final int advise_content_hint = 2131361930;
    public static final int advise_title = 2131361929;
    public static final int app_downloading = 2131361849;
    public static final int app_name = 2131361850;
    public static final int attendance_exception_date_type = 2131361955;
    public static final int attendance_exception_delay_time = 2131361961;
    public static final int attendance_exception_detail_title = 2131361968;
    public static final int attendance_exception_early_time = 2131361966;
    public static final int attendance_exception_end_time = 2131361963;
    public static final int attendance_exception_first_start_time = 2131361959;
    public static final int attendance_exception_hwt_code = 2131361956;
    public static final int attendance_exception_hwt_type = 2131361957;
    public static final int attendance_exception_off_duty_open = 2131361967;
    public static final int attendance_exception_off_duty_result = 2131361965;
    public static final int attendance_exception_on_duty_open = 2131361962;
    public static final int attendance_exception_on_duty_result = 2131361960;
    public static final int attendance_exception_second_end_time = 2131361964;
    public static final int attendance_exception_start_time = 2131361958;
    /**
     * attendance_exception_title (2131361953) through attendance_exception_detail_title
     * (2131361968) form one run of sixteen values, even though the listing scatters the title
     * entry among the others.
     */
    public static final int attendance_exception_title = 2131361953;
    public static final int attendance_exception_work_date = 2131361954;
    public static final int backcancel = 2131361858;
    public static final int bankcard_info_main_title = 2131361987;
    /**
     * btn_select holds the highest entry, 2131362024 (0x7F0A00E8, entry 232), though it is listed
     * near the top.
     */
    public static final int btn_select = 2131362024;
    public static final int cancel = 2131361792;
    public static final int card_info_main_title = 2131361872;
    public static final int change_password_title = 2131361982;
    public static final int change_work_detail_title = 2131361947;
    public static final int change_work_end_time = 2131361942;
    public static final int change_work_hours = 2131361943;
    public static final int change_work_repair_end_time = 2131361946;
    public static final int change_work_repair_start_time = 2131361945;
    public static final int change_work_repair_work_date = 2131361944;
    public static final int change_work_start_time = 2131361941;
    public static final int change_work_title = 2131361939;
    public static final int change_work_work_date = 2131361940;
    public static final int collection_time = 2131361879;
    public static final int complainandspeak_title = 2131361988;
    public static final int complaine_content_hint = 2131361991;
    public static final int complainhistory_title = 2131361990;
    public static final int complainsubmit_title = 2131361989;
    /**
     * course_attend_title is 2131362016, the lowest of the course_attend run, which ends at
     * course_attend_endtime, 2131362023.
     */
    public static final int course_attend_address = 2131362020;
    public static final int course_attend_begintime = 2131362022;
    public static final int course_attend_endtime = 2131362023;
    public static final int course_attend_ifattend = 2131362021;
    public static final int course_attend_name = 2131362018;
    public static final int course_attend_teacher = 2131362019;
    public static final int course_attend_time = 2131362017;
    public static final int course_attend_title = 2131362016;
    public static final int douban = 2131361830;
    public static final int download_faield = 2131361848;
    public static final int drop_dowm = 2131361866;
    public static final int dropbox = 2131361840;
    /**
     * eightlive_a to eightlive_h are consecutive, 2131362000 to 2131362007, so each letter's
     * offset from a gives its offset from eightlive_a.
     */
    public static final int eightlive_a = 2131362000;
    public static final int eightlive_b = 2131362001;
    public static final int eightlive_c = 2131362002;
    public static final int eightlive_d = 2131362003;
    public static final int eightlive_e = 2131362004;
    public static final int eightlive_f = 2131362005;
    public static final int eightlive_g = 2131362006;
    public static final int eightlive_h = 2131362007;
    public static final int email = 2131361825;
    public static final int end_time = 2131361974;
    public static final int english_everyday_title = 2131361985;
    public static final int et_register_cq = 2131361937;
    public static final int et_register_syq = 2131361936;
    public static final int evernote = 2131361832;
    public static final int facebook = 2131361821;
    public static final int failed_to_start_incentive_page = 2131361847;
    public static final int finish = 2131361793;
    public static final int flickr = 2131361838;
    public static final int forgetpassword_title = 2131361938;
    public static final int foursquare = 2131361835;
    /**
     * The six *_client_inavailable entries are 2131361809 to 2131361814, one block even though
     * their names are spread across the listing.
     */
    public static final int google_plus_client_inavailable = 2131361810;
    public static final int googleplus = 2131361834;
    public static final int hello_world = 2131361852;
    public static final int help_information_title = 2131361983;
    public static final int house_fund = 2131361884;
    public static final int incentive_title = 2131361846;
    public static final int instagram = 2131361842;
    public static final int instagram_client_inavailable = 2131361813;
    public static final int is_enabled = 2131361997;
    public static final int is_notification_enabled = 2131361996;
    public static final int kaixin = 2131361824;
    public static final int label_emp_name = 2131361873;
    public static final int label_empno = 2131361874;
    public static final int leave_end_time = 2131361899;
    public static final int leave_hours = 2131361900;
    public static final int leave_is_invalid = 2131361901;
    public static final int leave_start_time = 2131361898;
    public static final int leave_title = 2131361896;
    public static final int leave_work_date = 2131361897;
    public static final int linkedin = 2131361833;
    public static final int list_friends = 2131361801;
    public static final int loading = 2131361868;
    public static final int loadnewserror = 2131361857;
    public static final int menu_settings = 2131361909;
    public static final int message_body = 2131361993;
    public static final int message_clean = 2131361994;
    public static final int message_title = 2131361992;
    public static final int move_rest_hours = 2131361975;
    public static final int move_rest_title = 2131361971;
    public static final int multi_share = 2131361797;
    public static final int name_edite = 2131361862;
    public static final int neteasemicroblog = 2131361829;
    public static final int news_complete = 2131361870;
    public static final int nomorenews = 2131361856;
    public static final int nonews = 2131361855;
    public static final int notification_setting = 2131361995;
    public static final int overtime_end_time = 2131361890;
    public static final int overtime_hours = 2131361891;
    public static final int overtime_start_time = 2131361889;
    public static final int overtime_title = 2131361887;
    public static final int overtime_work_date = 2131361888;
    public static final int password = 2131361861;
    public static final int password_edite = 2131361864;
    public static final int personal_info_main_title = 2131361880;
    public static final int physical_main_title = 2131361881;
    public static final int pinterest = 2131361837;
    public static final int pinterest_client_inavailable = 2131361812;
    public static final int pull_to_refresh = 2131361803;
    public static final int qq = 2131361836;
    public static final int qq_client_inavailable = 2131361811;
    public static final int question_title = 2131361986;
    public static final int qzone = 2131361817;
    public static final int reason = 2131361976;
    public static final int refreshing = 2131361805;
    public static final int relaxed_time_title = 2131361984;
    public static final int release_to_refresh = 2131361804;
    public static final int release_update = 2131361867;
    public static final int renren = 2131361823;
    public static final int residence_permit_title = 2131361970;
    public static final int rewards_punishment_close_date = 2131361978;
    public static final int rewards_punishment_rap_level = 2131361980;
    public static final int rewards_punishment_rap_reason = 2131361981;
    public static final int rewards_punishment_rap_time = 2131361979;
    public static final int rewards_punishment_title = 2131361977;
    public static final int savepassword = 2131361865;
    /**
     * scoreinfo_title is 2131362008, the lowest of the scoreinfo block that ends at
     * scoreinfo_havescore, 2131362015.
     */
    public static final int scoreinfo_date = 2131362012;
    public static final int scoreinfo_havescore = 2131362015;
    public static final int scoreinfo_ifteacher = 2131362013;
    public static final int scoreinfo_mustscore = 2131362009;
    public static final int scoreinfo_name = 2131362010;
    public static final int scoreinfo_score = 2131362014;
    public static final int scoreinfo_title = 2131362008;
    public static final int scoreinfo_type = 2131362011;
    public static final int seen_more = 2131361869;
    public static final int select_one_plat_at_least = 2131361800;
    public static final int share = 2131361796;
    public static final int share_canceled = 2131361799;
    public static final int share_completed = 2131361798;
    public static final int share_failed = 2131361802;
    public static final int share_title = 2131361933;
    public static final int share_to = 2131361795;
    public static final int share_to_qzone = 2131361845;
    public static final int sharing = 2131361794;
    public static final int shortmessage = 2131361826;
    public static final int sinaweibo = 2131361815;
    public static final int sms_body_tofriend = 2131361934;
    public static final int social_info = 2131361883;
    public static final int soft_update_cancel = 2131361908;
    public static final int soft_update_info = 2131361904;
    public static final int soft_update_later = 2131361906;
    public static final int soft_update_no = 2131361902;
    public static final int soft_update_title = 2131361903;
    public static final int soft_update_updatebtn = 2131361905;
    public static final int soft_updating = 2131361907;
    public static final int sohumicroblog = 2131361827;
    public static final int sohusuishenkan = 2131361828;
    public static final int sourceText = 2131361854;
    public static final int start_time = 2131361973;
    public static final int str_assistant = 2131361871;
    public static final int str_e_dynamic = 2131361853;
    public static final int str_favor = 2131361882;
    public static final int str_management = 2131361885;
    public static final int sub_region_end_time = 2131361952;
    public static final int sub_region_place = 2131361949;
    public static final int sub_region_start_time = 2131361951;
    public static final int sub_region_title = 2131361948;
    public static final int sub_region_type = 2131361950;
    public static final int submit = 2131361932;
    public static final int swipd_card_area = 2131361877;
    public static final int swipd_card_date = 2131361875;
    public static final int swipd_card_place = 2131361876;
    public static final int swipd_card_time = 2131361878;
    public static final int system_manage_title = 2131361886;
    public static final int tencentweibo = 2131361816;
    public static final int title = 2131361859;
    public static final int title_activity_main = 2131361910;
    public static final int totalhours_overtime = 2131361892;
    public static final int tumblr = 2131361839;
    public static final int tv_top_title = 2131361935;
    public static final int twitter = 2131361822;
    public static final int unupdate = 2131361998;
    public static final int user = 2131361860;
    public static final int user_limit = 2131361863;
    public static final int vkontakte = 2131361841;
    public static final int weak_wifi = 2131361999;
    public static final int website = 2131361807;
    public static final int wechat = 2131361818;
    public static final int wechat_client_inavailable = 2131361809;
    public static final int wechatfavorite = 2131361820;
    public static final int wechatmoments = 2131361819;
    public static final int weibo_oauth_regiseter = 2131361806;
    public static final int weibo_upload_content = 2131361808;
    /**
     * Digits in these names do not give value order: whats_new_msg3 (2131361914) is one above
     * whats_new_title3 (2131361913).
     */
    public static final int whats_new_msg1 = 2131361911;
    public static final int whats_new_msg3 = 2131361914;
    public static final int whats_new_title2 = 2131361912;
    public static final int whats_new_title3 = 2131361913;
    public static final int whats_new_title4 = 2131361915;
    public static final int work_date = 2131361972;
    public static final int workdate_date_type = 2131361918;
    public static final int workdate_title = 2131361916;
    public static final int workdate_work_date = 2131361917;
    public static final int workdate_work_time = 2131361920;
    public static final int workdate_work_type = 2131361919;
    public static final int year_rest_title = 2131361969;
    public static final int yixin = 2131361843;
    public static final int yixin_client_inavailable = 2131361814;
    public static final int yixinmoments = 2131361844;
    public static final int youdao = 2131361831;
}
