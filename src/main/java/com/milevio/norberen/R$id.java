package com.milevio.norberen;

public final class R$id {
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
    private R$id() {
    }
}
