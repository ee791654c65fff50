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

}
