/*
 * Describes the look of one character of rich text and, on a character that opens a paragraph,
 * layout values for that paragraph. Character attributes (size, color, bold, italic, underline,
 * strike, highlight, link) decide how getTextPainByStyle builds a TextPaint, and getTextWidth,
 * getTextHeight and getWorkHeight all measure through that paint. Paragraph fields such as beginY,
 * baseX, bHeight, pNum, partStyle, drawX and drawY are only stored here. equalsTextStyle compares
 * appearance only, and newTitleStyle builds preset heading styles.
 */
package com.milevio.norberen.been;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.milevio.norberen.utils.DimeUtil;

public class TextStyle {
    /**
     * 文字大小
     */
    public int size;
    /**
     * 文字颜色
     */
    public int color;
    /**
     * 文字是否加黑
     */
    public boolean isBold;
    /**
     * 文字是否倾斜
     */
    public boolean isItalic;
    /**
     * 文字是否需要下划线
     */
    public boolean isUnderLine;
    /**
     * 文字是否需要中划线
     */
    public boolean isStrike;
    /**
     * 文字是否需要高亮
     */
    public boolean isHighLight = false;
    /**
     * 当前为一个新段落,第一部分,记录文字高度
     */
    public int beginY = 0;
    /**
     * 记录一个字符的占位宽度
     */
    public int baseX = 0;
    /**
     * 特殊系列文字所占高度
     */
    public float bHeight = 0;
    /**
     * 记录当前段落的序号,供有序列表使用
     */
    public int pNum;
    /**
     * 记录当前段落的效果,-1默认
     */
    public int partStyle = -1;
    /**
     * 记录当前段落第一个字的y坐标
     */
    public float drawY;
    /**
     * 记录当前段落行首x坐标
     */
    public float drawX;
    /**
     * 当前组件是否为多选框
     */
    public boolean isCheck = false;
    /**
     * 当前字符若为超链接,此处为超链接地址
     */
    public String url;

    /**
     * Leaves every attribute at its Java default, size 0 and color 0, with partStyle -1;
     * newTitleStyle fills in only what it needs.
     */
    public TextStyle() {
    }

    public TextStyle(int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike) {
        this.size = size;
        this.color = color;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderLine = isUnderLine;
        this.isStrike = isStrike;
    }

    /**
     * Same as the six-argument form, plus bH stored as beginY, the value isNewPart tests.
     */
    public TextStyle(int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike, int bH) {
        this.size = size;
        this.color = color;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderLine = isUnderLine;
        this.isStrike = isStrike;
        beginY = bH;
    }

    public TextStyle(int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike, boolean isHighLight, float drawY, float drawX, int beginY, int baseX, float bHeight, int partStyle, boolean isCheck, String url) {
        this.size = size;
        this.color = color;
        this.isBold = isBold;
        this.isItalic = isItalic;
        this.isUnderLine = isUnderLine;
        this.isStrike = isStrike;
        this.isHighLight = isHighLight;
        this.drawY = drawY;
        this.drawX = drawX;
        this.beginY = beginY;
        this.baseX = baseX;
        this.bHeight = bHeight;
        this.partStyle = partStyle;
        this.isCheck = isCheck;
        this.url = url;
    }

    /**
     * 判断该组件是否为段落首部分组件
     */
    public boolean isNewPart() {
        // Zero, the default, or any negative value means the character continues a paragraph.
        return beginY > 0;
    }

    /**
     * 返回当前组件用于生成新组件.
     *
     */
    public TextStyle newTextStyle() {
        // Copies appearance and paragraph layout values but resets isCheck to false and url to
        // null, so a derived style never inherits a checkbox or link; pNum is not passed and stays
        // 0.
        return new TextStyle(size, color, isBold, isItalic, isUnderLine, isStrike, isHighLight, drawY, drawX, beginY, baseX, bHeight, partStyle, false, null);
    }

    /**
     * 将TextStyle转为TextPaint进行绘制
     */
    public static TextPaint getTextPainByStyle(TextStyle textStyle) {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textStyle.size);
        textPaint.setColor(textStyle.color);
        textPaint.setAntiAlias(true);
        // Bold alone, italic alone, both, or neither each map to one Typeface style on the family
        // name "s".
        if (textStyle.isBold & !textStyle.isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD));
        else if (textStyle.isItalic && !textStyle.isBold)
            textPaint.setTypeface(Typeface.create("s", Typeface.ITALIC));
        else if (textStyle.isBold && textStyle.isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD_ITALIC));
        else
            textPaint.setTypeface(Typeface.create("s", Typeface.NORMAL));
        textPaint.setUnderlineText(textStyle.isUnderLine);
        textPaint.setStrikeThruText(textStyle.isStrike);
        // A link overrides the configured color and turns underline on even when isUnderLine is
        // false.
        if (textStyle.url != null) {
            textPaint.setColor(Color.rgb(36, 127, 252));
            textPaint.setUnderlineText(true);
        }
        return textPaint;
    }

    /**
     * 将TextStyle转为TextPaint进行绘制
     */
    public TextPaint getTextPainByStyle() {
        // Builds the same paint as the static overload, from this instance's fields.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(this.size);
        textPaint.setColor(this.color);
        textPaint.setAntiAlias(true);
        if (this.isBold & !this.isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD));
        else if (this.isItalic && !isBold)
            textPaint.setTypeface(Typeface.create("s", Typeface.ITALIC));
        else if (this.isBold && this.isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD_ITALIC));
        else
            textPaint.setTypeface(Typeface.create("s", Typeface.NORMAL));
        textPaint.setUnderlineText(isUnderLine);
        textPaint.setStrikeThruText(isStrike);
        if (url != null) {
            textPaint.setColor(Color.rgb(36, 127, 252));
            textPaint.setUnderlineText(true);
        }
        return textPaint;
    }

    /**
     * 计算文本宽度
     */
    public float getTextWidth(String s) {
        // The array holds one width, so the result is the advance of the first character; callers
        // pass a single character.
        float[] f = new float[1];
        TextPaint textPaint = getTextPainByStyle(this);
        textPaint.getTextWidths(s, f);
        return f[0];
    }

    /**
     * 计算文本高度
     */
    public int getTextHeight() {
        TextPaint textPaint = getTextPainByStyle(this);
        // Full line extent from the top to the bottom of the font metrics, truncated, e.g. top
        // -52.8 and bottom 13.6 give 66.4, returned as 66.
        return (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
    }

    /**
     * 文字整体高度
     */
    public int getWorkHeight() {
        TextPaint textPaint = getTextPainByStyle(this);
        // ascent is negative, so this is the ascent's magnitude minus the descent: ascent -46 and
        // descent 12 give 34.
        return (int) (-textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
    }

    /**
     * 判断两个相邻组件样式是否一致
     */
    public boolean equalsTextStyle(TextStyle textStyle) {
        // Layout fields, pNum, partStyle and isCheck are not compared; TextUtils.equals treats two
        // null urls as equal and a null url against a non-null one as different.
        return this.size == textStyle.size && this.color == textStyle.color
                && this.isBold == textStyle.isBold && this.isItalic == textStyle.isItalic
                && this.isUnderLine == textStyle.isUnderLine && this.isStrike == textStyle.isStrike
                && this.isHighLight == textStyle.isHighLight && TextUtils.equals(this.url, textStyle.url);
    }

    /**
     * 生成标题掺入的富文本
     */
    public static TextStyle newTitleStyle(int level, Context context) {
        TextStyle titleStyle = new TextStyle();
        titleStyle.color = Color.parseColor("#333333");
        // Levels 1 to 3 are bold with DimeUtil.sp2px of 27, 23 and 21; level 4 is bold at 17 and
        // level 0 plain at 15. Any other level falls through with size 0 and only the color set.
        switch (level) {
            case 1:
                titleStyle.isBold = true;
                titleStyle.size = DimeUtil.sp2px(context, 27);
                break;
            case 2:
                titleStyle.isBold = true;
                titleStyle.size = DimeUtil.sp2px(context, 23);
                break;
            case 3:
                titleStyle.isBold = true;
                titleStyle.size = DimeUtil.sp2px(context, 21);
                break;
            case 0:
                titleStyle.size = DimeUtil.sp2px(context, 15);
                break;
            case 4:
                titleStyle.size = DimeUtil.sp2px(context, 17);
                titleStyle.isBold = true;
                break;
        }
        return titleStyle;
    }
}
