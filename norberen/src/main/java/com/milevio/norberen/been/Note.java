/*
 * Models one note: a styled plain-text buffer plus lists of text boxes, images, recordings, pen
 * strokes and attached files. Characters are edited through addText and appendText, which add a
 * character and its TextStyle together. Notes built through newChar start as a single newline at
 * size 50 in black. getBoxs flattens every placed object into Box rectangles. The recording
 * helpers sum durations and format them as mm:ss.
 */
package com.milevio.norberen.been;

import com.milevio.norberen.bean.Box;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.utils.DimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 笔记内容
 */
public class Note {
    protected int pageBgColor = 0;//纸张颜色
    protected List<TextBox> textBoxes = new ArrayList<>();//文字框
    protected List<ImageBeen> imgs = new ArrayList<>();//照片列表
    protected List<RecordBeen> records = new ArrayList<>();//录音列表
    protected List<NotePath> paths = new ArrayList<>();//画笔列表
    protected List<FileBox> fileBoxes = new ArrayList<>();//外部文档

    //添加纯文本数据
    protected StringBuilder text = new StringBuilder();
    /**
     * addText and appendText keep this list index-aligned with text, so entry i styles character
     * i. setText, setStyles and setStyleCacheBeen replace one side without checking the other.
     */
    protected List<TextStyle> styles = new ArrayList<>();
    protected int selection;

    /**
     * line is a character index, not a line number. The char and its style are inserted at the
     * same position, shifting later entries right, and an out-of-range index throws.
     */
    public void addText(int line, char c, int size, int color, boolean isBlod, boolean isItalic, boolean isUnd, boolean isDele) {
        text.insert(line, c);
        TextStyle style = new TextStyle(size, color, isBlod, isItalic, isUnd, isDele);
        styles.add(line, style);
    }

    public void appendText(char text, int size, int color, boolean isBlod, boolean isItalic, boolean isUnd, boolean isDele) {
        this.text.append(text);
        TextStyle style = new TextStyle(size, color, isBlod, isItalic, isUnd, isDele);
        styles.add(style);
    }

    /**
     * Same as the other appendText, but passes an explicit line height into the style.
     */
    public void appendText(char text, int size, int color, boolean isBlod, boolean isItalic, boolean isUnd, boolean isDele, int height) {
        this.text.append(text);
        TextStyle style = new TextStyle(size, color, isBlod, isItalic, isUnd, isDele, height);
        styles.add(style);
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
     * True only when both text and styles are empty. A note from the no-arg constructor is never
     * empty, because it starts with a newline and one style.
     */
    public boolean isEmpty() {
        return styles.size() == 0 && text.length() == 0;
    }

    /**
     * Replaces the text but appends to styles rather than replacing them. Text and styles
     * therefore stay one-to-one only if styles is empty when this runs, as it is in the
     * constructors.
     */
    public void newChar() {
        setText(new StringBuilder("\n"));
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(50);
        // Line height is the font's bottom minus top at text size 50, truncated to int.
        int height = (int) (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top);
        styles.add(new TextStyle(50, Color.BLACK, false, false, false, false, height));
    }

    public Note() {
        textBoxes = new ArrayList<>();
        newChar();
    }

    /**
     * Passing false adds no starting newline or style, which leaves text and styles empty for
     * filling afterwards.
     */
    public Note(boolean isNew) {
        textBoxes = new ArrayList<>();
        if (isNew) {
            newChar();
        }
    }

    /**
     * Left text margin of 13 dp, resolved through the application instance rather than through a
     * passed Context.
     */
    public int getBaseX() {
        return DimeUtil.getDpSize(NoteApplication.getInstance(), 13);
    }

    public int getPageBgColor() {
        return pageBgColor;
    }

    public void setPageBgColor(int pageBgColor) {
        this.pageBgColor = pageBgColor;
    }

    public List<TextBox> getTextBoxes() {
        return textBoxes;
    }

    public void setTextBoxes(List<TextBox> textBoxes) {
        this.textBoxes = textBoxes;
    }

    public List<ImageBeen> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageBeen> imgs) {
        this.imgs = imgs;
    }

    /**
     * Takes the cache's style and text-box lists by reference. It ignores the cache's paths and
     * leaves text unchanged, so the cached styles must match the current text length.
     */
    public void setStyleCacheBeen(StyleCacheBeen cacheBeen) {
        styles = cacheBeen.getStyles();
        textBoxes = cacheBeen.getTextBoxes();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    public List<RecordBeen> getRecords() {
        return records;
    }

    public void setRecords(List<RecordBeen> records) {
        this.records = records;
    }

    /**
     * Sums all recording durations and formats the total as mm:ss. For example, 125000 ms gives
     * 125 s, which is "02:05". Minutes are not capped at 60, so 3725 s gives "62:05".
     */
    public String getRecordTimeStr() {
        long times = 0;
        for (RecordBeen recordBeen : records) {
            times += recordBeen.getRecordTime();
        }
        int time = (int) (times / 1000);
        int miao = time % 60;
        String miaoSt;
        if ((miao + "").length() < 2) {
            miaoSt = "0" + miao;
        } else {
            miaoSt = miao + "";
        }
        int fen = time / 60;
        return (fen + "").length() < 2 ? "0" + fen + ":" + miaoSt : fen + ":" + miaoSt;
    }

    public long getRecordTimeLong() {
        long times = 0;
        for (RecordBeen recordBeen : records) {
            times += recordBeen.getRecordTime();
        }
        return times;
    }

    /**
     * Uses the same mm:ss formatting as getRecordTimeStr for any millisecond count: 9000 gives
     * "00:09", and 599999 gives "09:59".
     */
    public static String formatTime(long times) {
        int time = (int) (times / 1000);
        int miao = time % 60;
        String miaoSt;
        if ((miao + "").length() < 2) {
            miaoSt = "0" + miao;
        } else {
            miaoSt = miao + "";
        }
        int fen = time / 60;
        return (fen + "").length() < 2 ? "0" + fen + ":" + miaoSt : fen + ":" + miaoSt;
    }

    public List<NotePath> getPaths() {
        return paths;
    }

    public void setPaths(List<NotePath> paths) {
        this.paths = paths;
    }

    public List<FileBox> getFileBoxes() {
        return fileBoxes;
    }

    public void setFileBoxes(List<FileBox> fileBoxes) {
        this.fileBoxes = fileBoxes;
    }

    /**
     * Sets the same isCheck value on every character style.
     */
    public void setAllStyleCheck(boolean isCheck) {
        Iterator<TextStyle> integerIterator = styles.iterator();
        while (integerIterator.hasNext()) {
            integerIterator.next().isCheck = isCheck;
        }
    }

    /**
     * Gathers placed-object rectangles in this order: images, text boxes, files, recordings. Only
     * images and text boxes carry their own isSurround flag; files and recordings are set to
     * false.
     */
    public List<Box> getBoxs(Context context) {
        List<Box> boxs = new ArrayList<>();
        for (ImageBeen imageBeen : imgs) {
            Box box = new Box();
            box.bottom = imageBeen.bottom;
            box.right = imageBeen.right;
            box.left = imageBeen.left;
            box.top = imageBeen.top;
            box.isSurround = imageBeen.isSurround;
            boxs.add(box);
        }
        for (TextBox textBox : textBoxes) {
            Box box = new Box();
            box.bottom = textBox.bottom;
            box.right = textBox.right;
            box.left = textBox.left;
            box.top = textBox.top;
            box.isSurround = textBox.isSurround;
            boxs.add(box);
        }
        for (FileBox fileBox : fileBoxes) {
            Box box = new Box();
            box.bottom = fileBox.bottom;
            box.right = fileBox.right;
            box.left = fileBox.left;
            box.top = fileBox.top;
            box.isSurround = false;
            boxs.add(box);
        }
        // Recordings store only a top-left corner, so each gets a fixed 223×77 dp card. If those
        // sizes resolve to 446 and 154, a recording at left 10, top 50 spans x 10–456 and y
        // 50–204.
        int width = DimeUtil.getDpSize(context, 223);
        int height = DimeUtil.getDpSize(context, 77);
        for (RecordBeen recordBeen : records) {
            Box box = new Box();
            box.left = recordBeen.left;
            box.right = recordBeen.left + width;
            box.top = recordBeen.top;
            box.bottom = recordBeen.top + height;
            box.isSurround = false;
            boxs.add(box);
        }
        return boxs;
    }
}
