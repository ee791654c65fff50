package com.milevio.norberen;

public final class R {

    public static final class anim {

        private anim() {
        }

        public static final int fragment_right_in = 2130772001;

        public static final int fragment_right_out = 2130772002;

        public static final int main_add_rotaterepeat_clockwise = 2130772004;

        public static final int main_add_rotaterepeat_counterclockwise = 2130772005;

        public static final int more_op_in = 2130772006;

        public static final int more_op_out = 2130772007;

        public static final int search_out = 2130772011;

        public static final int top_defaults_view_color_picker_popup_hide = 2130772013;

        public static final int top_defaults_view_color_picker_popup_show = 2130772014;

        public static final int activity_page_in = 2130771968;
        public static final int activity_page_out = 2130771969;
        public static final int anticlockwise_circle = 2130771970;
        public static final int rotate_90_degree = 2130772008;
        public static final int translate_custom_view = 2130772015;
    }

    public static final class attr {

        private attr() {
        }

        public static final int autoPlaying = 2130903101;

        public static final int centerScale = 2130903180;

        public static final int circle_circle_radius = 2130903214;

        public static final int circle_rect_corner = 2130903215;

        public static final int circle_rect_itemHeight = 2130903216;

        public static final int circle_rect_itemWidth = 2130903217;

        public static final int circle_rect_radius = 2130903218;

        public static final int enableAlpha = 2130903371;

        public static final int enableBrightness = 2130903372;

        public static final int indicatorGravity = 2130903497;

        public static final int indicatorMarginBottom = 2130903499;

        public static final int indicatorMarginLeft = 2130903500;

        public static final int indicatorMarginRight = 2130903501;

        public static final int indicatorSelectedSrc = 2130903502;

        public static final int indicatorSpace = 2130903504;

        public static final int indicatorUnselectedSrc = 2130903505;

        public static final int interval = 2130903508;

        public static final int itemSpace = 2130903528;

        public static final int moveSpeed = 2130903728;

        public static final int normal_color = 2130903741;

        public static final int onlyUpdateOnTouchEventUp = 2130903751;

        public static final int orientation = 2130903752;

        public static final int orientations = 2130903753;

        public static final int rect_rect_corner = 2130903830;

        public static final int rect_rect_itemHeight = 2130903831;

        public static final int rect_rect_itemWidth = 2130903832;

        public static final int selected_color = 2130903862;

        public static final int showIndicator = 2130903876;

        public static final int sl_backgroundColor = 2130903890;

        public static final int sl_cornerRadius = 2130903891;

        public static final int sl_shadowColor = 2130903892;

        public static final int sl_shadowOffsetX = 2130903893;

        public static final int sl_shadowOffsetY = 2130903894;

        public static final int sl_shadowRadius = 2130903895;

        public static final int spacing = 2130903900;

        public static final int style = 2130903983;

    }

    public static final class bool {

        private bool() {
        }

        public static final int isTablet = 2130968576;
    }

    public static final class color {

        private color() {
        }

        public static final int about_us_bg = 2131034137;

        public static final int alphaSelect = 2131034140;

        public static final int colorAccent = 2131034165;

        public static final int colorPrimary = 2131034166;

        public static final int colorPrimaryDark = 2131034167;

        public static final int color_anti_white_text = 2131034168;

        public static final int color_auxiliary_font = 2131034169;

        public static final int color_btn_dis = 2131034170;

        public static final int color_btn_nor = 2131034171;

        public static final int color_btn_pre = 2131034172;

        public static final int color_btn_text = 2131034173;

        public static final int color_camera_bg = 2131034174;

        public static final int color_camera_bg_t = 2131034175;

        public static final int color_card_shadow = 2131034176;

        public static final int color_clock_bg = 2131034177;

        public static final int color_correct = 2131034178;

        public static final int color_correct_bg = 2131034179;

        public static final int color_error = 2131034180;

        public static final int color_gradient_left = 2131034181;

        public static final int color_highlight_bg = 2131034182;

        public static final int color_highlight_text = 2131034183;

        public static final int color_hint_bg = 2131034184;

        public static final int color_input_box_bg = 2131034185;

        public static final int color_kb_bg = 2131034186;

        public static final int color_kb_sel_bg = 2131034187;

        public static final int color_line = 2131034188;

        public static final int color_my_popup_bg = 2131034189;

        public static final int color_opacity_white = 2131034190;

        public static final int color_ordinary_font = 2131034191;

        public static final int color_page_bg = 2131034192;

        public static final int color_pop_ups_bg = 2131034193;

        public static final int color_popup_bg = 2131034194;

        public static final int color_privacy_font = 2131034195;

        public static final int color_pro_price = 2131034196;

        public static final int color_set_bg = 2131034197;

        public static final int color_sidebar_bg = 2131034198;

        public static final int color_subject_font = 2131034199;

        public static final int color_text_box_line = 2131034200;

        public static final int color_theme_nor = 2131034201;

        public static final int draw_menu_bg = 2131034255;

        public static final int drawer_left_bg = 2131034256;

        public static final int drawer_main_bg = 2131034257;

        public static final int ed_paint_select_color = 2131034258;

        public static final int edit_note_action_bar = 2131034259;

        public static final int edit_note_bg = 2131034260;

        public static final int edit_note_tool_bar = 2131034261;

        public static final int gray = 2131034269;

        public static final int header_personal_bg = 2131034270;

        public static final int high_light = 2131034271;

        public static final int home_bottom_menu_false = 2131034274;

        public static final int home_bottom_menu_true = 2131034275;

        public static final int indicator_un = 2131034277;

        public static final int item_note_recycle_del_btn = 2131034286;

        public static final int item_note_recycle_del_btn_true = 2131034287;

        public static final int item_note_recycle_more_btn = 2131034288;

        public static final int item_note_recycle_more_btn_true = 2131034289;

        public static final int item_note_recycle_theme_bg = 2131034290;

        public static final int item_note_recycle_theme_text_color = 2131034291;

        public static final int item_note_recycle_up_btn = 2131034292;

        public static final int item_note_recycle_up_btn_true = 2131034293;

        public static final int left_menu_btn_true = 2131034294;

        public static final int left_menu_move = 2131034295;

        public static final int line = 2131034296;

        public static final int main_demarcation = 2131034297;

        public static final int main_search_bg = 2131034298;

        public static final int page_un_select_color = 2131034387;

        public static final int pressBlack = 2131034389;

        public static final int screen_line = 2131034402;

        public static final int search_key_light = 2131034403;

        public static final int select_type_show_note = 2131034408;

        public static final int set_pattern_lock_bg = 2131034410;

        public static final int set_pattern_lock_bg_true = 2131034411;

        public static final int set_pattern_lock_tip_error = 2131034412;

        public static final int share_type_select = 2131034413;

        public static final int syn_fail_color = 2131034420;

        public static final int syn_successfully_color = 2131034421;

        public static final int syning_text_color = 2131034422;

        public static final int tab_select = 2131034423;

        public static final int text_paint_line = 2131034428;

        public static final int transparent = 2131034432;

        public static final int ts_un_select_bg_color = 2131034433;

        public static final int ts_un_select_color = 2131034434;

        public static final int up_pro_un_select = 2131034435;

        public static final int white = 2131034436;

        public static final int GrayTextColor = 2131034112;
        public static final int background_primary = 2131034141;
        public static final int card_view = 2131034142;
        public static final int collect_select = 2131034143;
        public static final int content_white = 2131034202;
        public static final int item_folder_move_bg_color = 2131034278;
        public static final int item_folder_move_title_select_color = 2131034279;
        public static final int morandi_teal = 2131034299;
        public static final int morandi_text_secondary = 2131034300;
        public static final int note_background = 2131034301;
        public static final int note_list_keyword_text = 2131034302;
        public static final int style_selected_bg = 2131034414;
        public static final int style_unselected_bg = 2131034415;
        public static final int text_box_selected_line_color = 2131034424;
        public static final int text_color_lock = 2131034425;
        public static final int text_color_orange_main = 2131034426;
        public static final int text_selected = 2131034429;
        public static final int theme_font_deep_grey = 2131034430;
        public static final int colorGrayBtn = 2131034437;
        public static final int colorPrimaryLight = 2131034438;
        public static final int colorTitle = 2131034439;
        public static final int color_editview_overlay = 2131034440;
        public static final int grey_500 = 2131034441;
        public static final int halv_transparent_gray = 2131034442;
        public static final int hide = 2131034443;
        public static final int main_color = 2131034444;
        public static final int warn_56D7CE00 = 2131034445;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int font_banner_title = 2131099799;

        public static final int font_btn = 2131099800;

        public static final int font_canvas_subject = 2131099801;

        public static final int font_clock = 2131099802;

        public static final int font_explain = 2131099803;

        public static final int font_function_label = 2131099804;

        public static final int font_guide_title = 2131099805;

        public static final int font_home_banner = 2131099806;

        public static final int font_icloud_title = 2131099807;

        public static final int font_nav = 2131099808;

        public static final int font_nav_side = 2131099809;

        public static final int font_number = 2131099810;

        public static final int font_pop_ups_title = 2131099811;

        public static final int font_pro_title = 2131099812;

        public static final int font_subject = 2131099813;

        public static final int font_subject_title = 2131099814;

    }

    public static final class drawable {
        private drawable() {}

        public static final int action_now_btn = 2131165269;
        public static final int add_album = 2131165270;
        public static final int add_color_elevation = 2131165271;
        public static final int add_crop = 2131165272;
        public static final int add_photograph = 2131165273;
        public static final int add_text_scan = 2131165274;
        public static final int advance_blu = 2131165275;
        public static final int advance_blu_sl = 2131165276;
        public static final int advance_blu_true = 2131165277;
        public static final int agree = 2131165278;
        public static final int b_text_blu_radio = 2131165281;
        public static final int b_text_gray_radio = 2131165282;
        public static final int ball_pen_0 = 2131165283;
        public static final int ball_pen_1 = 2131165284;
        public static final int ball_pen_2 = 2131165285;
        public static final int ball_pen_3 = 2131165286;
        public static final int ball_pen_4 = 2131165287;
        public static final int ball_pen_5 = 2131165288;
        public static final int bg_circle = 2131165292;
        public static final int black_radio_bg = 2131165295;
        public static final int blu_radio_btn = 2131165296;
        public static final int blue_tran_radio_btn = 2131165297;
        public static final int blue_tran_radio_btn_ = 2131165298;
        public static final int bottom_radio_gray_btn = 2131165299;
        public static final int bottom_radio_white_btn = 2131165300;
        public static final int btn_add = 2131165301;
        public static final int btn_add_sl = 2131165302;
        public static final int btn_add_true = 2131165303;
        public static final int btn_del = 2131165308;
        public static final int btn_del_sl = 2131165309;
        public static final int btn_del_true = 2131165310;
        public static final int btn_done = 2131165311;
        public static final int btn_none = 2131165312;
        public static final int cancel_blu = 2131165317;
        public static final int cancel_blu_btn_sl = 2131165318;
        public static final int cancel_blu_true = 2131165319;
        public static final int choose_menu_left = 2131165320;
        public static final int choose_menu_main = 2131165321;
        public static final int choose_menu_right = 2131165322;
        public static final int circle_line_bg = 2131165323;
        public static final int close_paint = 2131165324;
        public static final int color_circle = 2131165325;
        public static final int color_picker_bg = 2131165326;
        public static final int color_picker_del_btn = 2131165327;
        public static final int del_dialog_bg = 2131165347;
        public static final int down_black = 2131165353;
        public static final int down_white = 2131165354;
        public static final int drag = 2131165355;
        public static final int drag_new = 2131165356;
        public static final int drag_true = 2131165357;
        public static final int draw_pen_menu_bg = 2131165358;
        public static final int edit_img = 2131165359;
        public static final int edit_mike = 2131165360;
        public static final int edit_text = 2131165361;
        public static final int edit_text_blu = 2131165362;
        public static final int enlarge_false = 2131165363;
        public static final int enlarge_true = 2131165364;
        public static final int eraser_long = 2131165365;
        public static final int eraser_short = 2131165366;
        public static final int et_color_set_bg_r6dp = 2131165367;
        public static final int feedback_img_delete = 2131165407;
        public static final int file_box_bg = 2131165408;
        public static final int file_nor = 2131165409;
        public static final int file_pre = 2131165410;
        public static final int flash_off_btn = 2131165411;
        public static final int flash_on_btn = 2131165412;
        public static final int folder_content_back = 2131165413;
        public static final int folder_nor = 2131165414;
        public static final int get_text_btn = 2131165415;
        public static final int google_drive = 2131165416;
        public static final int gray_btn_sl = 2131165419;
        public static final int gray_down_triangle = 2131165420;
        public static final int gray_right = 2131165421;
        public static final int guide_pages_1_en = 2131165422;
        public static final int guide_pages_1_es = 2131165423;
        public static final int guide_pages_1_zh_rcn = 2131165424;
        public static final int guide_pages_1_zh_rtw = 2131165425;
        public static final int guide_pages_2 = 2131165426;
        public static final int guide_pages_3 = 2131165427;
        public static final int guide_phone = 2131165428;
        public static final int help_ic = 2131165429;
        public static final int home_add_diary = 2131165430;
        public static final int home_add_folder = 2131165431;
        public static final int home_add_note = 2131165432;
        public static final int home_add_record = 2131165433;
        public static final int home_add_record_true = 2131165434;
        public static final int home_clock = 2131165435;
        public static final int home_more = 2131165436;
        public static final int home_more_batch = 2131165437;
        public static final int home_more_batch_no = 2131165438;
        public static final int home_more_bg = 2131165439;
        public static final int home_more_copy = 2131165440;
        public static final int home_more_del = 2131165441;
        public static final int home_more_mobile = 2131165442;
        public static final int home_more_mobile2 = 2131165443;
        public static final int home_more_mobile_blu = 2131165444;
        public static final int home_more_private = 2131165445;
        public static final int home_more_private_no = 2131165446;
        public static final int home_more_restore = 2131165447;
        public static final int home_more_share = 2131165448;
        public static final int home_more_top = 2131165449;
        public static final int home_more_top_no = 2131165450;
        public static final int home_new_bg = 2131165451;
        public static final int home_no_note = 2131165452;
        public static final int home_note_placeholder = 2131165453;
        public static final int home_private_new = 2131165454;
        public static final int home_private_new_shadow = 2131165455;
        public static final int home_search = 2131165456;
        public static final int home_search_del = 2131165457;
        public static final int home_search_del_sl = 2131165458;
        public static final int home_search_del_true = 2131165459;
        public static final int home_star = 2131165460;
        public static final int ic_add = 2131165461;
        public static final int ic_array = 2131165462;
        public static final int ic_arrow_down = 2131165464;
        public static final int ic_arrow_right = 2131165465;
        public static final int ic_baseline_arrow_drop_down_24 = 2131165466;
        public static final int ic_baseline_arrow_drop_up_24 = 2131165467;
        public static final int ic_baseline_arrow_left_24 = 2131165468;
        public static final int ic_icon = 2131165472;
        public static final int ic_list = 2131165474;
        public static final int ic_minus_sign = 2131165475;
        public static final int ic_minus_sign_sl = 2131165476;
        public static final int ic_minus_sign_true = 2131165477;
        public static final int ic_plus = 2131165482;
        public static final int ic_plus_sl = 2131165483;
        public static final int ic_plus_true = 2131165484;
        public static final int ic_point = 2131165485;
        public static final int ic_record_set = 2131165486;
        public static final int ic_search_clear = 2131165487;
        public static final int ic_select = 2131165488;
        public static final int ic_straw = 2131165489;
        public static final int ic_up_copy = 2131165490;
        public static final int icon_b = 2131165493;
        public static final int icon_b_true = 2131165494;
        public static final int icon_cancel_screen = 2131165495;
        public static final int icon_check_box_false = 2131165496;
        public static final int icon_check_box_true = 2131165497;
        public static final int icon_com = 2131165498;
        public static final int icon_cunt_screen = 2131165499;
        public static final int icon_down_screen = 2131165500;
        public static final int icon_ed_paint = 2131165501;
        public static final int icon_favorites_blu = 2131165502;
        public static final int icon_google_drive_blu = 2131165503;
        public static final int icon_google_drive_gray = 2131165504;
        public static final int icon_graffiti = 2131165505;
        public static final int icon_i = 2131165506;
        public static final int icon_i_true = 2131165507;
        public static final int icon_note_more_bg_btn = 2131165508;
        public static final int icon_note_more_question_btn = 2131165509;
        public static final int icon_note_more_question_btn_blu = 2131165510;
        public static final int icon_note_more_share_btn = 2131165511;
        public static final int icon_paint_add = 2131165512;
        public static final int icon_paint_add_photo = 2131165513;
        public static final int icon_paint_add_t = 2131165514;
        public static final int icon_paint_add_take = 2131165515;
        public static final int icon_paint_check = 2131165516;
        public static final int icon_paint_check_true = 2131165517;
        public static final int icon_paint_del = 2131165518;
        public static final int icon_paint_del_true = 2131165519;
        public static final int icon_paint_left = 2131165520;
        public static final int icon_paint_line = 2131165521;
        public static final int icon_paint_normal = 2131165522;
        public static final int icon_paint_num = 2131165523;
        public static final int icon_paint_num_true = 2131165524;
        public static final int icon_paint_orther = 2131165525;
        public static final int icon_paint_quote = 2131165526;
        public static final int icon_paint_quote_true = 2131165527;
        public static final int icon_paint_record = 2131165528;
        public static final int icon_paint_right = 2131165529;
        public static final int icon_paint_text = 2131165530;
        public static final int icon_paint_true = 2131165531;
        public static final int icon_paint_url = 2131165532;
        public static final int icon_right = 2131165533;
        public static final int icon_s = 2131165534;
        public static final int icon_s_true = 2131165535;
        public static final int icon_screen = 2131165536;
        public static final int icon_start_play = 2131165537;
        public static final int icon_start_record = 2131165538;
        public static final int icon_stop_btn = 2131165539;
        public static final int icon_t = 2131165540;
        public static final int icon_u = 2131165541;
        public static final int icon_u_true = 2131165542;
        public static final int icon_up_white = 2131165543;
        public static final int identify_pause = 2131165544;
        public static final int identify_play = 2131165545;
        public static final int import_doc_icon = 2131165546;
        public static final int import_docx_icon = 2131165547;
        public static final int import_gif_icon = 2131165548;
        public static final int import_jpeg_icon = 2131165549;
        public static final int import_jpg_icon = 2131165550;
        public static final int import_m4a_icon = 2131165551;
        public static final int import_mp3_icon = 2131165552;
        public static final int import_pdf_icon = 2131165553;
        public static final int import_png_icon = 2131165554;
        public static final int import_ppt_icon = 2131165555;
        public static final int import_pptx_icon = 2131165556;
        public static final int import_rtf_icon = 2131165557;
        public static final int import_txt_icon = 2131165558;
        public static final int import_wav_icon = 2131165559;
        public static final int import_xlsx_icon = 2131165560;
        public static final int ipad_ball_pen = 2131165561;
        public static final int ipad_ball_pen_pre = 2131165562;
        public static final int ipad_cutting = 2131165563;
        public static final int ipad_cutting_pre = 2131165564;
        public static final int ipad_flat_pen = 2131165565;
        public static final int ipad_flat_pen_pre = 2131165566;
        public static final int ipad_painting = 2131165567;
        public static final int ipad_painting_pre = 2131165568;
        public static final int ipad_pen = 2131165569;
        public static final int ipad_pen_pre = 2131165570;
        public static final int ipad_rubbe = 2131165571;
        public static final int ipad_rubbe_pre = 2131165572;
        public static final int kb_add = 2131165573;
        public static final int kb_add_pre = 2131165574;
        public static final int kb_align_both = 2131165575;
        public static final int kb_align_center = 2131165576;
        public static final int kb_align_left = 2131165577;
        public static final int kb_align_right = 2131165578;
        public static final int kb_close = 2131165579;
        public static final int kb_font_b = 2131165580;
        public static final int kb_font_b_pre = 2131165581;
        public static final int kb_font_i = 2131165582;
        public static final int kb_font_i_pre = 2131165583;
        public static final int kb_font_more = 2131165584;
        public static final int kb_font_more_pre = 2131165585;
        public static final int kb_font_s = 2131165586;
        public static final int kb_font_s_pre = 2131165587;
        public static final int kb_font_u = 2131165588;
        public static final int kb_font_u_pre = 2131165589;
        public static final int kb_line_phone = 2131165590;
        public static final int kb_number = 2131165591;
        public static final int kb_number_pre = 2131165592;
        public static final int kb_point = 2131165593;
        public static final int kb_point_pre = 2131165594;
        public static final int kb_select = 2131165595;
        public static final int kb_select_pre = 2131165596;
        public static final int kb_space_left = 2131165597;
        public static final int kb_space_left_pre = 2131165598;
        public static final int kb_space_right = 2131165599;
        public static final int kb_space_right_pre = 2131165600;
        public static final int kb_style_pre = 2131165601;
        public static final int label_batch = 2131165602;
        public static final int label_batch_cancel = 2131165603;
        public static final int label_del = 2131165604;
        public static final int label_move = 2131165605;
        public static final int label_private = 2131165606;
        public static final int label_private_cancel = 2131165607;
        public static final int label_restore = 2131165608;
        public static final int label_star = 2131165609;
        public static final int label_star_cancel = 2131165610;
        public static final int label_top = 2131165611;
        public static final int label_top_cancel = 2131165612;
        public static final int loading = 2131165613;
        public static final int lock_icon = 2131165614;
        public static final int lock_private = 2131165615;
        public static final int mask = 2131165616;
        public static final int more_blu = 2131165627;
        public static final int more_blu_true = 2131165628;
        public static final int more_google_drive = 2131165629;
        public static final int more_help = 2131165630;
        public static final int more_image = 2131165631;
        public static final int more_op_bg = 2131165632;
        public static final int more_op_bg_pad = 2131165633;
        public static final int more_op_top_line = 2131165634;
        public static final int more_share = 2131165635;
        public static final int nav_back = 2131165646;
        public static final int nav_canvas_edit = 2131165647;
        public static final int nav_canvas_guide = 2131165648;
        public static final int nav_canvas_insert = 2131165649;
        public static final int nav_canvas_onward = 2131165650;
        public static final int nav_canvas_onward_dis = 2131165651;
        public static final int nav_canvas_play_recording = 2131165652;
        public static final int nav_canvas_read = 2131165653;
        public static final int nav_canvas_recording = 2131165654;
        public static final int nav_canvas_revoke = 2131165655;
        public static final int nav_canvas_revoke_dis = 2131165656;
        public static final int nav_canvas_stop = 2131165657;
        public static final int nav_close_blue = 2131165658;
        public static final int nav_ic_icon = 2131165659;
        public static final int nav_ic_list = 2131165660;
        public static final int nav_new_folder = 2131165661;
        public static final int nav_search = 2131165662;
        public static final int nav_set = 2131165663;
        public static final int nav_shadow = 2131165664;
        public static final int nav_sidebar = 2131165665;
        public static final int nav_text_box_mode = 2131165666;
        public static final int nav_text_box_mode_pre = 2131165667;
        public static final int note_count_bg = 2131165669;
        public static final int note_edit_down = 2131165670;
        public static final int note_edit_up = 2131165671;
        public static final int note_icon = 2131165672;
        public static final int note_more_menu_btn_bg = 2131165673;
        public static final int note_more_menu_btn_bg2 = 2131165674;
        public static final int note_progress_bar_bg = 2131165675;
        public static final int note_record_progress_seek_bg = 2131165676;
        public static final int note_record_progress_seek_bg_pad = 2131165677;
        public static final int pad_text_add = 2131165690;
        public static final int pad_text_del = 2131165691;
        public static final int pad_white_radio = 2131165692;
        public static final int page_1 = 2131165693;
        public static final int page_2 = 2131165694;
        public static final int page_3 = 2131165695;
        public static final int page_add = 2131165696;
        public static final int page_bg_check = 2131165697;
        public static final int page_bookmark = 2131165698;
        public static final int page_bookmark_pre = 2131165699;
        public static final int paint_btn_sl = 2131165700;
        public static final int pattern_lock = 2131165701;
        public static final int pattern_lock_error = 2131165702;
        public static final int pattern_lock_true = 2131165703;
        public static final int pdf_icon = 2131165704;
        public static final int pen_seekbar_thumb = 2131165705;
        public static final int pencil_1_long = 2131165706;
        public static final int pencil_1_short = 2131165707;
        public static final int pencil_2_long = 2131165708;
        public static final int pencil_2_short = 2131165709;
        public static final int pencil_3_long = 2131165710;
        public static final int pencil_3_short = 2131165711;
        public static final int pencil_4_long = 2131165712;
        public static final int pencil_4_short = 2131165713;
        public static final int pht_select_btn = 2131165714;
        public static final int pht_select_btn_false = 2131165715;
        public static final int pht_select_btn_true = 2131165716;
        public static final int pht_status_false = 2131165717;
        public static final int pht_status_true = 2131165718;
        public static final int popups_direction = 2131165719;
        public static final int progress_bg = 2131165720;
        public static final int progress_res_bg = 2131165721;
        public static final int radio_white_bg = 2131165722;
        public static final int record_bg = 2131165723;
        public static final int record_bg_pad = 2131165724;
        public static final int rect_1 = 2131165725;
        public static final int rect_2 = 2131165726;
        public static final int rect_3 = 2131165727;
        public static final int rect_4 = 2131165728;
        public static final int rect_5 = 2131165729;
        public static final int rect_6 = 2131165730;
        public static final int rect_radio_line_bg = 2131165731;
        public static final int refuse = 2131165732;
        public static final int refuse_to_comment = 2131165733;
        public static final int rtf_icon = 2131165734;
        public static final int s_text_blu_radio = 2131165735;
        public static final int s_text_gray_radio = 2131165736;
        public static final int scan_result_down_icon = 2131165737;
        public static final int scan_result_left_false_btn = 2131165738;
        public static final int scan_result_left_true_btn = 2131165739;
        public static final int scan_result_right_false_btn = 2131165740;
        public static final int scan_result_right_true_btn = 2131165741;
        public static final int scan_result_up_icon = 2131165742;
        public static final int scan_white_radio_btn = 2131165743;
        public static final int scanning_preground_down = 2131165744;
        public static final int scanning_preground_up = 2131165745;
        public static final int screen_menu_bg = 2131165746;
        public static final int screen_menu_left = 2131165747;
        public static final int screen_menu_right = 2131165748;
        public static final int search_radio_bg = 2131165749;
        public static final int selector_edittools_text_size_style_bg = 2131165752;
        public static final int selector_note_thumbnail_select_bg = 2131165755;
        public static final int selector_pen_size_select_circle_bg = 2131165756;
        public static final int selector_pen_size_select_rect_bg = 2131165757;
        public static final int selector_record_play_speed_click_bg = 2131165758;
        public static final int selector_recycle_item_click_bg = 2131165759;
        public static final int selector_text_align_center_click_bg = 2131165760;
        public static final int selector_text_align_left_click_bg = 2131165761;
        public static final int selector_text_align_right_click_bg = 2131165762;
        public static final int selector_text_click_bg = 2131165763;
        public static final int selector_text_click_bottom_left_r12dp_bg = 2131165764;
        public static final int selector_text_click_bottom_r12dp_bg = 2131165765;
        public static final int selector_text_click_bottom_right_r12dp_bg = 2131165766;
        public static final int set_assess = 2131165768;
        public static final int set_clear = 2131165769;
        public static final int set_help = 2131165770;
        public static final int set_opinion_image = 2131165771;
        public static final int set_pattern_lock_back = 2131165772;
        public static final int set_privacy = 2131165773;
        public static final int set_pw = 2131165774;
        public static final int set_recommend = 2131165775;
        public static final int set_touch = 2131165776;
        public static final int set_version = 2131165777;
        public static final int shape_bg_guide = 2131165778;
        public static final int shape_bg_welcome = 2131165779;
        public static final int shape_color_4c4c4c_radius_8 = 2131165780;
        public static final int shape_color_btn_nor_r6dp_bg = 2131165781;
        public static final int shape_color_list_bg = 2131165782;
        public static final int shape_confirm_deletion_bg = 2131165783;
        public static final int shape_creage_folder_bg = 2131165784;
        public static final int shape_create_my_sort_bg = 2131165785;
        public static final int shape_delete_tips_dialog_bg = 2131165786;
        public static final int shape_feedback_ed_bg = 2131165787;
        public static final int shape_file_more_action_bg = 2131165788;
        public static final int shape_file_move_bg = 2131165789;
        public static final int shape_file_sort_bg = 2131165790;
        public static final int shape_guide_focused = 2131165791;
        public static final int shape_guide_un_focused = 2131165792;
        public static final int shape_input_box_10dp_radius = 2131165793;
        public static final int shape_input_box_top_20dp_radius = 2131165794;
        public static final int shape_kb_sel_8dp_radius = 2131165795;
        public static final int shape_main_add_bg = 2131165796;
        public static final int shape_main_add_top_bg = 2131165797;
        public static final int shape_main_note_img_icon_bg = 2131165798;
        public static final int shape_main_note_img_list_bg = 2131165799;
        public static final int shape_main_search_gray_bg = 2131165800;
        public static final int shape_note_page_count_bg = 2131165801;
        public static final int shape_note_page_dividing_ling_bottom_bg = 2131165802;
        public static final int shape_note_page_dividing_ling_top_bg = 2131165803;
        public static final int shape_pad_main_add_bg = 2131165804;
        public static final int shape_page_10dp_radius = 2131165805;
        public static final int shape_page_12dp_radius = 2131165806;
        public static final int shape_page_14dp_radius = 2131165807;
        public static final int shape_page_4dp_0_5stroke_radius = 2131165808;
        public static final int shape_page_5dp_radius = 2131165809;
        public static final int shape_page_6dp_2stroke_radius = 2131165810;
        public static final int shape_page_8dp_radius = 2131165811;
        public static final int shape_page_top_10dp_radius = 2131165812;
        public static final int shape_page_top_20dp_radius = 2131165813;
        public static final int shape_privacy_policy_dialog_bg = 2131165814;
        public static final int shape_recycle_more_bg = 2131165815;
        public static final int shape_set_10dp_radius = 2131165816;
        public static final int shape_set_5dp_radius = 2131165817;
        public static final int shape_set_6dp_radius = 2131165818;
        public static final int shape_setting_bg = 2131165819;
        public static final int shape_setting_bg2 = 2131165820;
        public static final int shape_setting_item_bg = 2131165821;
        public static final int shape_sidebar_6dp_radius = 2131165822;
        public static final int shape_tips_dialog_bg = 2131165823;
        public static final int shape_top_page_14dp_radius = 2131165824;
        public static final int shape_use_helper_video_bg = 2131165825;
        public static final int shape_version_updata_content = 2131165826;
        public static final int shape_version_updata_dialog_bg = 2131165827;
        public static final int shrink_btn = 2131165828;
        public static final int shrink_false = 2131165829;
        public static final int shrink_true = 2131165830;
        public static final int sort_add = 2131165831;
        public static final int spin = 2131165832;
        public static final int spin_del = 2131165833;
        public static final int straw_grid = 2131165834;
        public static final int swipe_del = 2131165835;
        public static final int swipe_rename = 2131165836;
        public static final int syn_bg = 2131165837;
        public static final int syn_open_touch_btn = 2131165838;
        public static final int take_photo_btn = 2131165839;
        public static final int take_photo_btn_false = 2131165840;
        public static final int take_photo_btn_true = 2131165841;
        public static final int text_box_head = 2131165843;
        public static final int text_paint_color_bg_top = 2131165844;
        public static final int text_paint_color_bottom_bg = 2131165845;
        public static final int text_pull_right = 2131165846;
        public static final int text_pull_up = 2131165847;
        public static final int to_comment = 2131165848;
        public static final int top_radio_white_bg = 2131165851;
        public static final int touch_go_icon = 2131165852;
        public static final int touch_icon = 2131165853;
        public static final int touch_verify_icon = 2131165854;
        public static final int tran_icon = 2131165855;
        public static final int triangle_down_gray = 2131165856;
        public static final int triangle_down_white = 2131165857;
        public static final int up_radio_white_btn = 2131165858;
        public static final int up_white = 2131165859;
        public static final int vertical_shadow = 2131165860;
        public static final int video_play = 2131165861;
        public static final int white_btn_sl = 2131165862;
        public static final int white_line_radio = 2131165863;
        public static final int white_note = 2131165864;
        public static final int white_radio_bg = 2131165865;
        public static final int white_radio_bg_pad = 2131165866;
        public static final int white_radio_tran_bg = 2131165867;
        public static final int white_radio_up_bg = 2131165868;
        public static final int white_top_radio_btn = 2131165869;
        public static final int with_draw_blu = 2131165870;
        public static final int with_draw_blu_sl = 2131165871;
        public static final int with_draw_blu_true = 2131165872;

        public static final int audio_icon = 2131165279;
        public static final int bg_c27af0_r4 = 2131165289;
        public static final int bg_circle_hide = 2131165293;
        public static final int bg_circle_show = 2131165294;
        public static final int camera_flash_off_shape = 2131165313;
        public static final int camera_flash_on_shape = 2131165314;
        public static final int dialog_top_title_bg = 2131165348;
        public static final int doc_icon = 2131165349;
        public static final int docx_icon = 2131165350;
        public static final int ic_draw_circle_tool = 2131165469;
        public static final int ic_draw_line_tool = 2131165470;
        public static final int ic_draw_pen_tool = 2131165471;
        public static final int icon_add_folder = 2131165491;
        public static final int icon_arrows_down = 2131165492;
        public static final int move_note_radio_bg = 2131165636;
        public static final int move_t_f_check = 2131165637;
        public static final int move_t_f_un_check = 2131165638;
        public static final int mp3_import = 2131165639;
        public static final int selector_tool_bold = 2131165767;
        public static final int text_bold_black = 2131165842;
        public static final int bg_group_middle_selected = 2131165873;
        public static final int bg_group_middle_unselected = 2131165874;
        public static final int blu_line_white_radio_btn = 2131165875;
        public static final int ed_finish = 2131165876;
        public static final int folder_edit = 2131165877;
        public static final int folder_off = 2131165878;
        public static final int folder_open = 2131165879;
        public static final int folder_radio_gray_bg = 2131165880;
        public static final int gif_icon = 2131165881;
        public static final int green_radius_six_shape = 2131165882;
        public static final int ic_draw_rect_tool = 2131165883;
        public static final int ic_draw_tool = 2131165884;
        public static final int ic_editor_align_center = 2131165885;
        public static final int ic_editor_font_color = 2131165886;
        public static final int ic_editor_font_color_select = 2131165887;
        public static final int ic_editor_italic = 2131165888;
        public static final int ic_editor_shadow = 2131165889;
        public static final int ic_editor_shadow_select = 2131165890;
        public static final int ic_editor_size = 2131165891;
        public static final int ic_editor_strike = 2131165892;
        public static final int ic_editor_strike_select = 2131165893;
        public static final int ic_editor_style = 2131165894;
        public static final int icon_arrows_right = 2131165895;
        public static final int icon_drag_del = 2131165896;
        public static final int icon_folder = 2131165897;
        public static final int icon_folder_tran = 2131165898;
        public static final int icon_note_check_false = 2131165899;
        public static final int icon_note_check_true = 2131165900;
        public static final int icon_note_unup_sl = 2131165901;
        public static final int icon_note_up_sl = 2131165902;
        public static final int icon_play_record = 2131165903;
        public static final int icon_recycler_close = 2131165904;
        public static final int icon_un_favorites_blu = 2131165905;
        public static final int item_theme_sl = 2131165906;
        public static final int jpeg_icon = 2131165907;
        public static final int jpg_icon = 2131165908;
        public static final int kb_icon_2_1 = 2131165909;
        public static final int kb_icon_2_2 = 2131165910;
        public static final int kb_icon_4_1 = 2131165911;
        public static final int kb_icon_4_2 = 2131165912;
        public static final int kb_icon_check_1 = 2131165913;
        public static final int kb_icon_check_2 = 2131165914;
        public static final int kb_icon_del_1 = 2131165915;
        public static final int kb_icon_del_2 = 2131165916;
        public static final int kb_icon_input_1 = 2131165917;
        public static final int kb_icon_input_2 = 2131165918;
        public static final int kb_icon_num_1 = 2131165919;
        public static final int kb_icon_num_2 = 2131165920;
        public static final int kb_icon_text_bold_1 = 2131165921;
        public static final int kb_icon_text_bold_2 = 2131165922;
        public static final int kb_icon_text_del_line_1 = 2131165923;
        public static final int kb_icon_text_del_line_2 = 2131165924;
        public static final int kb_icon_text_oblique_1 = 2131165925;
        public static final int kb_icon_text_oblique_2 = 2131165926;
        public static final int kb_icon_text_underline_1 = 2131165927;
        public static final int kb_icon_text_underline_2 = 2131165928;
        public static final int layer_list_cell = 2131165929;
        public static final int layer_list_row = 2131165930;
        public static final int m4a_icon = 2131165931;
        public static final int manuscript_ic_writing_sl = 2131165932;
        public static final int note_img_box_bg = 2131165933;
        public static final int note_img_box_scale = 2131165934;
        public static final int note_radio_bg = 2131165935;
        public static final int pdf_import = 2131165936;
        public static final int pen_progress_thumb = 2131165937;
        public static final int png_import = 2131165938;
        public static final int ppt_icon = 2131165939;
        public static final int pro_1 = 2131165940;
        public static final int pro_2 = 2131165941;
        public static final int pro_3 = 2131165942;
        public static final int pro_4 = 2131165943;
        public static final int pro_5 = 2131165944;
        public static final int progress_bar_random_back = 2131165945;
        public static final int radio_gray_line_bg = 2131165946;
        public static final int rect_shape_round = 2131165947;
        public static final int selector_tool_bold_click = 2131165948;
        public static final int selector_tool_center = 2131165949;
        public static final int selector_tool_check = 2131165950;
        public static final int selector_tool_check_click = 2131165951;
        public static final int selector_tool_del = 2131165952;
        public static final int selector_tool_del_click = 2131165953;
        public static final int selector_tool_italic = 2131165954;
        public static final int selector_tool_italic_click = 2131165955;
        public static final int selector_tool_left = 2131165956;
        public static final int selector_tool_order = 2131165957;
        public static final int selector_tool_order_click = 2131165958;
        public static final int selector_tool_right = 2131165959;
        public static final int selector_tool_strike = 2131165960;
        public static final int selector_tool_strike_click = 2131165961;
        public static final int selector_tool_underline = 2131165962;
        public static final int selector_tool_underline_click = 2131165963;
        public static final int shape_alpha_100 = 2131165964;
        public static final int shape_dialog_corner_background = 2131165965;
        public static final int shape_dialog_corner_background1 = 2131165966;
        public static final int shape_radius16_theme_bg = 2131165967;
        public static final int shape_round_gray = 2131165968;
        public static final int shape_round_light_gray = 2131165969;
        public static final int shape_round_selected = 2131165970;
        public static final int sort_check_img = 2131165971;
        public static final int text_bold_white = 2131165972;
        public static final int text_italic_black = 2131165973;
        public static final int text_italic_white = 2131165974;
        public static final int text_stricked_black = 2131165975;
        public static final int text_stricked_white = 2131165976;
        public static final int text_underlined_black = 2131165977;
        public static final int text_underlined_white = 2131165978;
        public static final int textbox_remove = 2131165979;
        public static final int thumbnail_bg = 2131165980;
        public static final int transparent = 2131165981;
        public static final int txt_icon = 2131165982;
        public static final int up_white_btn_sl = 2131165983;
        public static final int xls_icon = 2131165984;
    }

    public static final class id {
        public static final @androidx.annotation.IdRes
        int action_btn=2131230781;
        /**
         * action_btn is 2131230781 and action_layout is 2131230786. The values rise strictly in field
         * order, which is alphabetical by name, so no two fields share a value and all of them can be
         * distinct case labels in one switch. Numbers are skipped between neighbours, so one id cannot
         * be derived from another by adding an offset. Resource ids can differ from one build to the
         * next, so keep them out of saved state, files or databases that outlive the app version.
         */
        public static final @androidx.annotation.IdRes
        int action_layout=2131230786;
        public static final @androidx.annotation.IdRes
        int add_btn=2131230796;
        public static final @androidx.annotation.IdRes
        int add_color_btn=2131230797;
        public static final @androidx.annotation.IdRes
        int alarm_btn=2131230800;
        public static final @androidx.annotation.IdRes
        int alpha_layout=2131230804;
        public static final @androidx.annotation.IdRes
        int alpha_text=2131230805;
        public static final @androidx.annotation.IdRes
        int auto_btn=2131230816;
        public static final @androidx.annotation.IdRes
        int b_btn=2131230818;
        public static final @androidx.annotation.IdRes
        int b_img=2131230819;
        public static final @androidx.annotation.IdRes
        int b_layout=2131230820;
        public static final @androidx.annotation.IdRes
        int b_text=2131230821;
        public static final @androidx.annotation.IdRes
        int bg_btn=2131230831;
        public static final @androidx.annotation.IdRes
        int bg_img=2131230832;
        public static final @androidx.annotation.IdRes
        int big_card=2131230833;
        public static final @androidx.annotation.IdRes
        int big_type_text=2131230834;
        public static final @androidx.annotation.IdRes
        int bottom_img=2131230838;
        public static final @androidx.annotation.IdRes
        int btn_action=2131230840;
        public static final @androidx.annotation.IdRes
        int btn_add_hyperlink=2131230841;
        public static final @androidx.annotation.IdRes
        int btn_add_more=2131230842;
        public static final @androidx.annotation.IdRes
        int btn_add_page=2131230843;
        public static final @androidx.annotation.IdRes
        int btn_agree=2131230844;
        public static final @androidx.annotation.IdRes
        int btn_back=2131230845;
        public static final @androidx.annotation.IdRes
        int btn_bookmark=2131230846;
        public static final @androidx.annotation.IdRes
        int btn_cancel=2131230847;
        public static final @androidx.annotation.IdRes
        int btn_check=2131230848;
        public static final @androidx.annotation.IdRes
        int btn_close=2131230849;
        public static final @androidx.annotation.IdRes
        int btn_del=2131230850;
        public static final @androidx.annotation.IdRes
        int btn_edit_mode=2131230851;
        public static final @androidx.annotation.IdRes
        int btn_guide=2131230852;
        public static final @androidx.annotation.IdRes
        int btn_import_to_new_note=2131230853;
        public static final @androidx.annotation.IdRes
        int btn_import_to_note=2131230854;
        public static final @androidx.annotation.IdRes
        int btn_insert=2131230855;
        public static final @androidx.annotation.IdRes
        int btn_kb_add=2131230856;
        public static final @androidx.annotation.IdRes
        int btn_kb_close=2131230857;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_b=2131230858;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_color=2131230859;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_i=2131230860;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_more=2131230861;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_s=2131230862;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_size_style=2131230863;
        public static final @androidx.annotation.IdRes
        int btn_kb_text_u=2131230864;
        public static final @androidx.annotation.IdRes
        int btn_list_model=2131230865;
        public static final @androidx.annotation.IdRes
        int btn_move_to=2131230866;
        public static final @androidx.annotation.IdRes
        int btn_num=2131230867;
        /**
         * btn_num is 2131230867 and btn_pen is 2131230869, with a value skipped between them. Counting
         * fields in this class does not give an id.
         */
        public static final @androidx.annotation.IdRes
        int btn_pen=2131230869;
        public static final @androidx.annotation.IdRes
        int btn_pencil=2131230870;
        public static final @androidx.annotation.IdRes
        int btn_read=2131230872;
        public static final @androidx.annotation.IdRes
        int btn_record=2131230873;
        public static final @androidx.annotation.IdRes
        int btn_record_manage=2131230874;
        public static final @androidx.annotation.IdRes
        int btn_record_play=2131230875;
        public static final @androidx.annotation.IdRes
        int btn_record_set=2131230876;
        public static final @androidx.annotation.IdRes
        int btn_redo=2131230877;
        public static final @androidx.annotation.IdRes
        int btn_refuse=2131230878;
        public static final @androidx.annotation.IdRes
        int btn_screen=2131230879;
        public static final @androidx.annotation.IdRes
        int btn_search=2131230880;
        public static final @androidx.annotation.IdRes
        int btn_select_photo_from_album=2131230881;
        public static final @androidx.annotation.IdRes
        int btn_share=2131230882;
        public static final @androidx.annotation.IdRes
        int btn_space_left=2131230883;
        public static final @androidx.annotation.IdRes
        int btn_space_right=2131230884;
        /**
         * The two-digit suffixes 07, 10, 12, 15 and 20 sort in numeric order, so these five are
         * consecutive (2131230885..2131230889), unlike the page_N ids. A speed name with a different
         * number of digits would not keep that order.
         */
        public static final @androidx.annotation.IdRes
        int btn_speed07=2131230885;
        public static final @androidx.annotation.IdRes
        int btn_speed10=2131230886;
        public static final @androidx.annotation.IdRes
        int btn_speed12=2131230887;
        public static final @androidx.annotation.IdRes
        int btn_speed15=2131230888;
        public static final @androidx.annotation.IdRes
        int btn_speed20=2131230889;
        public static final @androidx.annotation.IdRes
        int btn_submit=2131230890;
        public static final @androidx.annotation.IdRes
        int btn_take_photo=2131230891;
        public static final @androidx.annotation.IdRes
        int btn_text_align=2131230892;
        public static final @androidx.annotation.IdRes
        int btn_text_align_arrow=2131230893;
        public static final @androidx.annotation.IdRes
        int btn_text_align_both=2131230894;
        public static final @androidx.annotation.IdRes
        int btn_text_align_center=2131230895;
        public static final @androidx.annotation.IdRes
        int btn_text_align_left=2131230896;
        public static final @androidx.annotation.IdRes
        int btn_text_align_right=2131230897;
        public static final @androidx.annotation.IdRes
        int btn_text_extraction=2131230898;
        public static final @androidx.annotation.IdRes
        int btn_thumbnail=2131230899;
        public static final @androidx.annotation.IdRes
        int btn_undo=2131230900;
        public static final @androidx.annotation.IdRes
        int btn_updata=2131230901;
        /**
         * cancel (2131230904), cancel_btn (2131230906) and btn_cancel (2131230847) are three distinct
         * ids. A lookup must use the one the layout declares.
         */
        public static final @androidx.annotation.IdRes
        int cancel=2131230904;
        public static final @androidx.annotation.IdRes
        int cancel_btn=2131230906;
        public static final @androidx.annotation.IdRes
        int cancel_screen_btn=2131230908;
        /**
         * card_1..card_3 are 2131230909..2131230911, while card_view follows at 2131230912. These are
         * separate from color_card_N and min_card/big_card.
         */
        public static final @androidx.annotation.IdRes
        int card_1=2131230909;
        public static final @androidx.annotation.IdRes
        int card_2=2131230910;
        public static final @androidx.annotation.IdRes
        int card_3=2131230911;
        public static final @androidx.annotation.IdRes
        int card_view=2131230912;
        /**
         * center, left, right, horizontal and vertical are view ids like every other field here. Their
         * 0x7F08 values have no relation to Gravity or orientation constants, so passing one where
         * such a flag is expected yields an unrelated large number.
         */
        public static final @androidx.annotation.IdRes
        int center=2131230915;
        public static final @androidx.annotation.IdRes
        int check_btn=2131230923;
        public static final @androidx.annotation.IdRes
        int check_img=2131230924;
        public static final @androidx.annotation.IdRes
        int check_layout=2131230925;
        public static final @androidx.annotation.IdRes
        int check_pen=2131230926;
        public static final @androidx.annotation.IdRes
        int circle_circle=2131230937;
        public static final @androidx.annotation.IdRes
        int circle_rect=2131230938;
        public static final @androidx.annotation.IdRes
        int cl=2131230939;
        public static final @androidx.annotation.IdRes
        int cl_child_record=2131230940;
        public static final @androidx.annotation.IdRes
        int cl_colors=2131230941;
        public static final @androidx.annotation.IdRes
        int cl_dialog=2131230942;
        public static final @androidx.annotation.IdRes
        int cl_file_move=2131230943;
        public static final @androidx.annotation.IdRes
        int cl_folder=2131230944;
        public static final @androidx.annotation.IdRes
        int cl_layout=2131230945;
        public static final @androidx.annotation.IdRes
        int cl_not_search_result=2131230946;
        public static final @androidx.annotation.IdRes
        int cl_paint_brush_layout=2131230947;
        public static final @androidx.annotation.IdRes
        int cl_right_layout=2131230948;
        public static final @androidx.annotation.IdRes
        int cl_setting=2131230949;
        public static final @androidx.annotation.IdRes
        int cl_thumbnail=2131230950;
        public static final @androidx.annotation.IdRes
        int cl_web=2131230951;
        public static final @androidx.annotation.IdRes
        int clear_btn=2131230952;
        public static final @androidx.annotation.IdRes
        int clear_title_btn=2131230954;
        public static final @androidx.annotation.IdRes
        int clear_url_btn=2131230955;
        public static final @androidx.annotation.IdRes
        int click_color_1=2131230956;
        public static final @androidx.annotation.IdRes
        int click_color_2=2131230957;
        public static final @androidx.annotation.IdRes
        int close_btn=2131230961;
        public static final @androidx.annotation.IdRes
        int colorHex=2131230963;
        public static final @androidx.annotation.IdRes
        int colorIndicator=2131230964;
        public static final @androidx.annotation.IdRes
        int colorPickerView=2131230965;
        public static final @androidx.annotation.IdRes
        int color_card=2131230966;
        /**
         * The card and its _c partner alternate. color_card_N is 2131230967 + 2*(N-1) and
         * color_card_N_c is one more, so N=3 gives 2131230971 and 2131230972. Nothing keeps that
         * spacing across builds, so refer to each field by name rather than by the formula.
         */
        public static final @androidx.annotation.IdRes
        int color_card_1=2131230967;
        public static final @androidx.annotation.IdRes
        int color_card_1_c=2131230968;
        public static final @androidx.annotation.IdRes
        int color_card_2=2131230969;
        public static final @androidx.annotation.IdRes
        int color_card_2_c=2131230970;
        public static final @androidx.annotation.IdRes
        int color_card_3=2131230971;
        public static final @androidx.annotation.IdRes
        int color_card_3_c=2131230972;
        public static final @androidx.annotation.IdRes
        int color_card_4=2131230973;
        public static final @androidx.annotation.IdRes
        int color_card_4_c=2131230974;
        public static final @androidx.annotation.IdRes
        int color_card_5=2131230975;
        public static final @androidx.annotation.IdRes
        int color_card_5_c=2131230976;
        public static final @androidx.annotation.IdRes
        int color_card_6=2131230977;
        public static final @androidx.annotation.IdRes
        int color_card_6_c=2131230978;
        public static final @androidx.annotation.IdRes
        int color_card_big=2131230979;
        public static final @androidx.annotation.IdRes
        int color_card_layout=2131230980;
        public static final @androidx.annotation.IdRes
        int color_card_line=2131230981;
        public static final @androidx.annotation.IdRes
        int color_card_min=2131230982;
        public static final @androidx.annotation.IdRes
        int color_layout=2131230983;
        public static final @androidx.annotation.IdRes
        int color_recycle=2131230984;
        /**
         * color_recycle (2131230984) and color_recycler (2131230985) are separate ids. Looking one up
         * where the layout uses the other finds a different view, or null from findViewById if that id
         * is absent from the inflated hierarchy.
         */
        public static final @androidx.annotation.IdRes
        int color_recycler=2131230985;
        public static final @androidx.annotation.IdRes
        int color_text=2131230986;
        public static final @androidx.annotation.IdRes
        int color_view=2131230987;
        public static final @androidx.annotation.IdRes
        int comment_btn=2131230988;
        public static final @androidx.annotation.IdRes
        int content_layout=2131230994;
        public static final @androidx.annotation.IdRes
        int content_scroll_layout=2131230995;
        public static final @androidx.annotation.IdRes
        int content_view=2131230996;
        public static final @androidx.annotation.IdRes
        int copy_btn=2131230999;
        public static final @androidx.annotation.IdRes
        int cp_view=2131231002;
        public static final @androidx.annotation.IdRes
        int current_time_text=2131231003;
        public static final @androidx.annotation.IdRes
        int cut_btn=2131231007;
        public static final @androidx.annotation.IdRes
        int date_length_text=2131231010;
        public static final @androidx.annotation.IdRes
        int del_btn=2131231016;
        public static final @androidx.annotation.IdRes
        int del_img=2131231017;
        public static final @androidx.annotation.IdRes
        int del_layout=2131231018;
        public static final @androidx.annotation.IdRes
        int delete_btn=2131231019;
        public static final @androidx.annotation.IdRes
        int desc_layout=2131231021;
        public static final @androidx.annotation.IdRes
        int desc_text=2131231022;
        public static final @androidx.annotation.IdRes
        int dl_text=2131231035;
        public static final @androidx.annotation.IdRes
        int down_btn=2131231036;
        public static final @androidx.annotation.IdRes
        int down_img=2131231037;
        public static final @androidx.annotation.IdRes
        int download_btn=2131231038;
        public static final @androidx.annotation.IdRes
        int drag_btn=2131231045;
        public static final @androidx.annotation.IdRes
        int drag_layout=2131231046;
        public static final @androidx.annotation.IdRes
        int easy_alert_dialog_layout=2131231051;
        public static final @androidx.annotation.IdRes
        int ed_btn=2131231052;
        public static final @androidx.annotation.IdRes
        int edit_add_layout=2131231053;
        public static final @androidx.annotation.IdRes
        int edit_btn=2131231054;
        public static final @androidx.annotation.IdRes
        int edit_frame=2131231055;
        public static final @androidx.annotation.IdRes
        int edit_header=2131231056;
        public static final @androidx.annotation.IdRes
        int edit_img=2131231057;
        public static final @androidx.annotation.IdRes
        int edit_line=2131231058;
        public static final @androidx.annotation.IdRes
        int edit_more_layout=2131231059;
        public static final @androidx.annotation.IdRes
        int edit_size_style_layout=2131231061;
        public static final @androidx.annotation.IdRes
        int edit_text=2131231062;
        public static final @androidx.annotation.IdRes
        int el=2131231063;
        public static final @androidx.annotation.IdRes
        int enter_crop_btn=2131231070;
        public static final @androidx.annotation.IdRes
        int es=2131231071;
        public static final @androidx.annotation.IdRes
        int et_contact_details=2131231072;
        public static final @androidx.annotation.IdRes
        int et_feedback_content=2131231073;
        public static final @androidx.annotation.IdRes
        int et_folder_name=2131231074;
        public static final @androidx.annotation.IdRes
        int et_note_title=2131231075;
        public static final @androidx.annotation.IdRes
        int et_rename=2131231076;
        public static final @androidx.annotation.IdRes
        int et_search=2131231077;
        public static final @androidx.annotation.IdRes
        int et_search_file=2131231078;
        public static final @androidx.annotation.IdRes
        int et_sort_name=2131231079;
        public static final @androidx.annotation.IdRes
        int finish_btn=2131231112;
        public static final @androidx.annotation.IdRes
        int fl_share_type=2131231118;
        public static final @androidx.annotation.IdRes
        int fl_top=2131231119;
        public static final @androidx.annotation.IdRes
        int flash_btn=2131231120;
        public static final @androidx.annotation.IdRes
        int flash_layout=2131231121;
        public static final @androidx.annotation.IdRes
        int focus_min_view=2131231124;
        public static final @androidx.annotation.IdRes
        int focus_view=2131231125;
        public static final @androidx.annotation.IdRes
        int fragment_container_view=2131231128;
        public static final @androidx.annotation.IdRes
        int get_text_btn=2131231130;
        public static final @androidx.annotation.IdRes
        int get_text_layout=2131231131;
        public static final @androidx.annotation.IdRes
        int graffiti_btn=2131231136;
        public static final @androidx.annotation.IdRes
        int guideline=2131231141;
        public static final @androidx.annotation.IdRes
        int help_btn=2131231145;
        public static final @androidx.annotation.IdRes
        int horizontal=2131231150;
        public static final @androidx.annotation.IdRes
        int i_btn=2131231151;
        public static final @androidx.annotation.IdRes
        int i_img=2131231152;
        public static final @androidx.annotation.IdRes
        int i_layout=2131231153;
        public static final @androidx.annotation.IdRes
        int i_text=2131231154;
        public static final @androidx.annotation.IdRes
        int img=2131231162;
        public static final @androidx.annotation.IdRes
        int img_arrow=2131231163;
        public static final @androidx.annotation.IdRes
        int img_back=2131231164;
        public static final @androidx.annotation.IdRes
        int img_bookmark=2131231165;
        public static final @androidx.annotation.IdRes
        int img_bulk_operations_selecet=2131231166;
        public static final @androidx.annotation.IdRes
        int img_center=2131231167;
        public static final @androidx.annotation.IdRes
        int img_clear=2131231168;
        public static final @androidx.annotation.IdRes
        int img_close=2131231169;
        public static final @androidx.annotation.IdRes
        int img_color=2131231170;
        public static final @androidx.annotation.IdRes
        int img_create=2131231171;
        public static final @androidx.annotation.IdRes
        int img_create_folder=2131231172;
        public static final @androidx.annotation.IdRes
        int img_create_time=2131231173;
        public static final @androidx.annotation.IdRes
        int img_cutting=2131231174;
        public static final @androidx.annotation.IdRes
        int img_delete=2131231175;
        public static final @androidx.annotation.IdRes
        int img_file_type=2131231176;
        public static final @androidx.annotation.IdRes
        int img_folder=2131231177;
        public static final @androidx.annotation.IdRes
        int img_gui=2131231178;
        public static final @androidx.annotation.IdRes
        int img_left_arrow=2131231179;
        public static final @androidx.annotation.IdRes
        int img_list_model=2131231180;
        public static final @androidx.annotation.IdRes
        int img_more=2131231181;
        public static final @androidx.annotation.IdRes
        int img_name=2131231182;
        public static final @androidx.annotation.IdRes
        int img_nav_set=2131231183;
        public static final @androidx.annotation.IdRes
        int img_nav_sidebar=2131231184;
        public static final @androidx.annotation.IdRes
        int img_not_search_result=2131231185;
        public static final @androidx.annotation.IdRes
        int img_note=2131231186;
        public static final @androidx.annotation.IdRes
        int img_null=2131231187;
        public static final @androidx.annotation.IdRes
        int img_occlude=2131231188;
        /**
         * These form three parallel groups of three: img_or_video_0N (2131231189..191),
         * img_or_video_del_0N (2131231192..194) and img_or_video_layout_0N (2131231195..197). The slot
         * number exists only in the name. The distance of 3 between groups depends on how many slots
         * there are and changes if one is added.
         */
        public static final @androidx.annotation.IdRes
        int img_or_video_01=2131231189;
        public static final @androidx.annotation.IdRes
        int img_or_video_02=2131231190;
        public static final @androidx.annotation.IdRes
        int img_or_video_03=2131231191;
        public static final @androidx.annotation.IdRes
        int img_or_video_del_01=2131231192;
        public static final @androidx.annotation.IdRes
        int img_or_video_del_02=2131231193;
        public static final @androidx.annotation.IdRes
        int img_or_video_del_03=2131231194;
        public static final @androidx.annotation.IdRes
        int img_or_video_layout_01=2131231195;
        public static final @androidx.annotation.IdRes
        int img_or_video_layout_02=2131231196;
        public static final @androidx.annotation.IdRes
        int img_or_video_layout_03=2131231197;
        public static final @androidx.annotation.IdRes
        int img_page=2131231198;
        public static final @androidx.annotation.IdRes
        int img_path_back=2131231199;
        public static final @androidx.annotation.IdRes
        int img_pdf=2131231200;
        public static final @androidx.annotation.IdRes
        int img_pen_1=2131231201;
        public static final @androidx.annotation.IdRes
        int img_pen_2=2131231202;
        public static final @androidx.annotation.IdRes
        int img_record_play=2131231203;
        public static final @androidx.annotation.IdRes
        int img_rename=2131231204;
        public static final @androidx.annotation.IdRes
        int img_rubbe=2131231205;
        public static final @androidx.annotation.IdRes
        int img_search=2131231206;
        public static final @androidx.annotation.IdRes
        int img_selecet_text_align_both=2131231207;
        public static final @androidx.annotation.IdRes
        int img_selecet_text_align_center=2131231208;
        public static final @androidx.annotation.IdRes
        int img_selecet_text_align_left=2131231209;
        public static final @androidx.annotation.IdRes
        int img_selecet_text_align_right=2131231210;
        public static final @androidx.annotation.IdRes
        int img_show=2131231211;
        public static final @androidx.annotation.IdRes
        int img_sort_add=2131231212;
        public static final @androidx.annotation.IdRes
        int img_sort_by=2131231213;
        public static final @androidx.annotation.IdRes
        int img_star=2131231214;
        public static final @androidx.annotation.IdRes
        int img_thumbnail=2131231215;
        public static final @androidx.annotation.IdRes
        int img_up_arrow=2131231216;
        public static final @androidx.annotation.IdRes
        int img_updata_time=2131231217;
        public static final @androidx.annotation.IdRes
        int import_btn=2131231218;
        public static final @androidx.annotation.IdRes
        int index_1_text=2131231219;
        public static final @androidx.annotation.IdRes
        int index_2_text=2131231220;
        public static final @androidx.annotation.IdRes
        int index_3_text=2131231221;
        public static final @androidx.annotation.IdRes
        int item=2131231227;
        public static final @androidx.annotation.IdRes
        int iv_arrow=2131231230;
        public static final @androidx.annotation.IdRes
        int iv_arrow_up=2131231231;
        public static final @androidx.annotation.IdRes
        int jump_btn=2131231243;
        public static final @androidx.annotation.IdRes
        int l_layout=2131231244;
        public static final @androidx.annotation.IdRes
        int left=2131231248;
        public static final @androidx.annotation.IdRes
        int left_btn=2131231250;
        public static final @androidx.annotation.IdRes
        int left_done_btn=2131231251;
        public static final @androidx.annotation.IdRes
        int left_layout=2131231252;
        public static final @androidx.annotation.IdRes
        int left_none_btn=2131231253;
        public static final @androidx.annotation.IdRes
        int length_text=2131231254;
        public static final @androidx.annotation.IdRes
        int line_btn=2131231258;
        public static final @androidx.annotation.IdRes
        int line_img=2131231259;
        public static final @androidx.annotation.IdRes
        int line_layout=2131231260;
        public static final @androidx.annotation.IdRes
        int line_view=2131231261;
        public static final @androidx.annotation.IdRes
        int list_model_click=2131231266;
        public static final @androidx.annotation.IdRes
        int ll_02=2131231267;
        public static final @androidx.annotation.IdRes
        int ll_03=2131231268;
        public static final @androidx.annotation.IdRes
        int ll_add_hyperlink=2131231269;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_bottom=2131231270;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_delete=2131231271;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_move=2131231272;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_private=2131231273;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_recover_all=2131231274;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_remove_completely=2131231275;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_start=2131231276;
        public static final @androidx.annotation.IdRes
        int ll_bulk_operations_top=2131231277;
        public static final @androidx.annotation.IdRes
        int ll_call_us=2131231278;
        public static final @androidx.annotation.IdRes
        int ll_card=2131231279;
        public static final @androidx.annotation.IdRes
        int ll_create_folde=2131231280;
        public static final @androidx.annotation.IdRes
        int ll_create_note=2131231281;
        public static final @androidx.annotation.IdRes
        int ll_create_time=2131231282;
        public static final @androidx.annotation.IdRes
        int ll_favorable_comment=2131231284;
        public static final @androidx.annotation.IdRes
        int ll_feedback=2131231285;
        public static final @androidx.annotation.IdRes
        int ll_help=2131231286;
        public static final @androidx.annotation.IdRes
        int ll_import_note=2131231287;
        public static final @androidx.annotation.IdRes
        int ll_name=2131231288;
        public static final @androidx.annotation.IdRes
        int ll_note_password=2131231289;
        public static final @androidx.annotation.IdRes
        int ll_null=2131231290;
        public static final @androidx.annotation.IdRes
        int ll_operate_items=2131231291;
        public static final @androidx.annotation.IdRes
        int ll_os_version=2131231292;
        public static final @androidx.annotation.IdRes
        int ll_page_size=2131231293;
        public static final @androidx.annotation.IdRes
        int ll_pop_item=2131231294;
        public static final @androidx.annotation.IdRes
        int ll_recommend=2131231296;
        public static final @androidx.annotation.IdRes
        int ll_recycle=2131231297;
        public static final @androidx.annotation.IdRes
        int ll_recycle_bulk_operations_bottom=2131231298;
        public static final @androidx.annotation.IdRes
        int ll_rtf=2131231299;
        public static final @androidx.annotation.IdRes
        int ll_search=2131231300;
        public static final @androidx.annotation.IdRes
        int ll_terms_and_privacy=2131231301;
        public static final @androidx.annotation.IdRes
        int ll_top=2131231302;
        public static final @androidx.annotation.IdRes
        int ll_top_edit_tools=2131231303;
        public static final @androidx.annotation.IdRes
        int ll_top_layout=2131231304;
        public static final @androidx.annotation.IdRes
        int ll_touch=2131231305;
        public static final @androidx.annotation.IdRes
        int ll_updata_time=2131231306;
        public static final @androidx.annotation.IdRes
        int ll_video_or_img=2131231307;
        public static final @androidx.annotation.IdRes
        int lock_img=2131231308;
        public static final @androidx.annotation.IdRes
        int lock_view=2131231309;
        public static final @androidx.annotation.IdRes
        int lottie_view=2131231311;
        public static final @androidx.annotation.IdRes
        int many_text=2131231312;
        public static final @androidx.annotation.IdRes
        int min_card=2131231340;
        public static final @androidx.annotation.IdRes
        int move_btn=2131231349;
        public static final @androidx.annotation.IdRes
        int msg_text=2131231350;
        public static final @androidx.annotation.IdRes
        int name_text=2131231375;
        public static final @androidx.annotation.IdRes
        int next_btn=2131231382;
        public static final @androidx.annotation.IdRes
        int next_layout=2131231383;
        public static final @androidx.annotation.IdRes
        int not_data_layout=2131231389;
        public static final @androidx.annotation.IdRes
        int note_btn=2131231390;
        public static final @androidx.annotation.IdRes
        int note_footer=2131231391;
        public static final @androidx.annotation.IdRes
        int note_img_frame=2131231392;
        public static final @androidx.annotation.IdRes
        int note_layout=2131231393;
        public static final @androidx.annotation.IdRes
        int note_more_btn=2131231394;
        public static final @androidx.annotation.IdRes
        int note_name_btn=2131231395;
        public static final @androidx.annotation.IdRes
        int note_recycle=2131231396;
        public static final @androidx.annotation.IdRes
        int note_theme_btn=2131231397;
        public static final @androidx.annotation.IdRes
        int note_thumbnail=2131231398;
        public static final @androidx.annotation.IdRes
        int ns_layout=2131231402;
        public static final @androidx.annotation.IdRes
        int num_btn=2131231403;
        public static final @androidx.annotation.IdRes
        int num_img=2131231404;
        public static final @androidx.annotation.IdRes
        int num_layout=2131231405;
        public static final @androidx.annotation.IdRes
        int ok=2131231407;
        public static final @androidx.annotation.IdRes
        int ok_btn=2131231408;
        public static final @androidx.annotation.IdRes
        int open_btn=2131231411;
        public static final @androidx.annotation.IdRes
        int operating_btn=2131231412;
        public static final @androidx.annotation.IdRes
        int outer_color_card=2131231413;
        /**
         * p1l through p4s alternate l/s per digit: p1l is 2131231416, p1s is 2131231417, and so on up
         * to p4s at 2131231423.
         */
        public static final @androidx.annotation.IdRes
        int p1l=2131231416;
        public static final @androidx.annotation.IdRes
        int p1s=2131231417;
        public static final @androidx.annotation.IdRes
        int p2l=2131231418;
        public static final @androidx.annotation.IdRes
        int p2s=2131231419;
        public static final @androidx.annotation.IdRes
        int p3l=2131231420;
        public static final @androidx.annotation.IdRes
        int p3s=2131231421;
        public static final @androidx.annotation.IdRes
        int p4l=2131231422;
        public static final @androidx.annotation.IdRes
        int p4s=2131231423;
        /**
         * Names sort as text, not as numbers. The order is page_0 (2131231425), page_10 (2131231427),
         * page_11 through page_14, then page_1 (2131231437) through page_9 (2131231453). A page index
         * N therefore cannot be turned into an id as page_0_btn + 2*N. For N=1 that formula gives
         * 2131231427, which is page_10_btn. Map indexes to ids with an explicit array instead.
         */
        public static final @androidx.annotation.IdRes
        int page_0_btn=2131231425;
        public static final @androidx.annotation.IdRes
        int page_0_img=2131231426;
        public static final @androidx.annotation.IdRes
        int page_10_btn=2131231427;
        public static final @androidx.annotation.IdRes
        int page_10_img=2131231428;
        public static final @androidx.annotation.IdRes
        int page_11_btn=2131231429;
        public static final @androidx.annotation.IdRes
        int page_11_img=2131231430;
        public static final @androidx.annotation.IdRes
        int page_12_btn=2131231431;
        public static final @androidx.annotation.IdRes
        int page_12_img=2131231432;
        public static final @androidx.annotation.IdRes
        int page_13_btn=2131231433;
        public static final @androidx.annotation.IdRes
        int page_13_img=2131231434;
        public static final @androidx.annotation.IdRes
        int page_14_btn=2131231435;
        public static final @androidx.annotation.IdRes
        int page_14_img=2131231436;
        /**
         * Within each page number the _btn and _img ids sit next to each other (page_1_btn 2131231437,
         * page_1_img 2131231438). That adjacency comes only from the names sorting together, not from
         * any pairing rule.
         */
        public static final @androidx.annotation.IdRes
        int page_1_btn=2131231437;
        public static final @androidx.annotation.IdRes
        int page_1_img=2131231438;
        public static final @androidx.annotation.IdRes
        int page_2_btn=2131231439;
        public static final @androidx.annotation.IdRes
        int page_2_img=2131231440;
        public static final @androidx.annotation.IdRes
        int page_3_btn=2131231441;
        public static final @androidx.annotation.IdRes
        int page_3_img=2131231442;
        public static final @androidx.annotation.IdRes
        int page_4_btn=2131231443;
        public static final @androidx.annotation.IdRes
        int page_4_img=2131231444;
        public static final @androidx.annotation.IdRes
        int page_5_btn=2131231445;
        public static final @androidx.annotation.IdRes
        int page_5_img=2131231446;
        public static final @androidx.annotation.IdRes
        int page_6_btn=2131231447;
        public static final @androidx.annotation.IdRes
        int page_6_img=2131231448;
        public static final @androidx.annotation.IdRes
        int page_7_btn=2131231449;
        public static final @androidx.annotation.IdRes
        int page_7_img=2131231450;
        public static final @androidx.annotation.IdRes
        int page_8_btn=2131231451;
        public static final @androidx.annotation.IdRes
        int page_8_img=2131231452;
        public static final @androidx.annotation.IdRes
        int page_9_btn=2131231453;
        public static final @androidx.annotation.IdRes
        int page_9_img=2131231454;
        public static final @androidx.annotation.IdRes
        int page_tip_layout=2131231455;
        public static final @androidx.annotation.IdRes
        int paint_add_btn=2131231456;
        public static final @androidx.annotation.IdRes
        int paint_record_btn=2131231457;
        public static final @androidx.annotation.IdRes
        int paste_btn=2131231464;
        public static final @androidx.annotation.IdRes
        int paste_screen_btn=2131231465;
        public static final @androidx.annotation.IdRes
        int pdf_btn=2131231468;
        public static final @androidx.annotation.IdRes
        int pen_layout=2131231470;
        public static final @androidx.annotation.IdRes
        int pen_seek_bar=2131231471;
        /**
         * pen_size_1..pen_size_6 run 2131231472..2131231477 without gaps, and size_1_btn..size_6_btn
         * run 2131231612..2131231617. Both runs are unbroken only because no other name sorts between
         * their members.
         */
        public static final @androidx.annotation.IdRes
        int pen_size_1=2131231472;
        public static final @androidx.annotation.IdRes
        int pen_size_2=2131231473;
        public static final @androidx.annotation.IdRes
        int pen_size_3=2131231474;
        public static final @androidx.annotation.IdRes
        int pen_size_4=2131231475;
        public static final @androidx.annotation.IdRes
        int pen_size_5=2131231476;
        public static final @androidx.annotation.IdRes
        int pen_size_6=2131231477;
        public static final @androidx.annotation.IdRes
        int personal_btn=2131231479;
        public static final @androidx.annotation.IdRes
        int personal_img=2131231480;
        public static final @androidx.annotation.IdRes
        int personal_text=2131231481;
        public static final @androidx.annotation.IdRes
        int phone_layout=2131231482;
        public static final @androidx.annotation.IdRes
        int photoButton=2131231483;
        public static final @androidx.annotation.IdRes
        int photo_album_btn=2131231484;
        public static final @androidx.annotation.IdRes
        int photo_img=2131231485;
        public static final @androidx.annotation.IdRes
        int pht_1=2131231486;
        public static final @androidx.annotation.IdRes
        int pht_2=2131231487;
        public static final @androidx.annotation.IdRes
        int pht_3=2131231488;
        public static final @androidx.annotation.IdRes
        int pht_select=2131231489;
        public static final @androidx.annotation.IdRes
        int pick_photo_btn=2131231490;
        public static final @androidx.annotation.IdRes
        int placeholder_view=2131231492;
        public static final @androidx.annotation.IdRes
        int position_text=2131231494;
        public static final @androidx.annotation.IdRes
        int pre_btn=2131231496;
        public static final @androidx.annotation.IdRes
        int pre_lock=2131231497;
        public static final @androidx.annotation.IdRes
        int previous_btn=2131231498;
        public static final @androidx.annotation.IdRes
        int previous_layout=2131231499;
        public static final @androidx.annotation.IdRes
        int private_herder=2131231500;
        public static final @androidx.annotation.IdRes
        int private_text=2131231501;
        public static final @androidx.annotation.IdRes
        int progress_text=2131231504;
        public static final @androidx.annotation.IdRes
        int pwd_text=2131231505;
        public static final @androidx.annotation.IdRes
        int quote_btn=2131231506;
        public static final @androidx.annotation.IdRes
        int quote_img=2131231507;
        public static final @androidx.annotation.IdRes
        int quote_layout=2131231508;
        public static final @androidx.annotation.IdRes
        int re_draw_text=2131231511;
        public static final @androidx.annotation.IdRes
        int record_layotu=2131231513;
        public static final @androidx.annotation.IdRes
        int record_play_layout=2131231514;
        public static final @androidx.annotation.IdRes
        int record_seek=2131231515;
        public static final @androidx.annotation.IdRes
        int rect_layout=2131231516;
        public static final @androidx.annotation.IdRes
        int rect_rect=2131231517;
        public static final @androidx.annotation.IdRes
        int recycle_photo=2131231520;
        public static final @androidx.annotation.IdRes
        int recycle_photo_album=2131231521;
        public static final @androidx.annotation.IdRes
        int refresh_layout=2131231523;
        public static final @androidx.annotation.IdRes
        int refuse_btn=2131231524;
        public static final @androidx.annotation.IdRes
        int result_layout=2131231526;
        public static final @androidx.annotation.IdRes
        int result_text=2131231527;
        public static final @androidx.annotation.IdRes
        int return_btn=2131231528;
        public static final @androidx.annotation.IdRes
        int right=2131231531;
        public static final @androidx.annotation.IdRes
        int right_btn=2131231533;
        public static final @androidx.annotation.IdRes
        int right_done_btn=2131231534;
        public static final @androidx.annotation.IdRes
        int right_layout=2131231536;
        public static final @androidx.annotation.IdRes
        int right_none_btn=2131231537;
        public static final @androidx.annotation.IdRes
        int rl_01=2131231539;
        public static final @androidx.annotation.IdRes
        int rl_cutting=2131231540;
        public static final @androidx.annotation.IdRes
        int rl_pen_1=2131231542;
        public static final @androidx.annotation.IdRes
        int rl_pen_2=2131231543;
        public static final @androidx.annotation.IdRes
        int rl_progress=2131231544;
        public static final @androidx.annotation.IdRes
        int rl_recording_layout=2131231545;
        public static final @androidx.annotation.IdRes
        int rl_rubbe=2131231546;
        public static final @androidx.annotation.IdRes
        int rtf_btn=2131231549;
        public static final @androidx.annotation.IdRes
        int rv_child_records=2131231550;
        public static final @androidx.annotation.IdRes
        int rv_colors=2131231551;
        public static final @androidx.annotation.IdRes
        int rv_content=2131231552;
        public static final @androidx.annotation.IdRes
        int rv_file=2131231553;
        public static final @androidx.annotation.IdRes
        int rv_folder=2131231554;
        public static final @androidx.annotation.IdRes
        int rv_img=2131231555;
        public static final @androidx.annotation.IdRes
        int rv_search=2131231558;
        public static final @androidx.annotation.IdRes
        int rv_sort=2131231559;
        public static final @androidx.annotation.IdRes
        int rv_thumbnail=2131231560;
        public static final @androidx.annotation.IdRes
        int rv_video=2131231561;
        public static final @androidx.annotation.IdRes
        int s_btn=2131231562;
        public static final @androidx.annotation.IdRes
        int s_img=2131231563;
        public static final @androidx.annotation.IdRes
        int s_layout=2131231564;
        public static final @androidx.annotation.IdRes
        int s_text=2131231565;
        public static final @androidx.annotation.IdRes
        int save_screen_btn=2131231568;
        public static final @androidx.annotation.IdRes
        int scan_img=2131231571;
        public static final @androidx.annotation.IdRes
        int screen_btn=2131231573;
        public static final @androidx.annotation.IdRes
        int screen_view=2131231574;
        public static final @androidx.annotation.IdRes
        int search_ed=2131231584;
        public static final @androidx.annotation.IdRes
        int search_layout=2131231587;
        public static final @androidx.annotation.IdRes
        int select_color_card=2131231592;
        public static final @androidx.annotation.IdRes
        int select_color_layout=2131231593;
        public static final @androidx.annotation.IdRes
        int select_count_text=2131231594;
        public static final @androidx.annotation.IdRes
        int select_photo_btn=2131231596;
        public static final @androidx.annotation.IdRes
        int set_default=2131231599;
        public static final @androidx.annotation.IdRes
        int set_pwd_btn=2131231600;
        public static final @androidx.annotation.IdRes
        int set_touch_btn=2131231601;
        public static final @androidx.annotation.IdRes
        int share_btn=2131231602;
        public static final @androidx.annotation.IdRes
        int show_color=2131231607;
        public static final @androidx.annotation.IdRes
        int show_color_big=2131231608;
        public static final @androidx.annotation.IdRes
        int show_paint=2131231609;
        public static final @androidx.annotation.IdRes
        int single_text=2131231611;
        public static final @androidx.annotation.IdRes
        int size_1_btn=2131231612;
        public static final @androidx.annotation.IdRes
        int size_2_btn=2131231613;
        public static final @androidx.annotation.IdRes
        int size_3_btn=2131231614;
        public static final @androidx.annotation.IdRes
        int size_4_btn=2131231615;
        public static final @androidx.annotation.IdRes
        int size_5_btn=2131231616;
        public static final @androidx.annotation.IdRes
        int size_6_btn=2131231617;
        public static final @androidx.annotation.IdRes
        int size_text=2131231618;
        public static final @androidx.annotation.IdRes
        int slider_view=2131231621;
        public static final @androidx.annotation.IdRes
        int sliding_layout=2131231622;
        public static final @androidx.annotation.IdRes
        int smart_refresh_layout=2131231623;
        public static final @androidx.annotation.IdRes
        int sort_layout=2131231629;
        public static final @androidx.annotation.IdRes
        int sort_model_click=2131231630;
        public static final @androidx.annotation.IdRes
        int spin_kit=2131231634;
        public static final @androidx.annotation.IdRes
        int status_img=2131231658;
        public static final @androidx.annotation.IdRes
        int straw_btn=2131231660;
        public static final @androidx.annotation.IdRes
        int straw_layout=2131231661;
        public static final @androidx.annotation.IdRes
        int stretch_btn=2131231663;
        public static final @androidx.annotation.IdRes
        int stretch_layout=2131231664;
        public static final @androidx.annotation.IdRes
        int surround_btn=2131231668;
        public static final @androidx.annotation.IdRes
        int sv_pdf=2131231669;
        public static final @androidx.annotation.IdRes
        int switch_img=2131231670;
        public static final @androidx.annotation.IdRes
        int switch_no_watermark=2131231671;
        public static final @androidx.annotation.IdRes
        int switch_pdf_record=2131231672;
        public static final @androidx.annotation.IdRes
        int switch_record_replay=2131231673;
        public static final @androidx.annotation.IdRes
        int switch_rtf_record=2131231674;
        public static final @androidx.annotation.IdRes
        int switch_stylus=2131231675;
        public static final @androidx.annotation.IdRes
        int switch_touch=2131231676;
        public static final @androidx.annotation.IdRes
        int syn_btn=2131231677;
        public static final @androidx.annotation.IdRes
        int syn_open_touch_btn=2131231678;
        public static final @androidx.annotation.IdRes
        int syn_progress=2131231679;
        public static final @androidx.annotation.IdRes
        int syn_view_page=2131231680;
        public static final @androidx.annotation.IdRes
        int take_photo_btn=2131231695;
        public static final @androidx.annotation.IdRes
        int text_btn=2131231707;
        public static final @androidx.annotation.IdRes
        int text_color_line=2131231708;
        public static final @androidx.annotation.IdRes
        int text_size_recycler=2131231712;
        public static final @androidx.annotation.IdRes
        int text_size_seek=2131231713;
        public static final @androidx.annotation.IdRes
        int text_size_text=2131231714;
        public static final @androidx.annotation.IdRes
        int textureView=2131231721;
        public static final @androidx.annotation.IdRes
        int theme_text=2131231723;
        public static final @androidx.annotation.IdRes
        int thumbnail_layout=2131231724;
        public static final @androidx.annotation.IdRes
        int thumbnail_top_layout=2131231725;
        public static final @androidx.annotation.IdRes
        int tip_text=2131231727;
        /**
         * title_1_text..title_4_text are 2131231730..2131231733, and title_content_text follows
         * directly at 2131231734. A loop that starts at title_1_text and steps by one must stop after
         * four values.
         */
        public static final @androidx.annotation.IdRes
        int title_1_text=2131231730;
        public static final @androidx.annotation.IdRes
        int title_2_text=2131231731;
        public static final @androidx.annotation.IdRes
        int title_3_text=2131231732;
        public static final @androidx.annotation.IdRes
        int title_4_text=2131231733;
        public static final @androidx.annotation.IdRes
        int title_content_text=2131231734;
        public static final @androidx.annotation.IdRes
        int title_layout=2131231735;
        public static final @androidx.annotation.IdRes
        int title_text=2131231737;
        public static final @androidx.annotation.IdRes
        int to_get_text=2131231738;
        public static final @androidx.annotation.IdRes
        int top_layout=2131231743;
        public static final @androidx.annotation.IdRes
        int touch_img=2131231744;
        public static final @androidx.annotation.IdRes
        int touch_layout=2131231745;
        public static final @androidx.annotation.IdRes
        int touch_switch=2131231747;
        public static final @androidx.annotation.IdRes
        int ts_text=2131231756;
        public static final @androidx.annotation.IdRes
        int tv=2131231757;
        public static final @androidx.annotation.IdRes
        int tv_add_private=2131231760;
        public static final @androidx.annotation.IdRes
        int tv_add_star=2131231761;
        public static final @androidx.annotation.IdRes
        int tv_app_version=2131231762;
        public static final @androidx.annotation.IdRes
        int tv_bookmark=2131231763;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations=2131231764;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_cancel=2131231765;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_private=2131231766;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_recover_all=2131231767;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_remove_completely=2131231768;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_selecet_all=2131231769;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_selecet_num=2131231770;
        public static final @androidx.annotation.IdRes
        int tv_bulk_operations_start=2131231771;
        public static final @androidx.annotation.IdRes
        int tv_cancel=2131231772;
        public static final @androidx.annotation.IdRes
        int tv_child_name=2131231773;
        public static final @androidx.annotation.IdRes
        int tv_common_problem=2131231774;
        public static final @androidx.annotation.IdRes
        int tv_content=2131231775;
        public static final @androidx.annotation.IdRes
        int tv_copy=2131231776;
        public static final @androidx.annotation.IdRes
        int tv_count=2131231777;
        public static final @androidx.annotation.IdRes
        int tv_create_time=2131231778;
        public static final @androidx.annotation.IdRes
        int tv_current_path=2131231779;
        public static final @androidx.annotation.IdRes
        int tv_delete=2131231780;
        public static final @androidx.annotation.IdRes
        int tv_deletion=2131231781;
        public static final @androidx.annotation.IdRes
        int tv_duration=2131231784;
        public static final @androidx.annotation.IdRes
        int tv_edit_text_1=2131231785;
        public static final @androidx.annotation.IdRes
        int tv_edit_text_2=2131231786;
        public static final @androidx.annotation.IdRes
        int tv_edit_title_1=2131231787;
        public static final @androidx.annotation.IdRes
        int tv_edit_title_2=2131231788;
        public static final @androidx.annotation.IdRes
        int tv_edit_title_3=2131231789;
        public static final @androidx.annotation.IdRes
        int tv_edit_title_4=2131231790;
        public static final @androidx.annotation.IdRes
        int tv_edit_title_5=2131231791;
        public static final @androidx.annotation.IdRes
        int tv_feedback_content_num=2131231792;
        public static final @androidx.annotation.IdRes
        int tv_file_name=2131231793;
        public static final @androidx.annotation.IdRes
        int tv_first_name=2131231794;
        public static final @androidx.annotation.IdRes
        int tv_folder_name=2131231795;
        public static final @androidx.annotation.IdRes
        int tv_got_it=2131231796;
        public static final @androidx.annotation.IdRes
        int tv_img_or_video_num=2131231799;
        public static final @androidx.annotation.IdRes
        int tv_is_set_password=2131231800;
        public static final @androidx.annotation.IdRes
        int tv_kb_text_font=2131231804;
        public static final @androidx.annotation.IdRes
        int tv_list_model=2131231805;
        public static final @androidx.annotation.IdRes
        int tv_message=2131231807;
        public static final @androidx.annotation.IdRes
        int tv_move=2131231808;
        public static final @androidx.annotation.IdRes
        int tv_name=2131231809;
        public static final @androidx.annotation.IdRes
        int tv_null=2131231810;
        public static final @androidx.annotation.IdRes
        int tv_ok=2131231811;
        public static final @androidx.annotation.IdRes
        int tv_os_version=2131231812;
        public static final @androidx.annotation.IdRes
        int tv_page_count=2131231813;
        public static final @androidx.annotation.IdRes
        int tv_page_size=2131231814;
        public static final @androidx.annotation.IdRes
        int tv_pen_alpha=2131231815;
        public static final @androidx.annotation.IdRes
        int tv_play_record_time=2131231816;
        public static final @androidx.annotation.IdRes
        int tv_pop_func=2131231817;
        public static final @androidx.annotation.IdRes
        int tv_pre_path=2131231818;
        public static final @androidx.annotation.IdRes
        int tv_record_time=2131231819;
        public static final @androidx.annotation.IdRes
        int tv_recover_to_uncategorized=2131231820;
        public static final @androidx.annotation.IdRes
        int tv_recycle=2131231821;
        public static final @androidx.annotation.IdRes
        int tv_recycle_tips=2131231822;
        public static final @androidx.annotation.IdRes
        int tv_remove_completely=2131231823;
        public static final @androidx.annotation.IdRes
        int tv_rename=2131231824;
        public static final @androidx.annotation.IdRes
        int tv_reset_password=2131231825;
        public static final @androidx.annotation.IdRes
        int tv_search=2131231826;
        public static final @androidx.annotation.IdRes
        int tv_search_cancel=2131231827;
        public static final @androidx.annotation.IdRes
        int tv_search_page=2131231828;
        public static final @androidx.annotation.IdRes
        int tv_setting_title=2131231829;
        public static final @androidx.annotation.IdRes
        int tv_sort_by=2131231830;
        public static final @androidx.annotation.IdRes
        int tv_sort_name=2131231831;
        public static final @androidx.annotation.IdRes
        int tv_star=2131231832;
        public static final @androidx.annotation.IdRes
        int tv_thumbnail=2131231833;
        public static final @androidx.annotation.IdRes
        int tv_time=2131231834;
        public static final @androidx.annotation.IdRes
        int tv_tips=2131231835;
        public static final @androidx.annotation.IdRes
        int tv_title=2131231836;
        public static final @androidx.annotation.IdRes
        int tv_title_match=2131231837;
        public static final @androidx.annotation.IdRes
        int tv_top=2131231838;
        public static final @androidx.annotation.IdRes
        int tv_type=2131231839;
        public static final @androidx.annotation.IdRes
        int tv_uncategorized=2131231840;
        public static final @androidx.annotation.IdRes
        int tv_updata_time=2131231841;
        public static final @androidx.annotation.IdRes
        int tv_video_name=2131231842;
        public static final @androidx.annotation.IdRes
        int type_img=2131231843;
        public static final @androidx.annotation.IdRes
        int type_text=2131231844;
        public static final @androidx.annotation.IdRes
        int u_btn=2131231845;
        public static final @androidx.annotation.IdRes
        int u_img=2131231846;
        public static final @androidx.annotation.IdRes
        int u_layout=2131231847;
        public static final @androidx.annotation.IdRes
        int u_text=2131231848;
        public static final @androidx.annotation.IdRes
        int un_dime_view=2131231849;
        public static final @androidx.annotation.IdRes
        int unregister_btn=2131231853;
        public static final @androidx.annotation.IdRes
        int up_btn=2131231855;
        public static final @androidx.annotation.IdRes
        int up_img=2131231856;
        public static final @androidx.annotation.IdRes
        int up_text=2131231857;
        public static final @androidx.annotation.IdRes
        int url_btn=2131231858;
        public static final @androidx.annotation.IdRes
        int url_text=2131231859;
        public static final @androidx.annotation.IdRes
        int use_text=2131231861;
        public static final @androidx.annotation.IdRes
        int v=2131231862;
        public static final @androidx.annotation.IdRes
        int v_click_more=2131231863;
        public static final @androidx.annotation.IdRes
        int v_color=2131231864;
        public static final @androidx.annotation.IdRes
        int v_color_click=2131231865;
        public static final @androidx.annotation.IdRes
        int v_kb_edit_text_color=2131231866;
        public static final @androidx.annotation.IdRes
        int v_line=2131231867;
        public static final @androidx.annotation.IdRes
        int v_occlude=2131231868;
        public static final @androidx.annotation.IdRes
        int v_outside=2131231869;
        /**
         * v_page_1..v_page_3 are 2131231870..2131231872. These are distinct from view_page and the
         * page_N ids.
         */
        public static final @androidx.annotation.IdRes
        int v_page_1=2131231870;
        public static final @androidx.annotation.IdRes
        int v_page_2=2131231871;
        public static final @androidx.annotation.IdRes
        int v_page_3=2131231872;
        public static final @androidx.annotation.IdRes
        int v_selecet=2131231873;
        public static final @androidx.annotation.IdRes
        int v_top=2131231874;
        public static final @androidx.annotation.IdRes
        int vertical=2131231875;
        public static final @androidx.annotation.IdRes
        int view=2131231877;
        public static final @androidx.annotation.IdRes
        int view_bookmark_sel=2131231878;
        /**
         * view_page (2131231880), view_pager (2131231881) and viewpager (2131231886) are three
         * separate ids and are not interchangeable in lookups.
         */
        public static final @androidx.annotation.IdRes
        int view_page=2131231880;
        public static final @androidx.annotation.IdRes
        int view_pager=2131231881;
        public static final @androidx.annotation.IdRes
        int view_thumbnail_sel=2131231882;
        public static final @androidx.annotation.IdRes
        int viewpager=2131231886;
        public static final @androidx.annotation.IdRes
        int voice_view=2131231889;
        public static final @androidx.annotation.IdRes
        int vp_pdfs=2131231891;
        public static final @androidx.annotation.IdRes
        int web_view=2131231892;
        /**
         * The largest value here, 2131231902, is 0x7F08049E (entry 1182). That is far below the 0xFFFF
         * entry limit. With a 0x7F top byte every value is also below Integer.MAX_VALUE, so each id is
         * positive and can never equal 0 or View.NO_ID (-1).
         */
        public static final @androidx.annotation.IdRes
        int zoom_layout=2131231902;
        /**
         * The constructor is private and the class is final. The class only holds constants and is
         * never instantiated or extended.
         */
        private id() {
        }

        public static final int _num_btn = 2131230720;
        public static final int about_btn = 2131230721;
        public static final int add_fol_btn = 2131230798;
        public static final int add_icon = 2131230799;
        public static final int align_center_container = 2131230801;
        public static final int align_center_icon = 2131230802;
        public static final int align_center_item = 2131230803;
        public static final int app_bar = 2131230806;
        public static final int backImage = 2131230822;
        public static final int back_button = 2131230823;
        public static final int back_icon = 2131230824;
        public static final int back_image = 2131230825;
        public static final int back_layout = 2131230826;
        public static final int back_text = 2131230827;
        public static final int badge_one = 2131230828;
        public static final int badge_three = 2131230829;
        public static final int badge_two = 2131230830;
        public static final int bold_button = 2131230835;
        public static final int borderCard = 2131230836;
        public static final int border_draw_width = 2131230837;
        public static final int bottom_layout = 2131230839;
        public static final int btn_open_color_popup = 2131230868;
        public static final int btn_width_five = 2131230902;
        public static final int btn_width_four = 2131230903;
        public static final int cancel_button = 2131230907;
        public static final int checkIcon = 2131230916;
        public static final int check_box_1 = 2131230917;
        public static final int check_box_2 = 2131230918;
        public static final int check_box_3 = 2131230919;
        public static final int check_status_img = 2131230927;
        public static final int check_text = 2131230928;
        public static final int child_folder_recycler = 2131230929;
        public static final int child_name_text = 2131230930;
        public static final int choose_btn = 2131230931;
        public static final int clear_image = 2131230953;
        public static final int close_button = 2131230962;
        public static final int confirm_button = 2131230989;
        public static final int constraintLayout = 2131230990;
        public static final int contentEditText = 2131230991;
        public static final int copy = 2131230997;
        public static final int copyright = 2131231000;
        public static final int count_text = 2131231001;
        public static final int date_view = 2131231011;
        public static final int delete_button = 2131231020;
        public static final int detail_view = 2131231023;
        public static final int disagree_button = 2131231024;
        public static final int drawer = 2131231047;
        public static final int edit_scroll = 2131231060;
        public static final int eleventh_icon = 2131231064;
        public static final int empty_hint = 2131231065;
        public static final int enter_btn = 2131231066;
        public static final int extra_view = 2131231080;
        public static final int f_name_ed = 2131231081;
        public static final int f_name_text = 2131231082;
        public static final int favorites_btn = 2131231083;
        public static final int favorites_img = 2131231084;
        public static final int favorites_text = 2131231085;
        public static final int fifteenth_icon = 2131231086;
        public static final int fifth_icon = 2131231087;
        public static final int fifth_menu_layout = 2131231088;
        public static final int fifth_relative_layout = 2131231089;
        public static final int fifth_text = 2131231090;
        public static final int finish_activity_image = 2131231091;
        public static final int firstContainer = 2131231113;
        public static final int firstTextView = 2131231114;
        public static final int first_card = 2131231115;
        public static final int first_divider = 2131231116;
        public static final int first_icon = 2131231117;
        public static final int fol_name_ed = 2131231126;
        public static final int fol_name_text = 2131231127;
        public static final int frame = 2131231129;
        public static final int git_notes_layout = 2131231132;
        public static final int git_recycle_layout = 2131231133;
        public static final int git_star_layout = 2131231134;
        public static final int gone_btn = 2131231135;
        public static final int group_status_img = 2131231137;
        public static final int gui_banner = 2131231138;
        public static final int h1_label = 2131231142;
        public static final int h2_label = 2131231143;
        public static final int h3_label = 2131231144;
        public static final int high_light_btn = 2131231146;
        public static final int highlight_label = 2131231147;
        public static final int hint_text = 2131231148;
        public static final int hint_view = 2131231149;
        public static final int icon = 2131231155;
        public static final int icon_image = 2131231156;
        public static final int icon_view = 2131231157;
        public static final int image = 2131231158;
        public static final int image_one = 2131231159;
        public static final int image_three = 2131231160;
        public static final int image_two = 2131231161;
        public static final int indicator = 2131231222;
        public static final int info_view = 2131231223;
        public static final int input_text = 2131231224;
        public static final int italic_button = 2131231225;
        public static final int itemContainer = 2131231228;
        public static final int itemFrameFour = 2131231229;
        public static final int labelOne = 2131231245;
        public static final int layout_1 = 2131231246;
        public static final int layout_2 = 2131231247;
        public static final int line = 2131231255;
        public static final int linearLayout1 = 2131231262;
        public static final int linearLayout21 = 2131231263;
        public static final int linear_layout_1 = 2131231264;
        public static final int linear_layout_2 = 2131231265;
        public static final int message = 2131231313;
        public static final int message_view = 2131231314;
        public static final int minus_label = 2131231341;
        public static final int mode_layout = 2131231342;
        public static final int moreItem1 = 2131231343;
        public static final int moreItem2 = 2131231344;
        public static final int moreItem3 = 2131231345;
        public static final int more_btn = 2131231346;
        public static final int more_item_1 = 2131231347;
        public static final int more_item_2 = 2131231348;
        public static final int my_edit_layout = 2131231351;
        public static final int name_btn = 2131231352;
        public static final int name_img = 2131231353;
        public static final int name_view = 2131231376;
        public static final int near_note_btn = 2131231377;
        public static final int near_note_count = 2131231378;
        public static final int nested_scroll_view = 2131231379;
        public static final int next = 2131231380;
        public static final int ninth_icon = 2131231384;
        public static final int ninth_menu_layout = 2131231385;
        public static final int no_note_layout = 2131231386;
        public static final int no_note_tip = 2131231387;
        public static final int no_tip_layout = 2131231388;
        public static final int ocr_text = 2131231406;
        public static final int p_layout = 2131231424;
        public static final int path_view = 2131231466;
        public static final int pdf_layout = 2131231469;
        public static final int pen_switch = 2131231478;
        public static final int plus_label = 2131231493;
        public static final int pro_img = 2131231502;
        public static final int pro_text = 2131231503;
        public static final int radio_btn = 2131231509;
        public static final int read_btn = 2131231512;
        public static final int recycle = 2131231518;
        public static final int recycler = 2131231522;
        public static final int replace_button = 2131231525;
        public static final int s_text1 = 2131231566;
        public static final int s_text2 = 2131231567;
        public static final int screenshot_view = 2131231575;
        public static final int scroll = 2131231576;
        public static final int searchImage = 2131231577;
        public static final int search_btn = 2131231578;
        public static final int search_recycle = 2131231588;
        public static final int search_view = 2131231589;
        public static final int secondContainer = 2131231590;
        public static final int secondTextView = 2131231591;
        public static final int select_list = 2131231595;
        public static final int selectedBorderCard = 2131231597;
        public static final int selectedIcon = 2131231598;
        public static final int share_type_btn = 2131231603;
        public static final int size_view = 2131231619;
        public static final int sort_btn = 2131231624;
        public static final int spare_icon = 2131231631;
        public static final int spare_layout = 2131231632;
        public static final int status_text = 2131231659;
        public static final int strike_container = 2131231665;
        public static final int subtitle_text = 2131231666;
        public static final int subtitle_view = 2131231667;
        public static final int t_name_ed = 2131231681;
        public static final int t_name_text = 2131231682;
        public static final int tag_view = 2131231683;
        public static final int tbl_circle_draw = 2131231696;
        public static final int tbl_draw = 2131231697;
        public static final int tbl_line_draw = 2131231698;
        public static final int tbl_pen_draw = 2131231699;
        public static final int tbl_rect_draw = 2131231700;
        public static final int tenth_icon = 2131231701;
        public static final int tenth_menu_layout = 2131231702;
        public static final int textView = 2131231703;
        public static final int text_box = 2131231704;
        public static final int text_view_1 = 2131231715;
        public static final int text_view_2 = 2131231716;
        public static final int text_view_3 = 2131231717;
        public static final int text_view_4 = 2131231718;
        public static final int text_view_5 = 2131231719;
        public static final int text_view_6 = 2131231720;
        public static final int textview = 2131231722;
        public static final int time_1_text = 2131231726;
        public static final int title = 2131231728;
        public static final int toolbarLayout = 2131231739;
        public static final int trans_layout = 2131231748;
        public static final int un_f_theme_recycle = 2131231850;
        public static final int un_personal_btn = 2131231851;
        public static final int un_theme_note_btn = 2131231852;
        public static final int voiceView = 2131231887;
        public static final int zoomLayout = 2131231893;
        public static final int add_new_theme = 2131231903;
        public static final int add_theme_btn = 2131231904;
        public static final int agree_button = 2131231905;
        public static final int align_justify_icon = 2131231906;
        public static final int align_justify_item = 2131231907;
        public static final int align_label = 2131231908;
        public static final int align_left_container = 2131231909;
        public static final int align_left_icon = 2131231910;
        public static final int align_left_item = 2131231911;
        public static final int align_right_container = 2131231912;
        public static final int align_right_icon = 2131231913;
        public static final int align_right_item = 2131231914;
        public static final int all_check_btn = 2131231915;
        public static final int all_choose_btn = 2131231916;
        public static final int all_note_btn = 2131231917;
        public static final int all_note_count = 2131231918;
        public static final int banner = 2131231919;
        public static final int bottom_confirm_button = 2131231920;
        public static final int btn_collapse_menu = 2131231921;
        public static final int btn_expand_menu = 2131231922;
        public static final int btn_rect_color = 2131231923;
        public static final int btn_width_one = 2131231924;
        public static final int btn_width_six = 2131231925;
        public static final int btn_width_three = 2131231926;
        public static final int btn_width_two = 2131231927;
        public static final int button = 2131231928;
        public static final int button_action = 2131231929;
        public static final int button_login = 2131231930;
        public static final int cancel_choose_btn = 2131231931;
        public static final int cancel_text = 2131231932;
        public static final int capture_button = 2131231933;
        public static final int clear_layout = 2131231934;
        public static final int close_image = 2131231935;
        public static final int colorCard = 2131231936;
        public static final int color_picker_container = 2131231937;
        public static final int content_text = 2131231938;
        public static final int count_view = 2131231939;
        public static final int create_btn = 2131231940;
        public static final int create_f_btn = 2131231941;
        public static final int create_img = 2131231942;
        public static final int create_switch = 2131231943;
        public static final int create_time_text = 2131231944;
        public static final int current_style_text = 2131231945;
        public static final int del_item_btn = 2131231946;
        public static final int delete = 2131231947;
        public static final int deleteButton = 2131231948;
        public static final int desc_2_text = 2131231949;
        public static final int desc_ed = 2131231950;
        public static final int down_load_btn = 2131231951;
        public static final int ed_img = 2131231952;
        public static final int ed_layout = 2131231953;
        public static final int ed_text = 2131231954;
        public static final int editText = 2131231955;
        public static final int edit_footer = 2131231956;
        public static final int edit_layout = 2131231957;
        public static final int editor_layout = 2131231958;
        public static final int eighth_icon = 2131231959;
        public static final int eighth_menu_layout = 2131231960;
        public static final int first_image = 2131231961;
        public static final int first_label = 2131231962;
        public static final int first_layout = 2131231963;
        public static final int first_linear_container = 2131231964;
        public static final int first_menu_layout = 2131231965;
        public static final int first_option = 2131231966;
        public static final int first_relative_layout = 2131231967;
        public static final int first_text = 2131231968;
        public static final int first_thumbnail = 2131231969;
        public static final int first_thumbnail_icon = 2131231970;
        public static final int fixed_input_field_layout = 2131231971;
        public static final int flash_icon = 2131231972;
        public static final int fol_recycle = 2131231973;
        public static final int fol_t_add_btn = 2131231974;
        public static final int fol_t_del_btn = 2131231975;
        public static final int fol_t_edit_btn = 2131231976;
        public static final int folder_add_view = 2131231977;
        public static final int folder_img = 2131231978;
        public static final int folder_recycler = 2131231979;
        public static final int font_container = 2131231980;
        public static final int font_label = 2131231981;
        public static final int footer_view = 2131231982;
        public static final int fourteenth_icon = 2131231983;
        public static final int fourth_button = 2131231984;
        public static final int fourth_icon = 2131231985;
        public static final int fourth_layout = 2131231986;
        public static final int fourth_linear_container = 2131231987;
        public static final int fourth_menu_layout = 2131231988;
        public static final int fourth_option = 2131231989;
        public static final int fourth_relative_layout = 2131231990;
        public static final int fourth_text = 2131231991;
        public static final int frameLayout1 = 2131231992;
        public static final int frameLayout10 = 2131231993;
        public static final int frameLayout11 = 2131231994;
        public static final int frameLayout12 = 2131231995;
        public static final int frameLayout14 = 2131231996;
        public static final int frameLayout15 = 2131231997;
        public static final int frameLayout16 = 2131231998;
        public static final int frameLayout3 = 2131231999;
        public static final int frameLayout4 = 2131232000;
        public static final int frameLayout6 = 2131232001;
        public static final int frameLayout8 = 2131232002;
        public static final int frame_layout = 2131232003;
        public static final int frame_layout2 = 2131232004;
        public static final int ft_list = 2131232005;
        public static final int gallery_icon = 2131232006;
        public static final int google_openid = 2131232007;
        public static final int google_ukey = 2131232008;
        public static final int h4_label = 2131232009;
        public static final int header_divider = 2131232010;
        public static final int header_layout = 2131232011;
        public static final int history_icon = 2131232012;
        public static final int image_view_1 = 2131232013;
        public static final int image_view_10 = 2131232014;
        public static final int image_view_11 = 2131232015;
        public static final int image_view_12 = 2131232016;
        public static final int image_view_13 = 2131232017;
        public static final int image_view_14 = 2131232018;
        public static final int image_view_15 = 2131232019;
        public static final int image_view_16 = 2131232020;
        public static final int image_view_17 = 2131232021;
        public static final int image_view_2 = 2131232022;
        public static final int image_view_3 = 2131232023;
        public static final int image_view_4 = 2131232024;
        public static final int image_view_5 = 2131232025;
        public static final int image_view_6 = 2131232026;
        public static final int image_view_7 = 2131232027;
        public static final int image_view_8 = 2131232028;
        public static final int image_view_9 = 2131232029;
        public static final int img_1 = 2131232030;
        public static final int img_2 = 2131232031;
        public static final int img_3 = 2131232032;
        public static final int img_4 = 2131232033;
        public static final int img_ed = 2131232034;
        public static final int img_layout = 2131232035;
        public static final int importButton = 2131232036;
        public static final int itemFrameOne = 2131232037;
        public static final int itemFrameThree = 2131232038;
        public static final int itemFrameTwo = 2131232039;
        public static final int item_wrap_view = 2131232040;
        public static final int kb_tool_1 = 2131232041;
        public static final int kb_tool_10 = 2131232042;
        public static final int kb_tool_11 = 2131232043;
        public static final int kb_tool_12 = 2131232044;
        public static final int kb_tool_2 = 2131232045;
        public static final int kb_tool_3 = 2131232046;
        public static final int kb_tool_4 = 2131232047;
        public static final int kb_tool_5 = 2131232048;
        public static final int kb_tool_6 = 2131232049;
        public static final int kb_tool_7 = 2131232050;
        public static final int kb_tool_8 = 2131232051;
        public static final int kb_tool_9 = 2131232052;
        public static final int keyboard_fixed_input_field = 2131232053;
        public static final int layout_3 = 2131232054;
        public static final int layout_4 = 2131232055;
        public static final int layout_5 = 2131232056;
        public static final int layout_6 = 2131232057;
        public static final int layout_7 = 2131232058;
        public static final int left_del_btn = 2131232059;
        public static final int linear_layout_3 = 2131232060;
        public static final int linear_layout_4 = 2131232061;
        public static final int linear_layout_5 = 2131232062;
        public static final int loading_indicator = 2131232063;
        public static final int loading_message = 2131232064;
        public static final int main_content = 2131232065;
        public static final int main_layout = 2131232066;
        public static final int more_item_3 = 2131232067;
        public static final int more_item_4 = 2131232068;
        public static final int more_layout = 2131232069;
        public static final int normal_label = 2131232070;
        public static final int not_note_layout = 2131232071;
        public static final int note_count_text = 2131232072;
        public static final int note_recycler_view = 2131232073;
        public static final int open_button = 2131232074;
        public static final int open_status_img = 2131232075;
        public static final int open_theme_count_text = 2131232076;
        public static final int operate_recycler_view = 2131232077;
        public static final int operating_layout = 2131232078;
        public static final int operating_title_layout = 2131232079;
        public static final int option_layout_one = 2131232080;
        public static final int option_layout_two = 2131232081;
        public static final int optional_view = 2131232082;
        public static final int package_1 = 2131232083;
        public static final int package_1_in = 2131232084;
        public static final int package_2 = 2131232085;
        public static final int package_2_in = 2131232086;
        public static final int package_3 = 2131232087;
        public static final int package_3_in = 2131232088;
        public static final int padInnerCard = 2131232089;
        public static final int padOuterCard = 2131232090;
        public static final int page_select_btn = 2131232091;
        public static final int pager_view = 2131232092;
        public static final int pen_color_icon_1 = 2131232093;
        public static final int pen_color_icon_2 = 2131232094;
        public static final int pen_color_icon_3 = 2131232095;
        public static final int pen_color_icon_4 = 2131232096;
        public static final int pen_color_icon_5 = 2131232097;
        public static final int pen_color_icon_6 = 2131232098;
        public static final int pen_list = 2131232099;
        public static final int pen_name_label = 2131232100;
        public static final int pen_title = 2131232101;
        public static final int pen_value = 2131232102;
        public static final int personal_header = 2131232103;
        public static final int photoView = 2131232104;
        public static final int policy_text = 2131232105;
        public static final int popup_menu = 2131232106;
        public static final int pre_img = 2131232107;
        public static final int previewCard = 2131232108;
        public static final int previous = 2131232109;
        public static final int price_1_text = 2131232110;
        public static final int price_2_text = 2131232111;
        public static final int price_3_text = 2131232112;
        public static final int privacy_text = 2131232113;
        public static final int progressSeekBar = 2131232114;
        public static final int pwd_btn = 2131232115;
        public static final int record_bg = 2131232116;
        public static final int record_btn = 2131232117;
        public static final int record_img = 2131232118;
        public static final int record_list = 2131232119;
        public static final int record_recycler = 2131232120;
        public static final int record_sw = 2131232121;
        public static final int rect_border_draw_width = 2131232122;
        public static final int rect_layout_border = 2131232123;
        public static final int rect_layout_corner = 2131232124;
        public static final int rect_layout_image = 2131232125;
        public static final int recycler_btn = 2131232126;
        public static final int refreshLayout = 2131232127;
        public static final int reset_button = 2131232128;
        public static final int restore_btn = 2131232129;
        public static final int rtf_img_sw = 2131232130;
        public static final int rtf_layout = 2131232131;
        public static final int rtf_record_sw = 2131232132;
        public static final int s_text3 = 2131232133;
        public static final int s_text4 = 2131232134;
        public static final int s_text5 = 2131232135;
        public static final int s_text6 = 2131232136;
        public static final int second_card = 2131232137;
        public static final int second_divider = 2131232138;
        public static final int second_icon = 2131232139;
        public static final int second_image = 2131232140;
        public static final int second_label = 2131232141;
        public static final int second_layout = 2131232142;
        public static final int second_linear_container = 2131232143;
        public static final int second_menu_layout = 2131232144;
        public static final int second_option = 2131232145;
        public static final int second_relative_layout = 2131232146;
        public static final int second_text = 2131232147;
        public static final int second_text_view = 2131232148;
        public static final int second_thumbnail = 2131232149;
        public static final int secondary_text = 2131232150;
        public static final int sectionOne = 2131232151;
        public static final int seek_bar = 2131232152;
        public static final int selectionText = 2131232153;
        public static final int setting_container = 2131232154;
        public static final int setting_icon = 2131232155;
        public static final int setting_switch = 2131232156;
        public static final int setting_text_1 = 2131232157;
        public static final int setting_text_2 = 2131232158;
        public static final int setting_text_3 = 2131232159;
        public static final int setting_text_4 = 2131232160;
        public static final int setting_text_5 = 2131232161;
        public static final int seventh_icon = 2131232162;
        public static final int seventh_menu_layout = 2131232163;
        public static final int seventh_text = 2131232164;
        public static final int shadow_container = 2131232165;
        public static final int shadow_layout = 2131232166;
        public static final int sixth_icon = 2131232167;
        public static final int sixth_menu_layout = 2131232168;
        public static final int sixth_text = 2131232169;
        public static final int sizeText = 2131232170;
        public static final int size_container = 2131232171;
        public static final int size_option_1 = 2131232172;
        public static final int size_option_2 = 2131232173;
        public static final int size_option_3 = 2131232174;
        public static final int size_option_4 = 2131232175;
        public static final int size_option_5 = 2131232176;
        public static final int size_option_6 = 2131232177;
        public static final int size_option_7 = 2131232178;
        public static final int size_options_layout = 2131232179;
        public static final int status_view = 2131232180;
        public static final int summary_view = 2131232181;
        public static final int swipe_layout = 2131232182;
        public static final int syn_note_recycler = 2131232183;
        public static final int text_view_7 = 2131232184;
        public static final int text_view_edit_hint = 2131232185;
        public static final int theme_name_ed = 2131232186;
        public static final int theme_name_text = 2131232187;
        public static final int theme_note_recycler = 2131232188;
        public static final int thirdContainer = 2131232189;
        public static final int third_button = 2131232190;
        public static final int third_divider = 2131232191;
        public static final int third_icon = 2131232192;
        public static final int third_label = 2131232193;
        public static final int third_layout = 2131232194;
        public static final int third_linear_container = 2131232195;
        public static final int third_menu_layout = 2131232196;
        public static final int third_relative_layout = 2131232197;
        public static final int third_text = 2131232198;
        public static final int third_text_view = 2131232199;
        public static final int third_thumbnail = 2131232200;
        public static final int thirteenth_icon = 2131232201;
        public static final int thumbnail_binding = 2131232202;
        public static final int thumbnail_recycler_view = 2131232203;
        public static final int time_2_text = 2131232204;
        public static final int time_3_text = 2131232205;
        public static final int time_view = 2131232206;
        public static final int title_count_top_text = 2131232207;
        public static final int title_text_view = 2131232208;
        public static final int title_view = 2131232209;
        public static final int tv_url_dialog_cancel = 2131232210;
        public static final int tv_url_dialog_confirm = 2131232211;
        public static final int tv_url_link_del = 2131232212;
        public static final int tv_url_title_del = 2131232213;
        public static final int twelfth_icon = 2131232214;
        public static final int un_theme_note_count = 2131232215;
        public static final int up_pro_btn = 2131232216;
        public static final int update_btn = 2131232217;
        public static final int update_img = 2131232218;
        public static final int update_switch = 2131232219;
        public static final int water_mask = 2131232220;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_camera = 2131427356;
        public static final int activity_guide = 2131427357;
        public static final int activity_import_create_note = 2131427362;
        public static final int activity_main = 2131427363;
        public static final int activity_many_scan_result = 2131427364;
        public static final int activity_note_edit = 2131427365;
        public static final int activity_move_theme_to = 2131427366;
        public static final int activity_norberen_import = 2131427367;
        public static final int activity_ocr_photo_pre = 2131427368;
        public static final int activity_ocr_single = 2131427369;
        public static final int activity_open_touch = 2131427370;
        public static final int activity_photo_select = 2131427371;
        public static final int activity_private_policy = 2131427372;
        public static final int activity_scan_result = 2131427373;
        public static final int activity_search_file = 2131427374;
        public static final int activity_select_import = 2131427375;
        public static final int activity_select_import_search = 2131427376;
        public static final int activity_set_pattern_lock = 2131427377;
        public static final int activity_set_pwd = 2131427378;
        public static final int activity_setting = 2131427379;
        public static final int activity_verify_pattern = 2131427380;
        public static final int activity_welcome = 2131427381;
        public static final int dialog_color_list = 2131427402;
        public static final int dialog_commment = 2131427403;
        public static final int dialog_confirm_deletion = 2131427404;
        public static final int dialog_create_folder = 2131427405;
        public static final int dialog_create_my_sort = 2131427406;
        public static final int dialog_delete_child_record_tip = 2131427407;
        public static final int dialog_delete_tips = 2131427408;
        public static final int dialog_edit_operate = 2131427409;
        public static final int dialog_file_more_actions = 2131427410;
        public static final int dialog_file_move = 2131427411;
        public static final int dialog_file_sort = 2131427412;
        public static final int dialog_first_create_note_tip = 2131427413;
        public static final int dialog_google_drive = 2131427414;
        public static final int dialog_google_drive_pad = 2131427415;
        public static final int dialog_import_create_note_set_note_name = 2131427416;
        public static final int dialog_kb_edit_tools = 2131427417;
        public static final int dialog_kb_pad_edit_tools = 2131427418;
        public static final int dialog_main_add = 2131427419;
        public static final int dialog_marker_pen_selecet = 2131427420;
        public static final int dialog_note_insert = 2131427421;
        public static final int dialog_note_more_menu = 2131427422;
        public static final int dialog_note_share = 2131427423;
        public static final int dialog_pad_kb_text_size_style = 2131427424;
        public static final int dialog_pad_text_align = 2131427425;
        public static final int dialog_pen_selecet = 2131427426;
        public static final int dialog_privacy_policy = 2131427427;
        public static final int dialog_progress_default = 2131427428;
        public static final int dialog_record_manage = 2131427429;
        public static final int dialog_record_setting = 2131427430;
        public static final int dialog_recycle_more = 2131427431;
        public static final int dialog_rename_file = 2131427432;
        public static final int dialog_same_name_tips = 2131427433;
        public static final int dialog_share_pdf_img_page_size = 2131427434;
        public static final int dialog_share_type_select = 2131427435;
        public static final int dialog_sys_note_to_google = 2131427436;
        public static final int dialog_text_color = 2131427437;
        public static final int dialog_version_updata = 2131427438;
        public static final int fragment_all_note = 2131427439;
        public static final int fragment_app_version = 2131427445;
        public static final int fragment_feedback = 2131427446;
        public static final int fragment_folder = 2131427447;
        public static final int fragment_main_left_menu = 2131427448;
        public static final int fragment_note_pasword = 2131427449;
        public static final int fragment_setting = 2131427450;
        public static final int fragment_setting_main = 2131427451;
        public static final int fragment_sort = 2131427452;
        public static final int fragment_terms_and_privacy = 2131427453;
        public static final int fragment_theme_note = 2131427454;
        public static final int fragment_use_helper = 2131427455;
        public static final int fragment_webview = 2131427456;
        public static final int img_frame = 2131427457;
        public static final int item_child = 2131427458;
        public static final int item_file_move = 2131427459;
        public static final int item_guide = 2131427460;
        public static final int item_my_sort = 2131427461;
        public static final int item_note_icon = 2131427462;
        public static final int item_note_list = 2131427463;
        public static final int item_note_thumbnail = 2131427464;
        public static final int item_operate = 2131427465;
        public static final int item_pad_color = 2131427466;
        public static final int item_pdf_image = 2131427467;
        public static final int item_pdf_page_size_img = 2131427468;
        public static final int item_photo = 2131427469;
        public static final int item_photo_album = 2131427470;
        public static final int item_private_header = 2131427471;
        public static final int item_record_manage = 2131427472;
        public static final int item_recycle = 2131427473;
        public static final int item_scan_result = 2131427474;
        public static final int item_search_note = 2131427475;
        public static final int item_select_text_pop = 2131427476;
        public static final int item_syn_page = 2131427477;
        public static final int item_syning = 2131427478;
        public static final int item_text_color = 2131427479;
        public static final int item_text_size = 2131427480;
        public static final int item_text_style_cache = 2131427481;
        public static final int item_theme = 2131427482;
        public static final int item_un_f_theme = 2131427483;
        public static final int item_up_pro = 2131427484;
        public static final int item_use_helper_video = 2131427485;
        public static final int layout_main_left = 2131427486;
        public static final int layout_maint_right = 2131427487;
        public static final int layout_not_note = 2131427488;
        public static final int layout_note_edit_header = 2131427489;
        public static final int layout_note_thumbnail = 2131427490;
        public static final int layout_personal_header = 2131427491;
        public static final int layout_text_box = 2131427492;
        public static final int layout_un_f_theme = 2131427493;
        public static final int menu_choose = 2131427494;
        public static final int menu_choose_en = 2131427495;
        public static final int menu_edit = 2131427496;
        public static final int menu_edit_es = 2131427497;
        public static final int pop_operate = 2131427498;
        public static final int popup_add_child_folder = 2131427499;
        public static final int popup_add_fol_theme = 2131427500;
        public static final int popup_add_folder = 2131427501;
        public static final int popup_cut_copy = 2131427502;
        public static final int popup_draw_menu = 2131427503;
        public static final int popup_draw_pen_menu = 2131427504;
        public static final int popup_draw_rect_pen_menu = 2131427505;
        public static final int popup_more_operating = 2131427506;
        public static final int popup_more_operating_pad = 2131427507;
        public static final int popup_note_backgroup_select = 2131427508;
        public static final int popup_note_more = 2131427509;
        public static final int popup_paint = 2131427510;
        public static final int popup_paste_cancel = 2131427511;
        public static final int popup_paste_screen = 2131427512;
        public static final int popup_photo_album = 2131427513;
        public static final int popup_pick_picture = 2131427514;
        public static final int popup_picker_color = 2131427515;
        public static final int popup_record_menu = 2131427516;
        public static final int popup_screen_menu = 2131427517;
        public static final int popup_sort = 2131427518;
        public static final int popup_splite = 2131427519;
        public static final int popup_add_super_url = 2131427635;
        public static final int popup_super_url_menu = 2131427520;
        public static final int popup_text_box_menu = 2131427521;
        public static final int popup_text_paint_add = 2131427522;
        public static final int popup_text_paint_color_menu = 2131427523;
        public static final int popup_text_paint_menu = 2131427567;
        public static final int popup_text_paint_menu_pad = 2131427568;
        public static final int popup_text_paint_pre = 2131427569;
        public static final int popup_text_size = 2131427570;
        public static final int popup_title_text = 2131427571;
        public static final int popup_top_defaults_view_color_picker = 2131427572;
        public static final int popup_touch_verify = 2131427573;
        public static final int rect_layout = 2131427574;
        public static final int select_text_pop_item = 2131427575;
        public static final int view_file_box = 2131427595;
        public static final int view_note_edit_header = 2131427596;
        public static final int view_record = 2131427597;
        public static final int view_rect_layout = 2131427598;
        public static final int view_straw = 2131427599;
        public static final int activity_favorites = 2131427600;
        public static final int activity_manuscript = 2131427601;
        public static final int activity_move_to_child_folder = 2131427602;
        public static final int activity_note_edit2 = 2131427603;
        public static final int activity_page_select = 2131427604;
        public static final int activity_personal = 2131427605;
        public static final int activity_radio_manage = 2131427606;
        public static final int activity_recycle = 2131427607;
        public static final int activity_search = 2131427608;
        public static final int activity_share = 2131427609;
        public static final int activity_share_type_select = 2131427610;
        public static final int activity_up_pro = 2131427611;
        public static final int activity_web = 2131427612;
        public static final int dialog_comment = 2131427613;
        public static final int dialog_simple = 2131427614;
        public static final int dialog_sys_note = 2131427615;
        public static final int dialog_update = 2131427616;
        public static final int fragment_child_folder = 2131427617;
        public static final int item_child_record = 2131427618;
        public static final int item_color = 2131427619;
        public static final int item_color_card = 2131427620;
        public static final int item_color_picker = 2131427621;
        public static final int item_color_picker_scroll = 2131427622;
        public static final int item_color_picker_scroll_dark = 2131427623;
        public static final int item_com_text_style = 2131427624;
        public static final int item_draw_color_picker = 2131427625;
        public static final int item_draw_color_picker_pad = 2131427626;
        public static final int item_folder = 2131427627;
        public static final int item_folder_2 = 2131427628;
        public static final int item_google_drive_note = 2131427629;
        public static final int item_image = 2131427630;
        public static final int item_move_to_fol = 2131427631;
        public static final int item_note = 2131427632;
        public static final int item_note_recycle = 2131427633;
        public static final int item_page_select = 2131427634;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int ic_launcher = 2131558400;
        public static final int note_select_yes = 2131558401;
    }

    /**
     * Resource ids for string entries, passed wherever Android expects a string resource id, as in
     * getString. Each value is unique in this class. All fields are compile-time constants, so Java
     * copies their values into every class that reads them, and they can serve as switch case labels.
     * A changed value reaches callers only after those callers are recompiled too.
     */
    public static final class string {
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
        private string() {
        }

        public static final int app_password = 2131623981;
        public static final int cancel_diy_style = 2131624000;
        public static final int card = 2131624001;
        public static final int change_password = 2131624002;
        public static final int identify_failed = 2131624179;
        public static final int past = 2131624334;
        public static final int pattern_incorrect_input_again = 2131624338;
        public static final int app_version = 2131624571;
        public static final int begin_settings = 2131624572;
        public static final int character_duplicate = 2131624573;
        public static final int collect = 2131624574;
        public static final int ft_last_size = 2131624575;
        public static final int hardware_exception = 2131624576;
        public static final int huawei_market = 2131624577;
        public static final int i18nlan = 2131624578;
        public static final int input_pattern_to_view_private_space = 2131624579;
        public static final int locale = 2131624580;
        public static final int no_perm_msg = 2131624581;
        public static final int no_perm_title = 2131624582;
        public static final int no_star = 2131624583;
        public static final int operate_lock = 2131624584;
        public static final int operate_unlock = 2131624585;
        public static final int past_image = 2131624586;
        public static final int past_text = 2131624587;
        public static final int please_drawing_pattern_lock = 2131624588;
        public static final int pro_tip = 2131624589;
        public static final int sdcard = 2131624590;
        public static final int search_note = 2131624591;
        public static final int search_private_file = 2131624592;
        public static final int search_public_file = 2131624593;
        public static final int select_none = 2131624594;
        public static final int set_password = 2131624595;
        public static final int text_box_hint_text = 2131624596;
        public static final int text_max = 2131624597;
        public static final int text_no_permission = 2131624598;
        public static final int theme_name_can_not_been_empty = 2131624599;
        public static final int theme_name_had_been_exist = 2131624600;
        public static final int title_edit_password = 2131624601;
        public static final int title_setup_password = 2131624602;
        public static final int txt_file_move_bottom = 2131624603;
        public static final int txt_move_target_folder = 2131624604;
        public static final int unarchive_recycle = 2131624605;
        public static final int uncategorized_friends = 2131624606;
        public static final int unsolock = 2131624607;
        public static final int update_title_nanme = 2131624608;
        public static final int url_link_no_null = 2131624609;
        public static final int url_title_no_null = 2131624610;
        public static final int use_helper = 2131624611;
    }

    /**
     * Style and theme resource ids, used wherever a style id is expected, such as setTheme or a
     * dialog's theme argument. As compile-time constants their values are copied into callers, so a
     * changed id reaches callers only after they are recompiled.
     */
    public static final class style {
        public static final int AppTheme = 2131689480;
        public static final int MyPatternLock = 2131689725;
        public static final int NullAnimationDialog = 2131689726;
        public static final int TopDefaultsViewColorPickerPopupAnimation = 2131690010;
        public static final int TranAct = 2131690011;
        public static final int TransparentTheme = 2131690012;
        public static final int bottom_out_anim = 2131690219;
        public static final int dialog = 2131690220;
        public static final int dialog_bottom_full = 2131690221;
        public static final int dialog_style = 2131690222;
        public static final int font_banner_title = 2131690223;
        public static final int font_btn = 2131690224;
        public static final int font_canvas_subject = 2131690225;
        public static final int font_clock = 2131690226;
        public static final int font_explain = 2131690227;
        public static final int font_function_label = 2131690228;
        public static final int font_guide_title = 2131690229;
        public static final int font_home_banner = 2131690230;
        public static final int font_icloud_title = 2131690231;
        public static final int font_nav = 2131690232;
        public static final int font_nav_side = 2131690233;
        public static final int font_number = 2131690234;
        public static final int font_pop_ups_title = 2131690235;
        public static final int font_pro_title = 2131690236;
        public static final int font_subject = 2131690237;
        public static final int font_subject_title = 2131690238;
        public static final int noTranBgDialog = 2131690240;
        public static final int patternLock_pad = 2131690241;
        public static final int shareDialog = 2131690243;
        public static final int top_out_anim = 2131690244;

        /**
         * Holds constants only, so it cannot be instantiated.
         */
        private style() {
        }

        public static final int BottomToTopAnim = 2131689481;
        public static final int ButtonSheetAnimation = 2131689482;
        public static final int CustomProgressDialog = 2131689483;
        public static final int Dialog = 2131689484;
        public static final int PopupAnimDown = 2131689727;
        public static final int PopupAnimFromBottom = 2131689728;
        public static final int ScaleInCenterInDialog = 2131689729;
        public static final int ShowFromBottomDialog = 2131689730;
        public static final int StyleAnimBottomFromBottom = 2131689731;
        public static final int Theme_Dialog = 2131689732;
        public static final int Theme_Dialog_Pad = 2131689733;
        public static final int NoDimAndPaddingDialog = 2131690245;
    }

    /**
     * Each int[] lists attribute ids for one styleable, for use with obtainStyledAttributes. Each
     * Name_attr int is the index of that attribute in the returned TypedArray. An index is valid only
     * with its own array.
     */
    public static final class styleable {
        /**
         * Indices run from 0 to length minus 1 of the BannerLayout array. Here that is 0 to 6 for
         * seven ids, with autoPlaying at slot 0.
         */
        public static final int BannerLayout_autoPlaying = 0;
        public static final int BannerLayout_centerScale = 1;
        public static final int BannerLayout_interval = 2;
        public static final int BannerLayout_itemSpace = 3;
        public static final int BannerLayout_moveSpeed = 4;
        public static final int BannerLayout_orientation = 5;
        public static final int BannerLayout_showIndicator = 6;
        public static final int ColorPickerView_enableAlpha = 0;
        public static final int ColorPickerView_enableBrightness = 1;
        public static final int ColorPickerView_onlyUpdateOnTouchEventUp = 2;
        public static final int Indicator_circle_circle_radius = 0;
        public static final int Indicator_circle_rect_corner = 1;
        public static final int Indicator_circle_rect_itemHeight = 2;
        public static final int Indicator_circle_rect_itemWidth = 3;
        public static final int Indicator_circle_rect_radius = 4;
        public static final int Indicator_normal_color = 5;
        public static final int Indicator_orientations = 6;
        public static final int Indicator_rect_rect_corner = 7;
        public static final int Indicator_rect_rect_itemHeight = 8;
        public static final int Indicator_rect_rect_itemWidth = 9;
        public static final int Indicator_selected_color = 10;
        public static final int Indicator_spacing = 11;
        public static final int Indicator_style = 12;
        public static final int RecyclerViewBannerBase_autoPlaying = 0;
        public static final int RecyclerViewBannerBase_indicatorGravity = 1;
        public static final int RecyclerViewBannerBase_indicatorMarginBottom = 2;
        public static final int RecyclerViewBannerBase_indicatorMarginLeft = 3;
        public static final int RecyclerViewBannerBase_indicatorMarginRight = 4;
        public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 5;
        public static final int RecyclerViewBannerBase_indicatorSpace = 6;
        public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 7;
        /**
         * The same attribute can sit at different slots in different styleables. interval is index 2
         * in BannerLayout but index 8 here, so BannerLayout_interval read from a
         * RecyclerViewBannerBase TypedArray would fetch a different attribute.
         */
        public static final int RecyclerViewBannerBase_interval = 8;
        public static final int RecyclerViewBannerBase_orientation = 9;
        public static final int RecyclerViewBannerBase_showIndicator = 10;
        public static final int ShadowLayout_sl_backgroundColor = 0;
        public static final int ShadowLayout_sl_cornerRadius = 1;
        public static final int ShadowLayout_sl_shadowColor = 2;
        public static final int ShadowLayout_sl_shadowOffsetX = 3;
        public static final int ShadowLayout_sl_shadowOffsetY = 4;
        public static final int ShadowLayout_sl_shadowRadius = 5;
        /**
         * The slot order follows the album array, not the order these fields are declared: width is
         * slot 0 and height is slot 1.
         */
        public static final int album_android_layout_height = 1;
        public static final int album_android_layout_width = 0;
        /**
         * Each array is kept in ascending numeric order, which obtainStyledAttributes expects. The
         * index constants above point at positions in this sorted order, so reordering an array
         * without renumbering its indices mismatches every lookup.
         */
        public static final int[] BannerLayout = new int[]{2130903101, 2130903180, 2130903508, 2130903528, 2130903728, 2130903752, 2130903876};
        public static final int[] ColorPickerView = new int[]{2130903371, 2130903372, 2130903751};
        public static final int[] Indicator = new int[]{2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903741, 2130903753, 2130903830, 2130903831, 2130903832, 2130903862, 2130903900, 2130903983};
        /**
         * Shares 2130903101, 2130903508, 2130903752 and 2130903876 with BannerLayout. Both styleables
         * read the same attribute ids, but at different indices.
         */
        public static final int[] RecyclerViewBannerBase = new int[]{2130903101, 2130903497, 2130903499, 2130903500, 2130903501, 2130903502, 2130903504, 2130903505, 2130903508, 2130903752, 2130903876};
        public static final int[] ShadowLayout = new int[]{2130903890, 2130903891, 2130903892, 2130903893, 2130903894, 2130903895};
        public static final int[] album = new int[]{16842996, 16842997};

        /**
         * Holds constants only, so it cannot be instantiated.
         */
        private styleable() {
        }
    }

    /**
     * Ids of XML resources. The value is a compile-time constant that is copied into callers.
     */
    public static final class xml {
        public static final int file_paths = 2131820544;

        private xml() {
        }
    }
}
