package com.milevio.norberen;

/**
 * Resource ids for string entries, passed wherever Android expects a string resource id, as in
 * getString. Each value is unique in this class. All fields are compile-time constants, so Java
 * copies their values into every class that reads them, and they can serve as switch case labels.
 * A changed value reaches callers only after those callers are recompiled too.
 */
public final class R$string {
    /**
     * Both _format and format exist, with different ids. Callers must pick the exact identifier
     * they mean, since each resolves to its own resource.
     */
    public static final int _format = 2131623936;
    /**
     * A bare import is a Java keyword and cannot be a field name. Callers must use this identifier
     * exactly as written.
     */
    public static final int _import = 2131623937;
    public static final int about_us = 2131623965;
    public static final int add_color = 2131623966;
    public static final int add_high_light = 2131623967;
    public static final int add_star = 2131623968;
    public static final int add_to_bottom = 2131623969;
    public static final int add_to_note = 2131623970;
    public static final int agree = 2131623971;
    public static final int alarm = 2131623972;
    public static final int all = 2131623973;
    public static final int all_check = 2131623974;
    public static final int all_folder_will_move_to = 2131623975;
    public static final int all_note = 2131623977;
    public static final int all_select = 2131623978;
    public static final int app_name = 2131623980;
    public static final int ask_to_comment_msg = 2131623982;
    public static final int ask_to_comment_msg_hw = 2131623983;
    public static final int ask_you_to_comment = 2131623984;
    public static final int auto_repaly = 2131623985;
    public static final int batch_deletion = 2131623986;
    public static final int batch_deletion_content = 2131623987;
    public static final int begin_record = 2131623988;
    public static final int begin_syn = 2131623989;
    public static final int bg = 2131623990;
    public static final int bookmark = 2131623991;
    public static final int buy_must_know = 2131623994;
    public static final int buy_must_know_message = 2131623995;
    public static final int call_us = 2131623996;
    public static final int can_not_identify_address = 2131623997;
    public static final int cancel = 2131623998;
    public static final int cancel_auto_repaly = 2131623999;
    public static final int check = 2131624003;
    public static final int choose_note = 2131624005;
    public static final int close = 2131624007;
    public static final int comment_us = 2131624008;
    public static final int common_problem = 2131624025;
    public static final int common_style = 2131624028;
    public static final int confirm_deletion = 2131624030;
    public static final int confirm_deletion_content = 2131624031;
    public static final int content_adapter = 2131624033;
    public static final int copy = 2131624034;
    /**
     * copy and copy2 are separate entries with separate ids, like share and share2 or create_date
     * and create_date2. Swapping one for the other changes which text is shown.
     */
    public static final int copy2 = 2131624035;
    public static final int copy_fail = 2131624036;
    public static final int copy_successfully = 2131624037;
    public static final int copy_to = 2131624038;
    public static final int create = 2131624039;
    public static final int create_date = 2131624040;
    public static final int create_date2 = 2131624041;
    public static final int create_drive_file_fail = 2131624042;
    public static final int create_new_child_folder = 2131624043;
    public static final int create_new_folder = 2131624044;
    public static final int create_new_folder_desc = 2131624045;
    public static final int create_new_note = 2131624046;
    public static final int create_new_note_title = 2131624047;
    public static final int create_new_theme = 2131624048;
    public static final int create_new_theme_desc = 2131624049;
    public static final int create_pattern_tip = 2131624050;
    public static final int create_sort = 2131624051;
    public static final int create_sort_name_hint = 2131624052;
    public static final int current_style = 2131624053;
    public static final int cut = 2131624054;
    public static final int default_name_can_not_empty = 2131624055;
    public static final int default_note_name = 2131624056;
    public static final int default_page_bg = 2131624057;
    /**
     * Google sign-in and Firebase code commonly read this entry by its resource name rather than
     * by this field. Renaming the entry can break that lookup even when this class still compiles.
     */
    public static final int default_web_client_id = 2131624058;
    public static final int delete = 2131624059;
    public static final int delete_child_record_tip = 2131624060;
    public static final int delete_file_box = 2131624061;
    public static final int delete_folder = 2131624062;
    public static final int delete_folder_content = 2131624063;
    public static final int delete_note = 2131624064;
    public static final int delete_note_content = 2131624065;
    public static final int delete_sort = 2131624066;
    public static final int delete_sort_content = 2131624067;
    public static final int desc_name = 2131624068;
    public static final int disable_text_wrapping = 2131624069;
    public static final int draw_again = 2131624070;
    public static final int draw_different_sure_again = 2131624071;
    public static final int draw_unlock_pattern = 2131624072;
    public static final int duration = 2131624073;
    public static final int edit = 2131624074;
    public static final int edit_hint = 2131624075;
    public static final int enable_text_wrapping = 2131624076;
    public static final int enter_now = 2131624077;
    public static final int enter_private = 2131624078;
    public static final int enter_private2 = 2131624079;
    public static final int enter_private_tip = 2131624080;
    public static final int enter_to_crop = 2131624081;
    public static final int entering = 2131624082;
    public static final int error_lot_lock = 2131624084;
    public static final int exit_tip = 2131624085;
    public static final int fail_login = 2131624129;
    public static final int favorable_comment = 2131624130;
    public static final int favorites = 2131624131;
    public static final int feedback = 2131624132;
    public static final int feedback_contact_details = 2131624133;
    public static final int feedback_contact_details_hint = 2131624134;
    public static final int feedback_content = 2131624135;
    public static final int feedback_content_hint = 2131624136;
    public static final int feedback_file_too_big = 2131624137;
    public static final int feedback_hint = 2131624138;
    public static final int feedback_null_tips = 2131624139;
    public static final int feedback_video_or_img = 2131624140;
    public static final int file_box = 2131624141;
    public static final int finger_un_adapter = 2131624142;
    public static final int finish = 2131624143;
    /**
     * Firebase initialisation looks this entry up by its resource name, so the name must stay
     * exactly as it is.
     */
    public static final int firebase_database_url = 2131624144;
    public static final int first_create_tip = 2131624145;
    public static final int folder = 2131624146;
    public static final int folder_name_can_not_been_empty = 2131624147;
    public static final int folder_name_can_not_empty = 2131624148;
    public static final int folder_name_had_been_exist = 2131624149;
    public static final int format = 2131624150;
    public static final int free_tip = 2131624151;
    public static final int gallery = 2131624152;
    /**
     * Firebase initialisation reads this entry by name, so it must not be renamed.
     */
    public static final int gcm_defaultSenderId = 2131624153;
    public static final int get_config_fail = 2131624154;
    public static final int get_many_text = 2131624155;
    public static final int get_result = 2131624156;
    public static final int get_text = 2131624157;
    public static final int gone = 2131624158;
    /**
     * These google_ entries are read by name when Firebase initialises from resources. Keep their
     * names unchanged, because renaming one fails at run time, not at compile time.
     */
    public static final int google_api_key = 2131624159;
    public static final int google_app_id = 2131624160;
    public static final int google_crash_reporting_api_key = 2131624161;
    public static final int google_storage_bucket = 2131624162;
    public static final int got_it = 2131624163;
    public static final int guide_banner_text1 = 2131624164;
    public static final int guide_banner_text2 = 2131624165;
    public static final int guide_banner_text3 = 2131624166;
    public static final int guide_banner_title1 = 2131624167;
    public static final int guide_banner_title2 = 2131624168;
    public static final int guide_banner_title3 = 2131624169;
    public static final int had_buy = 2131624170;
    public static final int had_copy = 2131624171;
    public static final int had_select = 2131624172;
    public static final int has_set = 2131624173;
    public static final int home = 2131624175;
    public static final int iCloud_sys = 2131624176;
    public static final int i_know = 2131624177;
    public static final int icon = 2131624178;
    public static final int img = 2131624183;
    public static final int img_box = 2131624184;
    public static final int import_note = 2131624185;
    public static final int import_success = 2131624186;
    public static final int import_title = 2131624187;
    public static final int import_to_nh = 2131624188;
    public static final int input_child_folder_name = 2131624189;
    public static final int input_folder_name = 2131624190;
    public static final int input_title = 2131624191;
    public static final int insert_supper_url = 2131624192;
    public static final int item_text = 2131624204;
    public static final int jump = 2131624206;
    public static final int key_in_anywhere_input = 2131624207;
    public static final int key_in_check_spell = 2131624208;
    public static final int key_in_press_anywhere = 2131624209;
    public static final int key_in_spell_tip = 2131624210;
    public static final int key_in_title = 2131624211;
    public static final int key_in_un_support = 2131624212;
    public static final int kind_tips = 2131624213;
    public static final int kind_tips_details = 2131624214;
    public static final int language = 2131624215;
    public static final int list = 2131624218;
    public static final int location = 2131624219;
    public static final int lock = 2131624220;
    public static final int logging = 2131624221;
    public static final int main_text = 2131624222;
    public static final int many_operate = 2131624223;
    public static final int marker = 2131624224;
    public static final int min_point_tip = 2131624249;
    public static final int more = 2131624250;
    public static final int more_operate = 2131624251;
    public static final int more_p_tip = 2131624252;
    public static final int move = 2131624253;
    public static final int move_note_to = 2131624254;
    public static final int move_theme_to = 2131624255;
    public static final int move_to = 2131624256;
    public static final int move_to_here = 2131624257;
    public static final int my_sort = 2131624293;
    public static final int native_desc = 2131624294;
    public static final int near_note = 2131624295;
    public static final int new_create = 2131624296;
    public static final int next = 2131624297;
    public static final int no_anything = 2131624298;
    public static final int no_child_folder_tip = 2131624299;
    public static final int no_content = 2131624300;
    public static final int no_email = 2131624301;
    public static final int no_favorites_note = 2131624302;
    public static final int no_market_to = 2131624303;
    public static final int no_note_tip = 2131624304;
    public static final int no_private_note_tip = 2131624305;
    public static final int no_select_import_tip = 2131624306;
    public static final int no_select_path = 2131624307;
    public static final int no_select_syn_tip = 2131624308;
    public static final int no_support_import = 2131624309;
    public static final int no_watermark = 2131624310;
    public static final int not_permission = 2131624311;
    public static final int not_set = 2131624312;
    public static final int note = 2131624313;
    public static final int note_count = 2131624314;
    public static final int note_desc_can_not_empty = 2131624315;
    public static final int note_location = 2131624316;
    public static final int note_name = 2131624317;
    public static final int note_name_too_long = 2131624318;
    public static final int note_password = 2131624319;
    public static final int note_type = 2131624320;
    public static final int ocr = 2131624321;
    public static final int ok = 2131624322;
    public static final int one_month = 2131624323;
    public static final int open = 2131624324;
    public static final int open_fail = 2131624325;
    public static final int operate_success = 2131624326;
    public static final int os_version = 2131624327;
    public static final int other_app = 2131624328;
    public static final int packing = 2131624329;
    public static final int packing_fail = 2131624330;
    public static final int padding_page = 2131624331;
    public static final int page = 2131624332;
    public static final int page_size = 2131624333;
    public static final int paste = 2131624335;
    public static final int paste_img = 2131624336;
    public static final int paste_textbox = 2131624337;
    public static final int pdf_desc = 2131624342;
    public static final int pdf_select = 2131624343;
    public static final int pen = 2131624344;
    public static final int pencil = 2131624345;
    public static final int permission_request_fail = 2131624346;
    public static final int photo_pool = 2131624348;
    public static final int playing_recording_please_stop = 2131624349;
    public static final int please_attention = 2131624350;
    public static final int please_select_pht_to_pre = 2131624351;
    public static final int please_select_to_get_text = 2131624352;
    public static final int please_set_pwd = 2131624353;
    public static final int please_wait = 2131624354;
    public static final int preview = 2131624355;
    /**
     * A bare private is a Java keyword, so the field carries a trailing underscore. Callers must
     * use private_ as written.
     */
    public static final int private_ = 2131624356;
    public static final int private_note = 2131624357;
    public static final int private_note_lock = 2131624358;
    public static final int private_policy = 2131624359;
    public static final int private_rule = 2131624360;
    public static final int pro_attention = 2131624361;
    public static final int pro_rule_tip = 2131624362;
    /**
     * Firebase initialisation also reads project_id by name, like the google_ entries above.
     */
    public static final int project_id = 2131624363;
    public static final int pwd = 2131624364;
    public static final int pwd_error = 2131624365;
    public static final int query_fail = 2131624366;
    public static final int query_nothing = 2131624367;
    public static final int re_private = 2131624368;
    public static final int re_up = 2131624369;
    public static final int read_aloud = 2131624370;
    public static final int recommend = 2131624371;
    public static final int record = 2131624372;
    public static final int record_error = 2131624373;
    public static final int record_manage = 2131624374;
    public static final int record_merge_error = 2131624375;
    public static final int record_play_speed = 2131624376;
    public static final int record_replay = 2131624377;
    public static final int recording_please_stop = 2131624378;
    public static final int recover_to_uncategorized = 2131624379;
    public static final int recycle = 2131624380;
    public static final int recycle_remaining_time = 2131624381;
    public static final int recycler = 2131624382;
    public static final int redraw = 2131624383;
    public static final int refuse = 2131624384;
    public static final int remove = 2131624385;
    public static final int remove_completely = 2131624386;
    public static final int remove_high_light = 2131624387;
    public static final int remove_star = 2131624388;
    public static final int rename = 2131624389;
    public static final int rename_folder = 2131624390;
    public static final int rename_note = 2131624391;
    public static final int rename_sort = 2131624392;
    public static final int reset_pwd = 2131624393;
    public static final int restore = 2131624394;
    public static final int restore_buy = 2131624395;
    /**
     * A bare return is a Java keyword, so the trailing underscore is part of the identifier
     * callers must use.
     */
    public static final int return_ = 2131624396;
    public static final int rtf_desc = 2131624397;
    public static final int rtf_select = 2131624398;
    public static final int same_name_tips = 2131624399;
    public static final int save_fail = 2131624400;
    public static final int save_fail_and_do_again = 2131624401;
    public static final int save_screen_success = 2131624402;
    public static final int saveing = 2131624403;
    public static final int scan_nothing = 2131624404;
    public static final int scan_result = 2131624405;
    public static final int scanning = 2131624408;
    public static final int screen = 2131624409;
    public static final int screen_save_to_album = 2131624410;
    public static final int screen_successfully = 2131624411;
    public static final int search = 2131624412;
    public static final int search_all_note = 2131624413;
    public static final int search_in_note = 2131624414;
    public static final int search_keywords_is_not_null = 2131624415;
    public static final int search_near_note = 2131624417;
    public static final int search_page_reslut_cuount = 2131624418;
    public static final int search_page_result_is_null = 2131624419;
    public static final int search_private_note = 2131624420;
    public static final int search_result = 2131624421;
    public static final int search_result_is_null = 2131624422;
    public static final int search_un_group_note = 2131624423;
    public static final int select = 2131624424;
    public static final int select_aims_folder = 2131624425;
    public static final int select_count = 2131624426;
    public static final int select_create_type = 2131624427;
    public static final int select_need_operate_note = 2131624429;
    public static final int select_p_tip = 2131624430;
    public static final int select_photo_from_album = 2131624431;
    public static final int selete_move_to = 2131624432;
    public static final int set_commonly = 2131624433;
    public static final int set_pattern = 2131624434;
    public static final int set_private = 2131624435;
    public static final int set_private_note_to_public = 2131624436;
    public static final int set_pwd = 2131624437;
    public static final int set_pwd_and_private_success = 2131624438;
    public static final int set_successfully = 2131624439;
    public static final int set_touch_id = 2131624440;
    public static final int set_touch_id_tip = 2131624441;
    public static final int setting = 2131624442;
    public static final int share = 2131624443;
    public static final int share2 = 2131624444;
    public static final int show_create_date = 2131624445;
    public static final int show_update_date = 2131624446;
    public static final int sin_out = 2131624447;
    public static final int sin_out_fail = 2131624448;
    public static final int sin_out_successfully = 2131624449;
    public static final int sorry_not_found = 2131624451;
    public static final int sort = 2131624452;
    public static final int sort_name_is_not_null = 2131624453;
    public static final int split_line = 2131624454;
    public static final int star = 2131624472;
    public static final int style_error = 2131624474;
    public static final int stylus = 2131624475;
    public static final int submit = 2131624476;
    public static final int submit_error = 2131624477;
    public static final int submit_success = 2131624478;
    public static final int supper_url = 2131624479;
    public static final int sure_del_folder = 2131624480;
    public static final int sure_del_theme_msg = 2131624481;
    public static final int sure_del_theme_title = 2131624482;
    public static final int syn_dialog_title = 2131624483;
    public static final int syn_finish = 2131624484;
    public static final int syn_search_tip = 2131624485;
    public static final int syn_to_google = 2131624486;
    public static final int syn_touch_id = 2131624487;
    public static final int syning = 2131624488;
    public static final int syning_note = 2131624489;
    public static final int syning_note_fail = 2131624490;
    public static final int syning_note_success = 2131624491;
    public static final int take_photo = 2131624492;
    public static final int terms_and_privacy = 2131624493;
    public static final int text = 2131624494;
    public static final int text_align = 2131624495;
    public static final int text_align_both = 2131624496;
    public static final int text_align_center = 2131624497;
    public static final int text_align_left = 2131624498;
    public static final int text_align_right = 2131624499;
    public static final int text_box = 2131624500;
    public static final int text_color = 2131624501;
    public static final int text_font = 2131624502;
    public static final int text_main_add_top_tips = 2131624503;
    public static final int text_num = 2131624504;
    public static final int text_recycle_tips = 2131624505;
    public static final int text_size = 2131624506;
    public static final int text_style = 2131624507;
    public static final int theme_adapter = 2131624508;
    public static final int three_month = 2131624509;
    public static final int thumbnail = 2131624510;
    public static final int time_length = 2131624511;
    public static final int tip = 2131624512;
    public static final int tip_pdf = 2131624513;
    public static final int title = 2131624514;
    public static final int title_1 = 2131624515;
    public static final int title_2 = 2131624516;
    public static final int title_3 = 2131624517;
    public static final int title_4 = 2131624518;
    public static final int title_5 = 2131624519;
    public static final int title_can_not_empty = 2131624520;
    public static final int title_content = 2131624521;
    public static final int title_content_1 = 2131624522;
    public static final int title_content_2 = 2131624523;
    public static final int title_match = 2131624524;
    public static final int to_comment = 2131624525;
    public static final int to_get_text = 2131624526;
    public static final int to_setting = 2131624527;
    public static final int try_again = 2131624528;
    public static final int twelve_month = 2131624529;
    public static final int un_all_check = 2131624530;
    public static final int un_develop = 2131624531;
    public static final int un_favorites = 2131624532;
    public static final int un_group_note = 2131624533;
    public static final int un_name_note = 2131624534;
    public static final int un_support_fingerprint = 2131624535;
    public static final int un_theme = 2131624536;
    public static final int uncategorized = 2131624537;
    public static final int uncategorized_private = 2131624538;
    public static final int unfold = 2131624539;
    public static final int unlock = 2131624540;
    public static final int up = 2131624541;
    public static final int up_now = 2131624542;
    public static final int up_pro = 2131624543;
    public static final int up_pro_title1 = 2131624544;
    public static final int up_pro_title2 = 2131624545;
    public static final int up_pro_title3 = 2131624546;
    public static final int up_pro_title4 = 2131624547;
    public static final int up_pro_title5 = 2131624548;
    public static final int update = 2131624549;
    public static final int update_date2 = 2131624550;
    public static final int update_msg = 2131624551;
    public static final int update_now = 2131624552;
    public static final int update_successfully = 2131624553;
    public static final int update_tip = 2131624554;
    public static final int upload_fail = 2131624555;
    public static final int upload_success = 2131624556;
    public static final int uploading = 2131624557;
    public static final int url_can_not_empty = 2131624558;
    public static final int use_agreement = 2131624559;
    public static final int use_help = 2131624560;
    public static final int use_policy = 2131624561;
    public static final int verify_by_pwd = 2131624562;
    public static final int verify_fingerprint_msg = 2131624563;
    public static final int verify_fingerprint_title = 2131624564;
    public static final int verify_fingerprint_to_sure = 2131624565;
    public static final int verify_tip = 2131624566;
    public static final int verify_tip2 = 2131624567;
    public static final int will_delete_tip = 2131624568;
    public static final int your_device_un_set_fingerprint = 2131624569;
    public static final int ziping = 2131624570;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private R$string() {
    }
}
