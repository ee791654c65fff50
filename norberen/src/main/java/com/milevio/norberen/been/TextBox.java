/*
 * Holds rich text as two parallel sequences: text keeps the characters and styles keeps one
 * TextStyle per character at the same index, so every edit must change both together. Characters
 * are added one at a time, either inserted at an offset or appended, each with a new style built
 * from the given attributes. newChar sets the box to a single newline whose style records a
 * measured font height, which TextStyle.isNewPart reads as a paragraph start. getBaseX measures a
 * space in the first character's style.
 */
package com.milevio.norberen.been;

import com.milevio.norberen.bean.Box;

import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class TextBox extends Box {
    /**
     * Type tag kept as a plain string, readable and replaceable through getFlag and setFlag.
     */
    public String flag = "TextBox";
    public StringBuilder text = new StringBuilder();
    public List<TextStyle> styles = new ArrayList<>();

    /**
     * The default box is not empty: it starts with one newline and that newline's style.
     */
    public TextBox() {
        super();
        newChar();
    }

    /**
     * Passing false leaves text and styles both empty, so isEmpty returns true until something is
     * added.
     */
    public TextBox(boolean isNew) {
        if (isNew) {
            newChar();
        }
    }

    /**
     * 在指定位置添加指定文本和样式.
     */
    public void addText(int offset, char s, int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike) {
        // offset must lie in 0..length for both the builder and the list; inserting at the same
        // index in both keeps each character aligned with its style.
        text.insert(offset, s);
        TextStyle textStyle = new TextStyle(size, color, isBold, isItalic, isUnderLine, isStrike);
        styles.add(offset, textStyle);
    }

    /**
     * 在末尾添加指定文本和样式.
     */
    public void appendText(char s, int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike) {
        text.append(s);
        TextStyle textStyle = new TextStyle(size, color, isBold, isItalic, isUnderLine, isStrike);
        styles.add(textStyle);
    }

    /**
     * 在末尾添加指定文本和样式,并记录段落起始高度.
     */
    public void appendText(char s, int size, int color, boolean isBold, boolean isItalic, boolean isUnderLine, boolean isStrike, int bH) {
        // bH is stored as the style's beginY; a value above zero makes this character a paragraph
        // start per TextStyle.isNewPart.
        text.append(s);
        TextStyle textStyle = new TextStyle(size, color, isBold, isItalic, isUnderLine, isStrike, bH);
        styles.add(textStyle);
    }

    public StringBuilder getText() {
        return text;
    }

    public void setText(StringBuilder text) {
        this.text = text;
    }

    public List<TextStyle> getStyles() {
        return styles;
    }

    public void setStyles(List<TextStyle> styles) {
        this.styles = styles;
    }

    /**
     * 文本和样式都为空的时候，表示该文本框为空
     */
    public boolean isEmpty() {
        // Both must be empty; a box holding only the newline from newChar does not count as empty.
        if (styles.size() == 0 && text.length() == 0)
            return true;
        else
            return false;
    }

    /**
     * 新建字符
     */
    public void newChar() {
        // Replaces the text but appends to styles, so it expects a style list that is still empty,
        // as it is in the constructors.
        setText(new StringBuilder("\n"));
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(50);
        // Line height for size 50 is bottom minus top of the font metrics, e.g. top -53 and bottom
        // 14 give 67; it goes into beginY so the newline counts as a paragraph start.
        int h = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
        styles.add(new TextStyle(50, 0xFF000000, false, false, false, false, h));
    }

    /**
     * 将第一个字符的样式转成Paint,并计算一个空格所占宽度
     */
    public int getBaseX() {
        TextPaint textPaint = new TextPaint();
        // Needs at least one style; with an empty list styles.get(0) throws.
        textPaint.setTextSize(styles.get(0).size);
        textPaint.setColor(styles.get(0).color);
        // The four branches pick one typeface per bold/italic combination, the same mapping
        // TextStyle.getTextPainByStyle uses.
        if (styles.get(0).isBold & !styles.get(0).isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD));
        else if (styles.get(0).isItalic && !styles.get(0).isBold)
            textPaint.setTypeface(Typeface.create("s", Typeface.ITALIC));
        else if (styles.get(0).isBold && styles.get(0).isItalic)
            textPaint.setTypeface(Typeface.create("s", Typeface.BOLD_ITALIC));
        else
            textPaint.setTypeface(Typeface.create("s", Typeface.NORMAL));
        float[] sizes = new float[1];
        textPaint.getTextWidths(" ", sizes);
        // Width of one space, truncated to int, e.g. 13.9 becomes 13.
        return (int) sizes[0];
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
