package com.milevio.norberen;

/**
 * Style and theme resource ids, used wherever a style id is expected, such as setTheme or a
 * dialog's theme argument. As compile-time constants their values are copied into callers, so a
 * changed id reaches callers only after they are recompiled.
 */
public final class R$style {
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
    private R$style() {
    }
}
