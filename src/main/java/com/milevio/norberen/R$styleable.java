package com.milevio.norberen;

/**
 * Each int[] lists attribute ids for one styleable, for use with obtainStyledAttributes. Each
 * Name_attr int is the index of that attribute in the returned TypedArray. An index is valid only
 * with its own array.
 */
public final class R$styleable {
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
    private R$styleable() {
    }
}
