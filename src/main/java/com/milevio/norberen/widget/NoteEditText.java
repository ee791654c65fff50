/*
 * Renders and edits a note as one custom-drawn view: the text sits in the note's character buffer,
 * and a parallel list holds one TextStyle per character, so every edit changes both lists in step.
 * Input callbacks and menu actions change the buffers, then measureText lays out each character,
 * storing drawX, drawY and line height into its style; it wraps at the view width, steps around
 * boxes and page edges, and grows or shrinks the page count. Drawing reads those stored positions,
 * limits itself to a vertical window kept near the scroll position, and paints paragraph markers,
 * the caret and any range selection. A tap is stored as selectionX/selectionY and turned into a
 * caret index during the next draw. EventBus carries scroll and frame events to and from the
 * enclosing layout.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.milevio.norberen.R;
import com.milevio.norberen.been.BaseBox;
import com.milevio.norberen.been.Box;
import com.milevio.norberen.been.Choose;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.ScreenInfo;
import com.milevio.norberen.been.Selection;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.event.RefreshEnableEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.VibratorUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.popup.SplitOperatePopup;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnMeasureTextListener;
import com.milevio.norberen.widget.widgetInterface.OnPartStyleChangListener;
import com.milevio.norberen.widget.widgetInterface.OnSuperURLListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 笔记编辑框
 */
public class NoteEditText extends InputView {

    /**
     * Paragraph styles. Each is kept in partStyle of the newline that begins the paragraph, or of
     * index 0 when addPartStyle finds no newline. measureText, dealWithPart and mainDrawText
     * switch on these values to indent the line and draw its marker.
     */
    public static final int PART_NORMAL = -1;
    public static final int PART_CHECK = 0;
    public static final int PART_DEL = 1;
    public static final int PART_NUM = 2;
    public static final int PART_SPLIT = 3;
    public static final int PART_QUOTE = 4;

    /**
     * Used three ways: the vertical step for each new or wrapped line, the starting line height
     * before a taller glyph raises it, and the size given to both characters of a split line,
     * which onDelete checks to recognise one.
     */
    public static final int MIN_LINE_HEIGHT = 50;

    private Note note;
    /**
     * Style given to newly typed characters through newTextStyle(), called once per inserted
     * character. initCurrentTextStyle replaces it with the style under the caret after a tap.
     */
    public TextStyle currentTextStyle;
    /**
     * Caret rectangles gathered while drawing. mainDrawText paints them after its character loop
     * and then empties the list, and measureText also clears it before each layout.
     */
    private List<Selection> selections;
    // start and end handles of a text range selection
    private Choose bChoose;
    /**
     * Range end handle. drawChooseText treats a selection of 0 as an end not yet placed and fills
     * it in a few characters after the start.
     */
    private Choose aChoose;
    /**
     * Coordinates of the last tap in view space, or -1 when there is none. The next draw turns
     * them into currentSelection, and mainDrawText resets them to -1 at its end.
     */
    private int selectionX;
    private int selectionY;
    /**
     * Top-left corner of the caret drawn most recently; pasted images are anchored here.
     */
    private int drawSelectX;
    private int drawSelectY;
    /**
     * Set once a caret or handle rectangle has been placed during a draw pass, so later characters
     * in the same pass don't place another.
     */
    private boolean isDrawSelection;
    /**
     * Copied into isDrawSelection at the start of each draw and cleared at its end.
     */
    private boolean isMeasureDraw;

    /**
     * Left indent of the paragraph being laid out. It is taken from the baseX of the newline that
     * starts the paragraph and added to note.getBaseX().
     */
    private int baseX = 0;
    //屏幕宽度
    public int width;
    /**
     * View height in pixels. measureText and onMeasure keep it at pageNum * pageHeight.
     */
    public int height;
    /**
     * Set by edits so the next draw scrolls the caret clear of the keyboard; mainDrawText clears
     * it after doing so.
     */
    private boolean isInput = false;
    /**
     * True when a keyboard deletion has changed the text but has not been laid out yet. onDraw
     * runs measureText and clears it, and measureText skips its own invalidate while it is set.
     */
    private boolean isDel = false;
    private OnMeasureTextListener onMeasureTextListener;
    /**
     * Bottom edge of the caret drawn last, in view coordinates. It is used to keep the caret above
     * the keyboard and as the top of a pasted text box.
     */
    public int selectBottom = 0;
    /**
     * Layout cursor of measureText. After a pass, currentY holds the baseline of the last line,
     * and onTouchEvent compares a tap against it to detect a tap below the text.
     */
    private float currentX = 0;
    private float currentY = 0;

    /**
     * Index of the character the caret follows; new text goes in at currentSelection + 1. -1 means
     * there is no caret, and onInput, onEnter, onDelete, addSplit and addSuperUrl then return at
     * once.
     */
    public int currentSelection = -1;
    /**
     * Index from which measureText resumes layout, reusing that character's stored drawX, drawY
     * and bHeight instead of starting at the top. 0 or below means a full layout, and measureText
     * sets it back to 0 when done.
     */
    private int tempSelection = 0;
    /**
     * Paragraph style that onEnter gives the next new line. It drops to PART_NORMAL when enter is
     * pressed at the start of a styled paragraph.
     */
    public int currentPartStyle = PART_NORMAL;

    /**
     * True while the long-press edit menu is wanted: drawSelection reopens the menu at each caret
     * it draws, and the menu's dismiss listener clears the flag.
     */
    private boolean isOpenEditMenu = false;
    /**
     * Position the edit menu was last shown at, so the menu only moves when the caret moves. The
     * dismiss listener sets both to -1 so the next show is not skipped.
     */
    private int editMenuX = 0;
    private int editMenuY = 0;
    /**
     * When true, drawing covers every character instead of only those between currentDrawTop and
     * currentDrawBottom, and page lines are not drawn.
     */
    private boolean isExport = false;

    /**
     * Set while a box over the text is being dragged. Touches then only check for links, the caret
     * is not painted and the keyboard is not shown.
     */
    public boolean isDrag = false;
    /**
     * Height of one page: the screen width scaled by the 297/210 proportion of a portrait A4
     * sheet.
     */
    public int pageHeight;
    /**
     * Number of pages the view is tall. It starts at 2, and measureText and onMeasure raise or
     * lower it as the text grows or shrinks.
     */
    public int pageNum = 2;
    private int keyBoardHeight = 0;
    private int quoteColor;
    /**
     * Running counter for numbered paragraphs. dealWithPart increments it for each PART_NUM line
     * and resets it on any other paragraph style, so numbering restarts after an interruption.
     */
    private int currentPartNum = 0;
    /**
     * Vertical window, in view coordinates, of the characters that get drawn. The scroll listener
     * installed in onMeasure moves it to two thirds of a screen above and below the visible area.
     */
    public int currentDrawTop = 0;
    public int currentDrawBottom = 0;
    //是否开启任意点输入功能
    public boolean anywhereInputEnable = true;
    /**
     * Popup shown when a tap lands on a split line; mainDrawText passes it the line's y and the
     * index of its character.
     */
    private SplitOperatePopup splitOperatePopup;
    /**
     * Set when a tap lands on a linked character, so that showSoftInput skips opening the keyboard
     * for that tap and clears the flag instead.
     */
    private boolean isSuperUrl = false;
    /**
     * Set when a tap is released. After the following draw has placed the caret, showSoftInput
     * opens the keyboard and mainDrawText refreshes currentTextStyle from the caret.
     */
    private boolean isTouch = false;
    /**
     * Time of the last ACTION_DOWN. A release within 100 ms of it, while a range exists and no
     * handle is held, clears the range.
     */
    private long isMoveTime = 0;

    public NoteEditText(Context context) {
        super(context);
        initView();

    }

    public NoteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Setup shared by all three constructors. It reads stored preferences for the input mode and
     * the page colour, and registers on the default EventBus so that onReceiveMsg receives
     * FrameMoveEvent.
     */
    private void initView() {
        quoteColor = Color.parseColor("#999999");
        splitOperatePopup = new SplitOperatePopup(getContext());
        anywhereInputEnable = (boolean) SPUtil.getBoolean(getContext(), "anywhere_input_enable", true);
        width = WindowUtil.WINDOWS_WIDTH;
        // Example: a 1080 px wide screen gives 1080 * 297 / 210 = 1527 px per page after integer
        // division.
        pageHeight = width * 297 / 210;
        EventBus.getDefault().register(this);
        note = new Note();
        note.setPageBgColor(SPUtil.getInt(getContext(), "note_bg", Color.WHITE));
        setBackgroundColor(SPUtil.getInt(getContext(), "note_bg", Color.WHITE));
        selections = new ArrayList<>();
        String defaultStyle = (String) SPUtil.getString(getContext(), "default_style", "");
        // The typing style starts at 15 sp in a fixed colour with all four boolean flags false.
        currentTextStyle = new TextStyle(DimeUtil.sp2px(getContext(), 15), Color.parseColor("#333333"), false, false, false, false);
        // Redraws on focus change because the caret is painted only while the view has focus, and
        // onDraw drops any range selection once focus is lost.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                invalidate();
            }
        });
    }

    /**
     * Inserts typed text after the caret and adds one typing-style entry per character, so text
     * and styles stay the same length. It then moves the caret past the text and re-lays out from
     * just before the edit.
     */
    @Override
    public void onInput(String text) {
        if (currentSelection == -1) return;
        isInput = true;
        int length = text.length();
        // A newline arrives through onEnter instead, so it and empty input are ignored here.
        // isInput is already set, so the next draw still scrolls the caret into view.
        if (text.equals("\n") | text.equals("")) return;
        if (editMenu != null && editMenu.isShowing()) editMenu.dismiss();
        // Three cases: empty note, caret inside the text, caret after the last character. In the
        // middle case the buffer is rebuilt as before + text + after, and styles are inserted at
        // currentSelection + 1 onward in order.
        if (note.getText().length() == 0) {
            note.getText().append(text);
            for (int i = 0; i < length; i++) {
                note.getStyles().add(currentTextStyle.newTextStyle());
            }
        } else if (currentSelection != note.getText().length() - 1) {
            StringBuilder before = new StringBuilder(note.getText().substring(0, currentSelection + 1));
            StringBuilder after = new StringBuilder(note.getText().substring(currentSelection + 1, note.getText().length()));
            note.setText(before.append(text).append(after));
            for (int i = 0; i < length; i++) {
                note.getStyles().add(currentSelection + i + 1, currentTextStyle.newTextStyle());
            }
        } else {
            note.getText().append(text);
            for (int i = 0; i < length; i++) {
                note.getStyles().add(currentTextStyle.newTextStyle());
            }
        }
        // Layout restarts at the character before the one the caret followed, reusing that
        // character's stored position. Example: caret 10, typing "ab" gives tempSelection 9 and a
        // new caret of 12.
        tempSelection = currentSelection - 1;
        currentSelection += length;
        // Clearing the tap position stops the next draw from moving the caret back to where the
        // screen was last touched.
        selectionX = -1;
        selectionY = -1;
        measureText();
    }

    /**
     * Inserts a newline after the caret, starting a new paragraph that carries currentPartStyle.
     * When the caret sits right after the newline of a styled paragraph that isn't a split, it
     * removes that paragraph's style instead of inserting.
     */
    @Override
    public void onEnter() {
        if (currentSelection == -1) return;
        isInput = true;
        //在段落样式的空行回车时，取消该段落样式
        if (note.getText().subSequence(currentSelection, currentSelection + 1).toString().equals("\n")
                && note.getStyles().get(currentSelection).partStyle != PART_SPLIT
                && note.getStyles().get(currentSelection).partStyle != PART_NORMAL) {
            selectionY = -1;
            selectionX = -1;
            // A quote paragraph carries 20 px of extra indent in its newline's baseX, so dropping
            // the style takes that indent back off.
            if (note.getStyles().get(currentSelection).partStyle == PART_QUOTE) {
                note.getStyles().get(currentSelection).baseX -= 20;
            }
            note.getStyles().get(currentSelection).partStyle = PART_NORMAL;
            currentPartStyle = PART_NORMAL;
            measureText();
            return;
        }
        TextStyle textStyle = currentTextStyle.newTextStyle();
        // A split line is not continued onto the next paragraph. A quote continues, with 20 px
        // added to the new newline's baseX.
        textStyle.partStyle = currentPartStyle == PART_SPLIT ? PART_NORMAL : currentPartStyle;
        if (currentPartStyle == PART_QUOTE) {
            textStyle.baseX += 20;
        }
        // Same middle-or-end split as onInput: the new newline and its style go in at
        // currentSelection + 1.
        if (note.getText().length() > 0 && currentSelection != note.getText().length() - 1) {
            StringBuilder before = new StringBuilder(note.getText().substring(0, currentSelection + 1));
            StringBuilder after = new StringBuilder(note.getText().substring(currentSelection + 1, note.getText().length()));
            note.setText(before.append("\n").append(after));
            note.getStyles().add(currentSelection + 1, textStyle);
        } else {
            note.getText().append("\n");
            note.getStyles().add(textStyle);
        }
        // As in onInput, layout resumes one character before the caret's old character, and the
        // caret moves onto the new newline.
        tempSelection = currentSelection - 1;
        currentSelection += 1;
        selectionX = -1;
        selectionY = -1;
        measureText();
    }

    /**
     * Removes count characters going back from the caret. With isInput true (a keyboard deletion)
     * layout is deferred: isDel is set and the invalidated draw runs measureText in onDraw. With
     * isInput false, no redraw is requested here.
     */
    @Override
    public void onDelete(int count, boolean isInput) {
        if (currentSelection == -1) return;
        this.isInput = isInput;
        // A split line is two newlines, the first with partStyle PART_SPLIT and size
        // MIN_LINE_HEIGHT, as addSplit creates them. Backspacing with the caret after the second
        // newline removes both, so neither half is left behind.
        if (count == 1 && currentSelection > 1 && note.getText().length() > 2) {
            String text = note.getText().substring(currentSelection, currentSelection + 1);
            String lastText = note.getText().substring(currentSelection - 1, currentSelection);
            TextStyle lastStyle = note.getStyles().get(currentSelection - 1);
            //删除分割线时，同时删除分割线及其后的换行
            if (text.equals("\n") && lastText.equals("\n") && lastStyle.size == MIN_LINE_HEIGHT && lastStyle.partStyle == PART_SPLIT) {
                note.getText().deleteCharAt(currentSelection);
                note.getStyles().remove(currentSelection);
                tempSelection = currentSelection - 2;
                currentSelection--;
                note.getText().deleteCharAt(currentSelection);
                note.getStyles().remove(currentSelection);
                tempSelection = currentSelection - 2;
                currentSelection--;
                selectionX = -1;
                selectionY = -1;
                isDel = isInput;
                if (isInput) invalidate();
                return;
            }
        }
        boolean isDeleted = false;
        // Each pass deletes the character the caret follows and steps back. The loop never removes
        // index 0 and stops once the note is one character long, so the first character remains.
        // Example: caret 5 with count 3 deletes indices 5, 4 and 3 and leaves the caret at 2.
        for (int i = 0; i < count && note.getText().length() > 1; i++) {
            if (currentSelection != -1 && currentSelection != 0) {
                note.getText().deleteCharAt(currentSelection);
                note.getStyles().remove(currentSelection);
                tempSelection = currentSelection - 2;
                currentSelection--;
                selectionX = -1;
                selectionY = -1;
                isDel = isInput;
                isDeleted = true;
            }
        }
        // Redraws only when something was actually removed; onDraw then sees isDel and
        // re-measures.
        if (isInput && isDeleted) invalidate();
    }

    /**
     * Replaces the whole note, then pushes its page colour, paths and child boxes to the parent
     * layouts before laying it out. The parent must be a NoteFrameLayout whose own parent provides
     * getDescLayout.
     */
    public void setText(Note note) {
        this.note = note;
        if (onInvalidateListener != null)
            onInvalidateListener.invalidateListener(note.getText().toString().replace("\n", "").length());
        setBackgroundColor(note.getPageBgColor());
        getParentView().getParentView().getDescLayout().setBackgroundColor(note.getPageBgColor());
        getParentView().initTextBox();
        getParentView().initImgLayout();
        getParentView().initFileBoxLayout();
        getParentView().initRecordLayout();
        getParentView().setPaths(note.getPaths());
        measureText();
    }

    /**
     * Records the caret rectangle as the paste anchor and as selectBottom. It paints the caret in
     * the primary colour when the view is focused and no box is being dragged, and moves the edit
     * menu under the caret when that menu is open.
     */
    private void drawSelection(Canvas canvas, int l, int t, int r, int b) {
        if (currentSelection == -1 && aChoose == null && bChoose == null) return;
        drawSelectX = l;
        drawSelectY = t;
        if (hasFocus() && !isDrag) {
            Paint paint = new Paint();
            paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
            canvas.drawRect(l, t, r, b, paint);
        }
        if (isOpenEditMenu) {
            setEditPopupMenuShowEnable(true, l, b);
        }
        selectBottom = b;
    }


    /**
     * Called at each paragraph-starting newline; sets currentX to where the new line's text
     * begins, after any bullet, number or check box. It returns a line height only when the caret
     * is on the first character, and 0 otherwise. With isExport true it leaves currentPartNum,
     * pNum and currentY unchanged, so measureText's re-baseline walk can recompute an indent
     * without disturbing the numbering.
     */
    private float dealWithPart(TextStyle style, int i, boolean isExport) {
        TextStyle targetTextStyle;
        float correctionHeight = 0;

        // The marker width follows the text it precedes: the typing style when the caret is on
        // this newline, else the next character's style when the line isn't empty, else the
        // newline's own style.
        if (currentSelection == i) {
            targetTextStyle = currentTextStyle.newTextStyle();
        } else if (note.getStyles().size() > i + 1 && !note.getText().substring(i + 1, i + 2).equals("\n")) {
            targetTextStyle = note.getStyles().get(i + 1);
        } else {
            targetTextStyle = style;
        }
        TextPaint paint = TextStyle.getTextPainByStyle(targetTextStyle);
        // With the caret on the very first character, the first line is pushed down by one line of
        // the typing style so the caret has room above its baseline. The height is returned so
        // that measureText uses it as the line height.
        if (i == 0 && currentSelection == 0) {
            currentY = currentTextStyle.newTextStyle().getTextHeight();
            correctionHeight = currentY;
            style.drawY = currentY;
            style.bHeight = currentY;
        }
        switch (style.partStyle) {
            case PART_NORMAL:
                if (!isExport) currentPartNum = 0;
                currentX = baseX + note.getBaseX();
                break;
            case PART_DEL:
                if (!isExport) currentPartNum = 0;
                // A bullet line is indented by the width of one "·" in the marker's paint.
                float[] getDot = new float[1];
                paint.getTextWidths("·", getDot);
                currentX = baseX + note.getBaseX() + getDot[0];
                break;
            case PART_NUM:
                if (!isExport) {
                    if (isPartNum) {
                        // When layout resumed partway through the note, the counter is not yet in
                        // step. It is recovered from the previous newline: that paragraph's pNum
                        // is continued if it is numbered, otherwise counting starts again from 0.
                        for (int k = i - 1; k > -1; k--) {
                            if (note.getText().substring(k, k + 1).equals("\n")) {
                                TextStyle lineStyle = note.getStyles().get(k);
                                if (lineStyle.partStyle == PART_NUM) {
                                    currentPartNum = lineStyle.pNum;
                                } else {
                                    currentPartNum = 0;
                                }
                                break;
                            }
                        }
                    }
                    currentPartNum++;
                    style.pNum = currentPartNum;
                }
                String numStr = currentPartNum + "";
                float[] getNum = new float[numStr.length()];
                paint.getTextWidths(numStr, getNum);
                // The indent is the first digit's width times the digit count plus one. Example:
                // number 12 with a 20 px digit gives 20 * 3 = 60 px, room for the number and its
                // dot.
                currentX = baseX + note.getBaseX() + getNum[0] * (numStr.length() + 1);
                break;
            case PART_SPLIT:
                // A split line adds 20 px below the previous line, then moves down 5 px at a time
                // until it is at least MIN_LINE_HEIGHT below a page top and at least 30 px above a
                // page bottom, so the rule is never drawn across a page break.
                if (!isExport) {
                    currentPartNum = 0;
                    currentY += 20;
                    /**
                     * 防止下一行开头分割线
                     */
                    while (true) {
                        if (currentY % pageHeight < MIN_LINE_HEIGHT || pageHeight - currentY % pageHeight < 30) {
                            currentY += 5;
                        } else {
                            break;
                        }
                    }
                }
                currentX = baseX + note.getBaseX();
                break;
            case PART_CHECK:
                if (!isExport) currentPartNum = 0;
                // The check-box indent is the box width plus a third of the text size; for
                // example, size 45 adds 15 px.
                currentX = baseX + note.getBaseX() + checkBoxWidth + targetTextStyle.size / 3;
                break;
        }
        // isPartNum only marks the first paragraph after a resumed layout, so the backward search
        // runs at most once per measureText.
        isPartNum = false;
        return correctionHeight;
    }


    /**
     * Set by measureText when layout resumes partway through the note; it tells dealWithPart to
     * recover the numbering from the previous paragraph.
     */
    boolean isPartNum;

    /**
     * Lays out characters from tempSelection to the end, writing drawX, drawY and bHeight into
     * each style. It then handles a tap below the text, resizes the page count and notifies
     * listeners. Every edit has to reach it, either directly or through isDel, or drawing uses
     * stale positions.
     */
    public void measureText() {
        long start = System.currentTimeMillis();
        currentX = 0;
        currentY = 0;
        selections.clear();
        float bHeight = MIN_LINE_HEIGHT;
        if (onInvalidateListener != null)
            onInvalidateListener.invalidateListener(note.getText().toString().replace("\n", "").length());
        isMeasureDraw = false;
        currentPartNum = 0;
        // Boxes that text flows around (isSurround) or is pushed below. Each box is dropped from
        // this list once the layout cursor is past its bottom, so later characters don't test it.
        List<Box> boxs = note.getBoxs(getContext());

        // Resuming from tempSelection reuses that character's stored cursor and line height; the
        // paragraph indent is recovered from the nearest newline before it.
        if (tempSelection > 0) {
            currentX = note.getStyles().get(tempSelection).drawX;
            currentY = note.getStyles().get(tempSelection).drawY;
            bHeight = note.getStyles().get(tempSelection).bHeight;
            isPartNum = true;
            for (int i = tempSelection - 1; i > -1; i--) {
                String letter = note.getText().substring(i, i + 1);
                if (letter.equals("\n")) {
                    baseX = note.getStyles().get(i).baseX;
                    break;
                }
            }
        } else {
            // 0 or a negative value means a full layout from the top, and numbering is then
            // counted in sequence without the backward search.
            tempSelection = 0;
            isPartNum = false;
        }

        // Text and style lists are forced to the same length first, because the loop below indexes
        // both with the same i.
        cleanError();
        for (int i = tempSelection; i < note.getStyles().size(); i++) {
            String text = note.getText().substring(i, i + 1);
            TextStyle textStyle = note.getStyles().get(i);
            // A paint built from the style measures this one character's advance width and its
            // full font height (bottom minus top).
            TextPaint paint = new TextPaint();
            paint.setTextSize(textStyle.size);
            paint.setColor(textStyle.color);
            if (textStyle.isBold & !textStyle.isItalic) {
                paint.setTypeface(Typeface.create("s", Typeface.BOLD));
            } else if (textStyle.isItalic && !textStyle.isBold) {
                paint.setTypeface(Typeface.create("s", Typeface.ITALIC));
            } else if (textStyle.isBold && textStyle.isItalic) {
                paint.setTypeface(Typeface.create("s", Typeface.BOLD_ITALIC));
            } else {
                paint.setTypeface(Typeface.create("s", Typeface.NORMAL));
            }
            paint.setUnderlineText(textStyle.isUnderLine);
            paint.setStrikeThruText(textStyle.isStrike);
            float[] width0 = new float[1];
            paint.getTextWidths(text, width0);
            int textWidth = (int) width0[0];
            int textHeight = (int) (paint.getFontMetrics().bottom - paint.getFontMetrics().top);
            float clipBottom = paint.getFontMetrics().descent;
            float clipTop = paint.getFontMetrics().ascent;
            // A newline switches the indent to the paragraph it starts before any wrap below uses
            // baseX.
            if (text.equals("\n")) {
                baseX = textStyle.baseX;
            }
            // currentX is 0 only at the start of a full layout, where the first line gets the
            // paragraph indent.
            if (currentX == 0) {
                currentX = note.getBaseX() + baseX;
            }
            // Wraps when the character would pass the right margin. Example: width 1080, margin 30
            // and a 40 px glyph wrap once currentX exceeds 1010. The new line starts
            // MIN_LINE_HEIGHT lower, outside the page-edge bands, at the paragraph indent with the
            // height reset.
            if (currentX > width - textWidth - note.getBaseX()) {
                currentY += MIN_LINE_HEIGHT;

                /**
                 * 防止下一行开头分割线
                 */
                while (true) {
                    // Example with pageHeight 1527 and bHeight 50: y 1510 is 17 px above the page
                    // end, so y steps by 5 through 1530 and on until y % 1527 is at least 50,
                    // which first happens at y = 1580.
                    if (currentY % pageHeight < bHeight || pageHeight - currentY % pageHeight < 30) {
                        currentY += 5;
                    } else {
                        break;
                    }
                }

                currentX = baseX + note.getBaseX();
                bHeight = MIN_LINE_HEIGHT;
            }
            // A glyph taller than the current line lowers the baseline by the difference, then
            // moves earlier characters of the same line onto the new baseline so the line stays
            // aligned.
            if (textHeight > bHeight && !text.equals("\n")) {
                float lastY = currentY;
                currentY += textHeight - bHeight;
                while (true) {
                    if (currentY % pageHeight < textHeight || pageHeight - currentY % pageHeight < 30) {
                        currentY += 5;
                    } else {
                        break;
                    }
                }
                bHeight = textHeight;
                /**
                 * 由于文字高度原因，分配文字绘制行高时。当前行分配高度不足，应该对前面文字重新分配基线。
                 */
                int restart = i;
                // Walks back from i and gives the new baseline to characters still on the old one
                // (drawY == lastY). When it reaches a character whose drawY differs, layout
                // restarts just after that character, so the line is re-laid at the new height. If
                // the walk passes the caret's character, any caret found so far is discarded.
                for (int j = i; ; j--) {
                    if (j < 0) {
                        i = restart;
                        break;
                    }
                    if (j == currentSelection) {
                        isMeasureDraw = false;
                        selections.clear();
                    }
                    TextStyle style = note.getStyles().get(j);
                    if (style.drawY == lastY) {
                        style.drawY = this.currentY;
                    } else if (j != i) {
                        dealWithPart(note.getStyles().get(j), j, true);
                        i = j;
                        break;
                    } else {
                        //第一个字符不换行、调整坐标
                        style.drawY = this.currentY;
                        restart = j - 1;
                    }
                }
            } else {
                // Normal path: the character fits the current line height, so it is placed after
                // stepping around any boxes.
                textStyle.bHeight = bHeight;
                //判断是否与绑定框重合
                List<Box> removeBoxes = new ArrayList<>();
                for (Box box : boxs) {
                    // Boxes with text flow: a character that would overlap a box's left edge, or
                    // that starts inside the box, jumps to the box's right side, or to a new line
                    // when nothing fits there. Other boxes push the line below their bottom by one
                    // line height plus 5 px.
                    if (box.isSurround) {
                        if (currentY > box.top && (currentY - textHeight) < box.bottom && currentX < (float) box.left && currentX + textWidth > box.left) {
                            if (box.right + textWidth + note.getBaseX() > width) {
                                currentX = baseX + note.getBaseX();
                                currentY += MIN_LINE_HEIGHT;
                                bHeight = MIN_LINE_HEIGHT;
                                continue;
                            }
                            currentX = box.right + note.getBaseX();
                        }
                        if (currentX > box.left && currentX < box.right && currentY > box.top && currentY < box.bottom) {
                            if (box.right + textWidth + note.getBaseX() > width) {
                                currentX = baseX + note.getBaseX();
                                currentY += MIN_LINE_HEIGHT;
                                bHeight = MIN_LINE_HEIGHT;
                                continue;
                            }
                            currentX = box.right + note.getBaseX();
                        }
                    } else {
                        if (currentY > box.top && (currentY - textHeight) < box.bottom) {
                            currentY = box.bottom;
                            currentY += bHeight + 5;
                        }
                    }
                    // Once the line is more than one text height below a box, that box can't
                    // affect later characters and is removed.
                    if (currentY - textHeight > box.bottom) {
                        removeBoxes.add(box);
                    }
                }
                for (Box box : removeBoxes) {
                    boxs.remove(box);
                }


                // A newline stores its own position at the end of its line, then starts the next
                // line: down one step, out of the page-edge bands, back to the indent, lower by
                // any height of a font taller than MIN_LINE_HEIGHT, and finally indented by
                // dealWithPart for the new paragraph's marker.
                if (text.equals("\n")) {
                    textStyle.drawY = currentY;
                    textStyle.drawX = currentX;
                    currentY += MIN_LINE_HEIGHT;


                    /**
                     * 防止下一行开头分割线
                     */
                    while (true) {
                        if (currentY % pageHeight < bHeight || pageHeight - currentY % pageHeight < 30) {
                            currentY += 5;
                        } else {
                            break;
                        }
                    }

                    currentX = baseX + note.getBaseX();
                    //防止开头换行文字高度变形
                    currentY += textHeight - MIN_LINE_HEIGHT > 0 ? textHeight - MIN_LINE_HEIGHT : 0;
                    // A non-zero result from dealWithPart is the first-line height set for a caret
                    // at index 0; otherwise the newline's font height becomes the new line's
                    // starting height.
                    float dealCorrectionHeight = dealWithPart(textStyle, i, false);
                    bHeight = dealCorrectionHeight != 0 ? dealCorrectionHeight : textHeight;
                } else {
                    textStyle.drawY = currentY;
                    textStyle.drawX = currentX;
                    currentX += textWidth;
                }
            }
        }
        // The resume point is used up, so the next call does a full layout unless an edit sets it
        // again.
        tempSelection = 0;
        // A pending tap below the last line, when no box is being dragged, moves the caret to the
        // end. With anywhereInputEnable it instead pads the note with newlines down to the tap, so
        // typing starts where the user touched.
        if (!isDrag && !isMeasureDraw && (selectionX != -1 && selectionY != -1) && selectionX != 0 && selectionY != 0) {
            if (selectionY > currentY) {
                if (!anywhereInputEnable) {
                    currentSelection = note.getText().length() - 1;
                } else {
                    TextPaint textPainByStyle = TextStyle.getTextPainByStyle(currentTextStyle);
                    float textlineHeight = (textPainByStyle.getFontMetrics().bottom - textPainByStyle.getFontMetrics().top);
                    // Example: a tap 200 px below the last baseline with a 40 px line gives
                    // enterTimes 5, and 6 newlines in the typing style are appended.
                    int enterTimes = (int) ((float) (selectionY - currentY) / textlineHeight);
                    int y = note.getText().length();
                    for (int i = 0; i < enterTimes + 1; i++) {
                        note.getText().append("\n");
                        note.getStyles().add(currentTextStyle.newTextStyle());
                    }
                    if (note.getText().length() == 0) {
                        currentSelection = -1;
                        isMeasureDraw = true;
                        addSelection(0, 0, 5, (int) textlineHeight);
                    }
                    if (enterTimes + 1 > 0) {
                        // Layout resumes two characters before the old end so the appended lines
                        // are measured, and the caret goes to the last newline. The recursive call
                        // lays them out and finishes the rest of this method.
                        tempSelection = y - 1 - 1;
                        currentSelection = note.getText().length() - 1;
                        //"\n" 刷新布局
                        measureText();
                        return;
                    }
                }
            }
        }
        // A range whose start came from a caret of -1 and whose end is still unset is dropped.
        if (aChoose != null && bChoose != null && bChoose.selection == -1 && aChoose.selection == 0) {
            aChoose = null;
            bChoose = null;
        }
        // Keeps a spare page below the text. Once the text passes the last page's top, pageNum
        // becomes currentY / pageHeight + 2 (y 2000 with 1527 px pages: 1 + 2 = 3 pages, 4581 px).
        // When more than two pages lie below the text, pageNum shrinks by one page per layout.
        // Otherwise the view just redraws, unless a deletion draw is already running this layout.
        if (currentY > height - pageHeight) {
            pageNum = (int) (currentY / pageHeight + 2);
            height = pageNum * pageHeight;
            requestLayout();
        } else if (currentY < height - pageHeight - pageHeight) {
            pageNum--;
            height = pageNum * pageHeight;
            requestLayout();
        } else if (!isDel) {
            invalidate();
        }

        // The listener receives the note after every layout.
        if (onMeasureTextListener != null) onMeasureTextListener.measureTextListener(note);
    }

    /**
     * Draws the characters in the drawing window at their measured positions, with paragraph
     * markers at newlines, quote bars, the caret and the range highlight, then scrolls the caret
     * into view after typing. Paragraph state (quote run, previous paragraph style, checked state)
     * is carried from character to character, so newlines skipped above the window still update
     * it.
     */
    private void mainDrawText(Canvas canvas) {
        isDrawSelection = isMeasureDraw;
        currentPartNum = 0;
        float quoteY = -1;
        float quoteX = -1;
        int quoteTime = 0;
        int partStyle = PART_NORMAL;
        boolean isCheck = false;
        boolean hasSetPartStyle = false;
        for (int i = 0; i < note.getStyles().size(); i++) {
            TextStyle textStyle = note.getStyles().get(i);
            String text = note.getText().substring(i, i + 1);
            if (!isExport) {
                // Characters above the window are not drawn, but newlines among them still update
                // the quote run and paragraph state, so the first visible line is coloured
                // correctly.
                if (textStyle.drawY < currentDrawTop) {
                    if (text.equals("\n")) {
                        switch (textStyle.partStyle) {
                            case PART_NORMAL:
                                quoteY = -1;
                                quoteTime = 0;
                                quoteX = -1;
                                break;
                            case PART_QUOTE:
                                quoteY = textStyle.drawY;
                                quoteX = textStyle.baseX;
                                quoteTime = 1;
                                break;
                        }
                        partStyle = textStyle.partStyle;
                        isCheck = textStyle.isCheck;
                    }
                    continue;
                } else if (textStyle.drawY > currentDrawBottom) {
                    if (quoteTime != 0) {
                        TextPaint textPainByStyle = textStyle.getTextPainByStyle();
                        textPainByStyle.setColor(Color.parseColor("#E3E3E3"));
                        canvas.drawRect(quoteX - 20, quoteY, quoteX - 10, textStyle.drawY + note.getStyles().get(i - 1).getTextPainByStyle().descent(), textPainByStyle);
                    }
                    break;
                }
            }


            TextPaint textPainByStyle = TextStyle.getTextPainByStyle(textStyle);
            float[] width0 = new float[1];
            textPainByStyle.getTextWidths(text, width0);
            int textWidth = (int) width0[0];
            int bottom = (int) (textPainByStyle.getFontMetrics().descent - textPainByStyle.getFontMetrics().ascent);
            int height = (int) (textPainByStyle.getFontMetrics().bottom - textPainByStyle.getFontMetrics().top);
            // Colour overrides, where the last one wins: text of a checked check-box paragraph,
            // highlighted text, and text inside a quote each get their own fixed colour.
            if (partStyle == PART_CHECK && isCheck) {
                //设置划线文字颜色
                textPainByStyle.setColor(Color.parseColor("#b1b1b1"));
            }
            if (textStyle.isHighLight) {
                //设置绘制高亮
                textPainByStyle.setColor(Color.parseColor("#815732"));
            }

            if (quoteTime != 0) {
                //设置引用行颜色
                textPainByStyle.setColor(quoteColor);
            }

            //判断是否为换行符
            if (text.equals("\n")) {
                // Markers for the paragraph this newline starts are drawn at its indent, on the
                // baseline of the next character when there is one.
                float x = textStyle.baseX + note.getBaseX();
                TextStyle targetTextStyle;
                if (currentSelection == i) {
                    targetTextStyle = currentTextStyle.newTextStyle();
                } else if (note.getStyles().size() > i + 1 && !note.getText().substring(i + 1, i + 2).equals("\n")) {
                    targetTextStyle = note.getStyles().get(i + 1);
                } else {
                    targetTextStyle = textStyle;
                }
                TextPaint partTextPaint = TextStyle.getTextPainByStyle(targetTextStyle);
                switch (textStyle.partStyle) {
                    case PART_DEL:
                        //绘制列表符号
                        canvas.drawText("·", x, note.getStyles().size() > i + 1 ? note.getStyles().get(i + 1).drawY : textStyle.drawY + textStyle.bHeight, partTextPaint);
                        break;
                    case PART_NORMAL:
                        break;
                    case PART_CHECK:
                        //绘制复选框
                        float drawY;
                        float bHeight;
                        float jgHeight;
                        if (note.getStyles().size() > i + 1) {
                            TextStyle textStyle1 = note.getStyles().get(i + 1);
                            drawY = textStyle1.drawY;
                            bHeight = textStyle1.getTextHeight();
                            jgHeight = textStyle1.getTextHeight() - textStyle1.getWorkHeight();
                        } else {
                            jgHeight = textStyle.getTextHeight() - textStyle.getWorkHeight();
                            bHeight = textStyle.bHeight;
                            drawY = textStyle.drawY + textStyle.bHeight;
                        }
                        // The box is centred vertically against the next character's line, using
                        // its drawY and text heights, and then moved up by half the box width.
                        int boxY = (int) (drawY - ((bHeight - jgHeight) / 2) - checkBoxWidth / 2);
                        // A pending tap on the box, or up to 20 px to its left, toggles it and
                        // counts as the tap's target, so no caret is placed for that tap.
                        if (selectionX != -1 && selectionY != -1 && selectionY > boxY && selectionY < boxY + checkBoxWidth && selectionX > x - 20 && selectionX < checkBoxWidth + x) {
                            textStyle.isCheck = !textStyle.isCheck;
                            isDrawSelection = true;
                        }
                        drawCheckBox(canvas, (int) x, boxY, (int) checkBoxWidth, (int) checkBoxWidth, textStyle.isCheck);
                        isCheck = textStyle.isCheck;
                        break;
                    case PART_NUM:
                        // The number marker uses the pNum that dealWithPart stored during layout.
                        canvas.drawText(textStyle.pNum + ".", x, note.getStyles().size() > i + 1 ? note.getStyles().get(i + 1).drawY : textStyle.drawY + textStyle.bHeight, partTextPaint);
                        break;
                    case PART_SPLIT:
                        // A tap within two line steps below a split line's newline highlights it
                        // with a wider translucent band and opens the split popup for it. The rule
                        // itself is a 4 px bar MIN_LINE_HEIGHT below its newline, inset 20 px from
                        // each side.
                        if (selectionY > textStyle.drawY && selectionY < textStyle.drawY + MIN_LINE_HEIGHT + MIN_LINE_HEIGHT) {
                            textPainByStyle.setColor(Color.parseColor("#55E3E7EA"));
                            canvas.drawRect(20, textStyle.drawY + MIN_LINE_HEIGHT - 20, WindowUtil.WINDOWS_WIDTH - 20, textStyle.drawY + MIN_LINE_HEIGHT + 20, textPainByStyle);
                            textPainByStyle.setColor(Color.parseColor("#E3E7EA"));
                            canvas.drawRect(20, textStyle.drawY + MIN_LINE_HEIGHT - 2, WindowUtil.WINDOWS_WIDTH - 20, textStyle.drawY + MIN_LINE_HEIGHT + 2, textPainByStyle);
                            isDrawSelection = true;
                            splitOperatePopup.show(this, (int) textStyle.drawY, i);
                        } else {
                            textPainByStyle.setColor(Color.parseColor("#E3E7EA"));
                            canvas.drawRect(20, textStyle.drawY + MIN_LINE_HEIGHT - 2, WindowUtil.WINDOWS_WIDTH - 20, textStyle.drawY + MIN_LINE_HEIGHT + 2, textPainByStyle);
                        }

                        break;
                    case PART_QUOTE:
                        if (quoteTime != 0) {
                            textPainByStyle.setColor(Color.parseColor("#E3E3E3"));
                            canvas.drawRect(quoteX - 20, quoteY, quoteX - 10, textStyle.drawY + note.getStyles().get(i - 1).getTextPainByStyle().descent(), textPainByStyle);
                        }
                        // A quote paragraph directly after another closes the previous bar at this
                        // newline, then starts a new run just below this newline's baseline at the
                        // paragraph's indent.
                        quoteY = textStyle.drawY + textPainByStyle.descent();
                        quoteTime = 1;
                        quoteX = textStyle.baseX + note.getBaseX();
                        break;
                }
                // Any other paragraph ends an open quote run. Its bar is 10 px wide, 20 px left of
                // the quote indent, and reaches down to the previous character's descent.
                if (textStyle.partStyle != PART_QUOTE) {
                    if (quoteTime != 0) {
                        textPainByStyle.setColor(Color.parseColor("#E3E3E3"));
                        canvas.drawRect(quoteX - 20, quoteY, quoteX - 10, textStyle.drawY + note.getStyles().get(i - 1).getTextPainByStyle().descent(), textPainByStyle);
                    }
                    quoteY = -1;
                    quoteTime = 0;
                    quoteX = -1;
                }

            } else {
                canvas.drawText(text, textStyle.drawX, textStyle.drawY, textPainByStyle);
            }

            //如果会产生引用线的行是最后一行
            if (i == note.getStyles().size() - 1 && quoteTime != 0) {
                // On the last character the open bar is closed here, because no later newline will
                // close it.
                textPainByStyle.setColor(Color.parseColor("#E3E3E3"));
                canvas.drawRect(quoteX - 20, quoteY, quoteX - 10, text.equals("\n") ? quoteY + note.getStyles().get(i - 1).bHeight : textStyle.drawY + note.getStyles().get(i - 1).getTextPainByStyle().descent(), textPainByStyle);
            }

            // Turning a tap into a caret is skipped while a range exists.
            if (bChoose == null) {
                measureSelection(canvas,
                        i,
                        text,
                        textWidth,
                        bottom,
                        textPainByStyle,
                        textStyle.bHeight == 0 ? height : textStyle.bHeight,
                        textStyle.drawX,
                        textStyle.drawY);
            }
            // The first character after the caret is placed reports the paragraph style and the
            // typing style to the listener, once per draw. After a tap, the typing style is first
            // refreshed from the caret.
            if (!hasSetPartStyle && isDrawSelection && onPartStyleChangListener != null) {
                if (isTouch) {
                    initCurrentTextStyle(currentSelection);
                }
                if (text.equals("\n")) {
                    // On a newline, the reported style depends on where the caret is: right before
                    // this newline it is the preceding paragraph's style, otherwise this newline's
                    // own style.
                    if (currentSelection == i - 1) {
                        onPartStyleChangListener.partStyleChangListener(partStyle, currentTextStyle, this);
                    } else {
                        onPartStyleChangListener.partStyleChangListener(textStyle.partStyle, currentTextStyle, this);
                    }
                } else {
                    onPartStyleChangListener.partStyleChangListener(partStyle, currentTextStyle, this);
                }
                hasSetPartStyle = true;
            }
            drawChooseText(canvas, textPainByStyle, i, textWidth, bottom, text, textStyle.drawX, textStyle.drawY);


            if (text.equals("\n")) {
                partStyle = textStyle.partStyle;
            }
        }
        // An empty, focused note still shows a caret at the top left.
        if (hasFocus() && !isDrawSelection && note.getText().length() == 0) {
            drawSelection(canvas, 5, 0, 10, 66);
        }
        // Caret rectangles are painted after all the text so they sit on top of it.
        for (int i = 0; i < selections.size(); i++) {
            Selection selection = selections.get(i);
            drawSelection(canvas, selection.l, selection.t, selection.r, selection.b);
        }

        selections.clear();

        // After typing, scrolls so the caret clears the keyboard; the caret's on-screen bottom is
        // the parent's window y plus selectBottom minus the scroll. Example: screen 2000, keyboard
        // 800 and caret bottom at 1300 scroll by 100. A caret within 100 px of the scroll top
        // scrolls up by 100.
        if (currentSelection != -1 && selectBottom != 0 && isInput) {
            int[] location = new int[2];
            getParentView().getParentView().getLocationInWindow(location);

            if (location[1] + selectBottom - getParentView().getParentView().getNoteScrollY() > WindowUtil.WINDOWS_HEIGHT - keyBoardHeight) {
                mainFrameScroll(location[1] + selectBottom - getParentView().getParentView().getNoteScrollY() - WindowUtil.WINDOWS_HEIGHT + keyBoardHeight);
            }

            if (selectBottom - getParentView().getParentView().getNoteScrollY() < 100) {
                mainFrameScroll(-100);
            }
            isInput = false;

        }

        // Tap and per-pass flags are reset, so each tap is handled by one draw only.
        isMeasureDraw = false;
        isDrawSelection = false;
        selectionY = -1;
        selectionX = -1;
    }

    /**
     * Called from mainDrawText's loop; turns a pending tap, or the current caret index, into a
     * caret rectangle at the character at position. A tap inside a character's box picks the gap
     * before or after it. With no tap, the caret is drawn after the character at currentSelection.
     * Newlines handle taps in the blank end of a line and the caret on an empty line.
     */
    private void measureSelection(Canvas canvas, int position, String text, final float textWidth, final float bottom, TextPaint textPainByStyle, float bHeight, float drawX, float drawY) {
        float jgHeight = textPainByStyle.getFontMetrics().descent;
        if (!isDrawSelection && drawX < selectionX && drawX + textWidth > selectionX && drawY + jgHeight > selectionY && drawY - bHeight < selectionY && !text.equals("\n")) {
            // Taps past the first third of the glyph put the caret after it. Example: a 30 px
            // glyph tapped 12 px in gives 12 > 10, so the caret goes after it; tapped 8 px in, the
            // caret goes before it.
            if (selectionX - drawX > textWidth / 3) {
                //后一个字母
                currentSelection = position;
                addSelection((int) (drawX + textWidth - 5), (int) (drawY - bottom), (int) (drawX + textWidth), (int) (drawY + jgHeight));
                isDrawSelection = true;
            } else {
                //前一个字母
                currentSelection = position - 1;
                addSelection((int) (drawX - 5), (int) (drawY - bottom), (int) (drawX), (int) (drawY + jgHeight));
                isDrawSelection = true;
            }

            // Landing on a character that carries a url reports the link, and isSuperUrl keeps the
            // keyboard from opening for that tap. A caret before the first character (-1) has no
            // character.
            if (currentSelection >= 0 && note.getStyles().get(currentSelection).url != null && onSuperURLListener != null) {
                onSuperURLListener.superURLListener(note.getStyles().get(currentSelection).url, currentSelection);
                isSuperUrl = true;
            }
        }
        // No tap matched, so the caret is drawn after the character it follows.
        if (!isDrawSelection && currentSelection == position && !text.equals("\n")) {
            addSelection((int) (drawX + textWidth - 5), (int) (drawY - bottom), (int) (drawX + textWidth), (int) (drawY + jgHeight));
            isDrawSelection = true;

        }
        //如果是换行符
        if (text.equals("\n")) {
            // A tap within a newline's line band, that is blank space at the end of a line, puts
            // the caret before the newline, except at index 0.
            if (selectionY != -1 && selectionY < (drawY + jgHeight) && selectionY > drawY - bHeight && !isDrawSelection) {
                if (position != 0) {
                    addSelection((int) (drawX - 5), (int) (drawY - bottom), (int) (drawX), (int) (drawY + jgHeight));
                    currentSelection = position - 1;
                    isDrawSelection = true;
                }
            }
            // Caret on a newline: it is drawn at the start of the next character, or, when the
            // newline is last, at the indent its paragraph style would give.
            if (!isDrawSelection && currentSelection == position) {
                if (note.getStyles().size() > position + 1) {
                    TextStyle textStyle = note.getStyles().get(position + 1);
                    addSelection((int) (textStyle.drawX - 5), (int) (textStyle.drawY - bottom), (int) (textStyle.drawX), (int) (textStyle.drawY));
                    isDrawSelection = true;
                } else {
                    switch (note.getStyles().get(currentSelection).partStyle) {
                        case PART_NORMAL:
                            addSelection(note.getBaseX(), (int) (drawY + bHeight), (int) (note.getBaseX() + 5), (int) (drawY + jgHeight));
                            break;
                        case PART_DEL:
                            float[] getDot = new float[1];
                            textPainByStyle.getTextWidths("·", getDot);
                            addSelection((int) (baseX + note.getBaseX() + getDot[0] + 20), (int) (drawY + bHeight), (int) (baseX + note.getBaseX() + getDot[0] + 20 + 5), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                            break;
                        case PART_NUM:
                            // The number case measures the counter followed by "·" and adds 20 px,
                            // so the caret sits past the number marker.
                            String num = currentPartNum + "·";
                            float[] getNums = new float[num.length()];
                            textPainByStyle.getTextWidths(num, getNums);
                            float countNum = 0;
                            for (float g : getNums) {
                                countNum += g;
                            }
                            addSelection((int) (baseX + note.getBaseX() + countNum + 20), (int) (drawY + bHeight), (int) (baseX + note.getBaseX() + countNum + 20 + 5), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                            break;
                        case PART_SPLIT:
                            break;
                        case PART_CHECK:
                            addSelection((int) (baseX + note.getBaseX() + currentTextStyle.size + 20), (int) (drawY + bHeight), (int) (baseX + note.getBaseX() + currentTextStyle.size + 20 + 5), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                            break;
                        case PART_QUOTE:
                            addSelection((int) (note.getStyles().get(currentSelection).baseX), (int) (drawY + bHeight), (int) (note.getStyles().get(currentSelection).baseX + 5), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                            break;

                    }
                    isDrawSelection = true;
                }
            }
        }
    }

    private void addSelection(int l, int t, int r, int b) {
        selections.add(new Selection(l, t, r, b));
    }

    /**
     * Sets the typing style from newTextStyle() of the character under the caret, or of the next
     * character when the caret is on a newline followed by text, and clears position, link, check
     * and paragraph fields so they aren't carried into new text. A caret on a newline followed by
     * another newline or by the end leaves currentTextStyle as it was.
     */
    private void initCurrentTextStyle(int i) {
        if (i == -1) return;
        if (note.getText().substring(i, i + 1).equals("\n")) {
            if ((note.getText().length()) > i + 1 && !note.getText().substring(i + 1, i + 2).equals("\n")) {
                currentTextStyle = note.getStyles().get(i + 1).newTextStyle();
                currentTextStyle.baseX = 10;
                currentTextStyle.isCheck = false;
                currentTextStyle.drawX = 0;
                currentTextStyle.beginY = 0;
                currentTextStyle.bHeight = 0;
                currentTextStyle.url = null;
                currentTextStyle.partStyle = -1;
                currentTextStyle.pNum = 0;
            }
        } else {
            currentTextStyle = note.getStyles().get(i).newTextStyle();
            currentTextStyle.baseX = 10;
            currentTextStyle.isCheck = false;
            currentTextStyle.drawX = 0;
            currentTextStyle.beginY = 0;
            currentTextStyle.bHeight = 0;
            currentTextStyle.url = null;
            currentTextStyle.partStyle = -1;
            currentTextStyle.pNum = 0;
        }
    }

    /**
     * Background pass: highlight fills and page separators, drawn first so that onDrawForeground
     * paints the text over them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Losing focus cancels any range selection.
        if (!hasFocus()) {
            aChoose = null;
            bChoose = null;
        }
        // Deferred layout after keyboard deletions, run before drawing so the positions are
        // current.
        if (isDel) {
            measureText();
            isDel = false;
        }

        drawHighLight(canvas);

        if (!isExport) drawPageLine(canvas);
    }

    /**
     * Foreground pass: text, markers, caret and range. The keyboard step runs after mainDrawText
     * so showSoftInput sees an isSuperUrl set by this draw.
     */
    @Override
    public void onDrawForeground(Canvas canvas) {
        Log.e("onDraw", "onDraw");
        mainDrawText(canvas);
        showSoftInput();
    }

    /**
     * Acts once per tap: it opens the keyboard unless the tap hit a link, in which case only the
     * link flag is cleared.
     */
    private void showSoftInput() {
        if (isTouch) {
            isTouch = false;
            if (!isSuperUrl) {
                setSoftInputShow(true);
            } else {
                isSuperUrl = false;
            }
        }
    }

    /**
     * Paints a fixed-colour fill behind each highlighted character that isn't a space or a
     * newline, from ascent to descent across its advance width, using the same window limits as
     * the text.
     */
    private void drawHighLight(Canvas canvas) {
        for (int i = 0; i < note.getStyles().size(); i++) {
            TextStyle textStyle = note.getStyles().get(i);
            if (!isExport) {
                if (textStyle.drawY < currentDrawTop) {
                    continue;
                } else if (textStyle.drawY > currentDrawBottom) {
                    break;
                }
            }
            if (textStyle.isHighLight) {
                String text = note.getText().substring(i, i + 1);
                if (!(text.equals(" ") || text.equals("\n"))) {
                    TextPaint textPainByStyle = TextStyle.getTextPainByStyle(textStyle);
                    float[] width0 = new float[1];
                    textPainByStyle.getTextWidths(text, width0);
                    int textWidth = (int) width0[0];
                    float ci = textPainByStyle.getFontMetrics().descent;
                    float ci1 = textPainByStyle.getFontMetrics().ascent;
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#FFF6C7"));
                    Rect rect = new Rect((int) textStyle.drawX, (int) (textStyle.drawY + textPainByStyle.getFontMetrics().ascent), (int) (textStyle.drawX + textWidth), (int) (textStyle.drawY + textPainByStyle.getFontMetrics().descent));
                    canvas.drawRect(rect, paint);
                }
            }
        }
    }

    /**
     * Draws separators at each page boundary: pageNum pages have pageNum - 1 of them.
     */
    private void drawPageLine(Canvas canvas) {
        for (int i = 1; i < pageNum; i++) {
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            canvas.drawLine(0, pageHeight * i, width, pageHeight * i, paint);
        }

    }

    /**
     * 消除未知错误导致的长度不一的bug
     */
    private void cleanError() {
        // Extra styles are dropped from the end; missing ones are appended as fresh TextStyles
        // with size 15 sp and colour black. A toast reports either case.
        if (note.getStyles().size() != note.getText().length()) {
            if (note.getStyles().size() > note.getText().length()) {
                int i = note.getStyles().size() - note.getText().length();
                for (int y = 0; y < i; y++) {
                    note.getStyles().remove(note.getStyles().size() - 1);
                }
                if (i > 0)
                    Toast.makeText(getContext(), getContext().getString(R.string.style_error), Toast.LENGTH_LONG).show();
            }
            if (note.getStyles().size() < note.getText().length()) {
                int i = note.getText().length() - note.getStyles().size();
                int sp2px = DimeUtil.sp2px(getContext(), 15);
                for (int y = 0; y < i; y++) {
                    TextStyle textStyle = new TextStyle();
                    textStyle.size = sp2px;
                    textStyle.color = Color.BLACK;
                    note.getStyles().add(textStyle);
                }
                if (i > 0)
                    Toast.makeText(getContext(), getContext().getString(R.string.style_error), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Handles taps, long presses and handle drags, after the base class has seen each event. A tap
     * release does not move the caret directly: it stores selectionX/selectionY, and the next draw
     * resolves them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // While a box is being dragged, only a link check runs on touch down, and the event is
        // reported as not consumed.
        if (isDrag) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                checkSuperUrlTouch((int) event.getX(), (int) event.getY());
            }
            //拖动绑定框时、文本框不需要接触事件
            return false;
        }
        // Long-press and handle-grab detection run on every event before the switch below.
        checkDoubleClick(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParentView().clearBoxFocus();
                EventBus.getDefault().post(new FrameEnableEvent(false));
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging a handle moves it to the finger and auto-scrolls by 15 px when the
                // finger is in the top third of the screen or near the bottom. The start handle
                // uses the bottom sixth; the end handle uses the bottom tenth above the keyboard.
                // FrameEnableEvent(true) is posted to the enclosing frame while dragging.
                if (bChoose != null || aChoose != null) {
                    if (bChoose.isChoose) {
                        EventBus.getDefault().post(new FrameEnableEvent(true));
                        bChoose.chooseX = (int) event.getX();
                        bChoose.chooseY = (int) event.getY();
                        if (event.getRawY() < WindowUtil.WINDOWS_HEIGHT / 3) {
                            mainFrameScroll(-15);
                        }
                        if (event.getRawY() > (WindowUtil.WINDOWS_HEIGHT / 6 * 5)) {
                            mainFrameScroll(15);
                        }
                        invalidate();
                    } else if (aChoose.isChoose) {
                        EventBus.getDefault().post(new FrameEnableEvent(true));
                        aChoose.chooseX = (int) event.getX();
                        aChoose.chooseY = (int) event.getY();
                        if (event.getRawY() < WindowUtil.WINDOWS_HEIGHT / 3) {
                            mainFrameScroll(-15);
                        }
                        if (event.getRawY() > (WindowUtil.WINDOWS_HEIGHT / 11 * 10 - keyBoardHeight)) {
                            mainFrameScroll(15);
                        }
                        invalidate();
                    }
                    return true;
                }

                break;
            case MotionEvent.ACTION_UP:
                EventBus.getDefault().post(new FrameEnableEvent(false));
                EventBus.getDefault().post(new RefreshEnableEvent(true));

                // With the edit menu open, a release only drops the handles' drag state, so the
                // menu stays where it is.
                if (isOpenEditMenu) {
                    if (bChoose != null) {
                        bChoose.isChoose = false;
                    }
                    if (aChoose != null) {
                        aChoose.isChoose = false;
                    }
                    return true;
                }


                // Without a range, the release becomes a pending tap and clears the caret so the
                // draw picks a new one. A tap below the text re-measures from near the end, so
                // measureText can pad with newlines; otherwise a redraw is enough.
                if (bChoose == null) {
                    selectionX = (int) event.getX();
                    selectionY = (int) event.getY();
                    currentSelection = -1;
                    if (selectionY > currentY) {
                        tempSelection = note.getText().length() - 2;
                        measureText();
                    } else {
                        invalidate();
                    }
                    isTouch = true;
                } else {
                    selectionX = selectionY = -1;
                }


                if (bChoose != null) {
                    bChoose.isChoose = false;
                }
                if (aChoose != null) {
                    aChoose.isChoose = false;
                }
                break;
        }
        return true;
    }


    private long firClick;
    private long secClick;

    /**
     * Touch down records timestamps and marks a handle as grabbed if it was touched. A move more
     * than 300 ms after down, with no range, opens the edit menu. A release within 100 ms, while a
     * range exists and no handle is held, clears the range.
     */
    private void checkDoubleClick(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMoveTime = System.currentTimeMillis();
                firClick = System.currentTimeMillis();
                // Grabbing either handle posts RefreshEnableEvent(false); onTouchEvent's release
                // posts it true again.
                if (bChoose != null && aChoose != null) {
                    if (bChoose.isClick(event.getX(), event.getY())) {
                        bChoose.isChoose = true;
                        aChoose.isChoose = false;
                        EventBus.getDefault().post(new RefreshEnableEvent(false));
                    } else if (aChoose.isClick(event.getX(), event.getY())) {
                        bChoose.isChoose = false;
                        aChoose.isChoose = true;
                        EventBus.getDefault().post(new RefreshEnableEvent(false));
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                if (System.currentTimeMillis() - isMoveTime < 100) {
                    if (bChoose != null && aChoose != null && !bChoose.isChoose && !aChoose.isChoose) {
                        bChoose = null;
                        aChoose = null;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isOpenEditMenu) return;
                // Long press: on a non-empty note a caret must exist. Opening the menu sets
                // isOpenEditMenu, which makes later moves return early, and gives a short
                // vibration.
                if (bChoose == null && System.currentTimeMillis() - firClick > 300) {
                    if (note.getStyles().size() > 0) {
                        if (currentSelection == -1) return;
                    }
                    isOpenEditMenu = true;
                    firClick = 0;
                    VibratorUtil.vibrator(getContext(), 15);
                    invalidate();
                }
                break;
        }
    }

    private PopupWindow editMenu;

    /**
     * The cast requires the direct parent to be a NoteFrameLayout.
     */
    public NoteFrameLayout getParentView() {
        return ((NoteFrameLayout) getParent());
    }

    /**
     * Builds the long-press menu (select, select all, paste) on first use, with a layout and width
     * chosen by the language resource. It shows the menu at x, y when enable is set and the
     * position differs from the last one. y is a view coordinate; it becomes a screen offset by
     * subtracting the note scroll and adding the top of the outer frame.
     */
    public PopupWindow setEditPopupMenuShowEnable(boolean enable, int x, int y) {
        View view = null;
        if (editMenu == null) {
            switch (getContext().getString(R.string.language)) {
                case "es":
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_edit_es, null, false);
                    editMenu = new PopupWindow(view, DimeUtil.getDpSize(getContext(), 220), DimeUtil.getDpSize(getContext(), 28));
                    break;
                default:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_edit, null, false);
                    editMenu = new PopupWindow(view, DimeUtil.getDpSize(getContext(), 160), DimeUtil.getDpSize(getContext(), 28));
                    break;
            }
            editMenu.setOutsideTouchable(true);
            // Dismissing clears isOpenEditMenu so that drawSelection stops reopening the menu, and
            // resets the stored position.
            editMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isOpenEditMenu = false;
                    editMenuX = -1;
                    editMenuY = -1;
                }
            });

            view.findViewById(R.id.choose_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Select starts a range at the caret. The end is left at 0, meaning unset, and
                    // drawChooseText places it a few characters on.
                    bChoose = new Choose();
                    bChoose.isChoose = false;
                    bChoose.selection = currentSelection;
                    bChoose.chooseX = selectionX;
                    bChoose.chooseY = selectionY;

                    aChoose = new Choose();
                    aChoose.selection = 0;

                    selectionY = -1;
                    selectionX = -1;
                    invalidate();
                    editMenu.dismiss();
                }
            });
            view.findViewById(R.id.all_choose_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    bChoose = new Choose();
                    // Select all spans index 1 to the last index, leaving out index 0, which
                    // onDelete never removes.
                    bChoose.selection = 1;

                    aChoose = new Choose();
                    aChoose.selection = note.getText().length() - 1;

                    selectionY = -1;
                    selectionX = -1;
                    invalidate();
                    editMenu.dismiss();
                }
            });
            view.findViewById(R.id.paste_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clipboard text is parsed as JSON. A flag naming ScreenInfo, TextBox or
                    // ImageBeen adds that object at the caret position. Any other content,
                    // including plain text that fails to parse, reaches the catch block and is
                    // inserted as text.
                    String code = InputUtil.paste(getContext());
                    try {
                        Gson gson = new Gson();
                        BaseBox baseBox = gson.fromJson(code, BaseBox.class);
                        if (baseBox == null) {
                            editMenu.dismiss();
                            return;
                        }
                        if (baseBox.getFlag() == null) {
                            editMenu.dismiss();
                            return;
                        }
                        switch (baseBox.getFlag()) {
                            case "ScreenInfo":
                                ScreenInfo screenInfo = new Gson().fromJson(code, ScreenInfo.class);
                                ImageBeen imageBeen = new ImageBeen();
                                imageBeen.left = drawSelectX;
                                imageBeen.top = drawSelectY;
                                imageBeen.bottom = (int) (imageBeen.top + screenInfo.getHeight());
                                imageBeen.right = (int) (imageBeen.left + screenInfo.getWidth());
                                imageBeen.filePath = screenInfo.getFilePath();
                                note.getImgs().add(imageBeen);
                                getParentView().initImgLayout();
                                measureText();
                                editMenu.dismiss();
                                break;
                            case "TextBox":
                                TextBox textBox = new Gson().fromJson(code, TextBox.class);
                                if (textBox == null) {
                                    editMenu.dismiss();
                                    return;
                                }
                                int height = textBox.bottom - textBox.top;
                                textBox.top = selectBottom;
                                textBox.bottom = textBox.top + height;
                                note.getTextBoxes().add(textBox);
                                measureText();
                                getParentView().initTextBox();
                                editMenu.dismiss();
                                break;
                            case "ImageBeen":
                                ImageBeen newImageBeen = new Gson().fromJson(code, ImageBeen.class);
                                int imgH = Math.abs(newImageBeen.bottom - newImageBeen.top);
                                int imgW = Math.abs(newImageBeen.right - newImageBeen.left);
                                newImageBeen.left = drawSelectX;
                                newImageBeen.top = drawSelectY;
                                newImageBeen.bottom = newImageBeen.top + imgH;
                                newImageBeen.right = newImageBeen.left + imgW;
                                note.getImgs().add(newImageBeen);
                                getParentView().initImgLayout();
                                measureText();
                                editMenu.dismiss();
                                break;
                            default:
                                // An unknown flag is turned into a parse error so it falls through
                                // to the plain-text insertion below.
                                throw new JsonSyntaxException("flag error:" + baseBox.getFlag());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        if (!code.equals("")) {
                            // Text goes after the caret, or at index 1 if there is no caret, with
                            // one typing-style entry per character inserted at the same index.
                            note.getText().insert(currentSelection == -1 ? 1 : currentSelection + 1, code);
                            for (int y = 0; y < code.length(); y++) {
                                note.getStyles().add(currentSelection == -1 ? 1 : currentSelection + 1, currentTextStyle.newTextStyle());
                            }
                            bChoose = null;
                            aChoose = null;
                            currentSelection += code.length();
                            selectionY = -1;
                            selectionX = -1;
                            editMenu.dismiss();
                            measureText();
                        } else {
                            editMenu.dismiss();
                        }
                    }
                }
            });
        }

        // Both coordinates must change before the menu is moved; the x offset centres a 150 dp
        // span on the caret.
        if (enable && (x != editMenuX && y != editMenuY)) {
            int height = ((FrameLayout) getParentView().getParentView().getParent()).getTop();
            editMenuX = x;
            editMenuY = y;
            editMenu.dismiss();
            editMenu.showAtLocation(this, Gravity.TOP | Gravity.LEFT, x - DimeUtil.getDpSize(getContext(), 150) / 2, y - getParentView().getParentView().getNoteScrollY() + height);
        }
        return editMenu;
    }


    //设置弹出菜单显示状态
    private PopupWindow chooseMenu;
    private int currentChooseMenuY;


    /**
     * Per-character step of range selection, called from mainDrawText's loop. It snaps a dragged
     * handle onto the character under the finger, keeps idle handles on their characters, fills in
     * an unset end, paints the selected range, shows the range menu, and cancels the range if the
     * start passes the end.
     */
    private void drawChooseText(Canvas canvas, TextPaint textPainByStyle, int i, int textWidth, int bottom, String text, float drawX, float drawY) {
        if (bChoose != null && aChoose != null) {

            // Start handle dragged onto this character: the range starts here, the handle is moved
            // to the character's top left with a 5 px inset, and the caret is cleared.
            if (bChoose.isChoose && drawX < bChoose.chooseX && drawX + textWidth > bChoose.chooseX && drawY > bChoose.chooseY && drawY - bottom < bChoose.chooseY) {
                addSelection((int) (drawX - 5), (int) (drawY - bottom), (int) (drawX), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                bChoose.selection = i;
                bChoose.chooseX = (int) (drawX + 5);
                bChoose.chooseY = (int) (drawY - 5);
                isDrawSelection = true;
                currentSelection = -1;
                setChoosePopupMenuShowEnable(true, (int) drawY);
                // An unset end is placed up to 4 characters after the start, taking the farthest
                // one that exists and has been laid out (non-zero drawY).
                if (aChoose.selection == 0) {
                    if (note.getText().length() - i - 1 > 3 && note.getStyles().get(i + 4).drawY != 0) {
                        aChoose.selection = i + 4;
                    } else if (note.getText().length() - i - 1 > 2 && note.getStyles().get(i + 3).drawY != 0) {
                        aChoose.selection = i + 3;
                    } else if (note.getText().length() - i - 1 > 1 && note.getStyles().get(i + 2).drawY != 0) {
                        aChoose.selection = i + 2;
                    } else if (note.getText().length() - i - 1 > 0 && note.getStyles().get(i + 1).drawY != 0) {
                        aChoose.selection = i + 1;
                    } else {
                        aChoose.selection = i;
                    }
                }
            } else if (bChoose.selection == i) {
                // An idle start handle follows its character, so it stays aligned after layout
                // changes. An unset end goes 2 characters on, or fewer near the end of the text.
                addSelection((int) (drawX - 5), (int) (drawY - bottom), (int) (drawX), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                isDrawSelection = true;
                currentSelection = -1;
                setChoosePopupMenuShowEnable(true, (int) drawY);
                if (aChoose.selection == 0) {
                    if (note.getText().length() - i - 1 > 1) {
                        aChoose.selection = i + 2;
                    } else if (note.getText().length() - i - 1 > 0) {
                        aChoose.selection = i + 1;
                    } else {
                        aChoose.selection = i;
                    }
                }
                if (!bChoose.isChoose) {
                    bChoose.chooseX = (int) (drawX + 5);
                    bChoose.chooseY = (int) (drawY - 5);
                }
            }
            // End handle being dragged: the finger is tested against the slot one glyph width to
            // the right of this character, and the end is placed on this character.
            if (aChoose.isChoose && (drawX + textWidth) < aChoose.chooseX && drawX + textWidth + textWidth > aChoose.chooseX && drawY > aChoose.chooseY && drawY - bottom < aChoose.chooseY) {
                addSelection((int) (drawX + textWidth - 5), (int) (drawY - bottom), (int) (drawX + textWidth), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                aChoose.selection = i;
                aChoose.chooseX = (int) (drawX + textWidth + 5);
                aChoose.chooseY = (int) (drawY - 5);
                isDrawSelection = true;
                currentSelection = -1;
            } else if (i == aChoose.selection && i != 0) {
                // The end handle is never placed at index 0 here, because 0 means unset.
                if (!aChoose.isChoose) {
                    aChoose.chooseX = (int) (drawX + textWidth + 5);
                    aChoose.chooseY = (int) (drawY + 5);
                }
                addSelection((int) (drawX + textWidth - 5), (int) (drawY - bottom), (int) (drawX + textWidth), (int) (drawY + textPainByStyle.getFontMetrics().descent));
                isDrawSelection = true;
                currentSelection = -1;
            }
            if (aChoose.selection != 0) {

                // A start after the end cancels the range.
                if (bChoose.selection > aChoose.selection) {
                    bChoose = null;
                    aChoose = null;
                    invalidate();
                    return;
                }
                // Characters within the range bounds, newlines excluded, get a translucent fill
                // from ascent to descent.
                int[] ints = bChoose.getSelection(aChoose);
                if (ints != null && i >= ints[0] && i <= ints[1] && !text.equals("\n")) {
                    Paint paint = new Paint();
                    paint.setColor(getContext().getResources().getColor(R.color.alphaSelect));
                    canvas.drawRect(new Rect((int) drawX, (int) (drawY + textPainByStyle.getFontMetrics().ascent), (int) (drawX + textWidth), (int) (drawY + textPainByStyle.getFontMetrics().descent)), paint);
                }
            }
        }
        // With no range, the range menu is dismissed at every character drawn.
        if (bChoose == null && aChoose == null) {
            setChoosePopupMenuShowEnable(false, 0);
        }
    }

    /**
     * Showing also makes the view focusable and focused so the input method attaches to it; hiding
     * works through the window token.
     */
    public void setSoftInputShow(boolean show) {
        if (show && !isDrag) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, 0);
        } else {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Scrolling is done by whatever handles NoteScrollEvent on the bus.
     */
    public void mainFrameScroll(int distance) {
        EventBus.getDefault().post(new NoteScrollEvent(distance));
    }

    /**
     * Builds the full-width range menu on first use: cut, copy, paste, delete, highlight, and a
     * second page reached through more/return. It then shows the menu at y, the baseline of the
     * start character, or hides it. Each show resets the menu to its first page and sets the
     * highlight button to remove when every selected character is highlighted, otherwise to add.
     */
    public PopupWindow setChoosePopupMenuShowEnable(boolean enable, int y) {
        if (chooseMenu == null) {
            final View view;

            switch (getContext().getString(R.string.language)) {
                case "en":
                case "es":
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_choose_en, null, false);
                    break;
                default:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_choose, null, false);
                    break;
            }
            chooseMenu = new PopupWindow(view, getWidth(), DimeUtil.getDpSize(getContext(), 28));


            final LinearLayout mainMenuLayout = view.findViewById(R.id.main_layout);
            final LinearLayout moreMenuLayout = view.findViewById(R.id.more_layout);
            view.findViewById(R.id.more_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainMenuLayout.setVisibility(GONE);
                    moreMenuLayout.setVisibility(VISIBLE);
                }
            });
            view.findViewById(R.id.return_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainMenuLayout.setVisibility(VISIBLE);
                    moreMenuLayout.setVisibility(GONE);
                }
            });
            // Cut copies the inclusive range from start to end, then deletes the same span from
            // the text and the styles. Styles are removed at bChoose.selection repeatedly because
            // each removal shifts the rest left.
            view.findViewById(R.id.cut_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose != null && aChoose != null) {
                        InputUtil.copy(getContext(), note.getText().substring(bChoose.selection, aChoose.selection + 1).toString());
                        note.getText().delete(bChoose.selection, aChoose.selection + 1);
                        for (int i = 0; i < (aChoose.selection + 1 - bChoose.selection); i++) {
                            note.getStyles().remove(bChoose.selection);
                        }
                        bChoose = null;
                        aChoose = null;
                        measureText();
                    }
                }
            });
            view.findViewById(R.id.copy_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose != null && aChoose != null) {
                        InputUtil.copy(getContext(), note.getText().substring(bChoose.selection, aChoose.selection + 1).toString());
                        bChoose = null;
                        aChoose = null;
                        invalidate();
                    }
                }
            });
            // Same clipboard parsing as the edit menu, except that plain text replaces the
            // selected range: the range is deleted, then the text and one typing-style entry per
            // character are inserted at the range start.
            view.findViewById(R.id.paste_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String code = InputUtil.paste(getContext());
                    try {
                        Gson gson = new Gson();
                        BaseBox baseBox = gson.fromJson(code, BaseBox.class);
                        if (baseBox == null) {
                            return;
                        }
                        if (baseBox.getFlag() == null) {
                            return;
                        }
                        switch (baseBox.getFlag()) {
                            case "ScreenInfo":
                                ScreenInfo screenInfo = new Gson().fromJson(code, ScreenInfo.class);
                                ImageBeen imageBeen = new ImageBeen();
                                imageBeen.left = drawSelectX;
                                imageBeen.top = drawSelectY;
                                imageBeen.bottom = (int) (imageBeen.top + screenInfo.getHeight());
                                imageBeen.right = (int) (imageBeen.left + screenInfo.getWidth());
                                imageBeen.filePath = screenInfo.getFilePath();
                                note.getImgs().add(imageBeen);
                                getParentView().initImgLayout();
                                measureText();
                                chooseMenu.dismiss();
                                break;
                            case "TextBox":
                                TextBox textBox = new Gson().fromJson(code, TextBox.class);
                                if (textBox == null) {
                                    return;
                                }
                                int height = textBox.bottom - textBox.top;
                                textBox.top = selectBottom;
                                textBox.bottom = textBox.top + height;
                                note.getTextBoxes().add(textBox);
                                measureText();
                                getParentView().initTextBox();
                                chooseMenu.dismiss();
                                break;
                            case "ImageBeen":
                                ImageBeen newImageBeen = new Gson().fromJson(code, ImageBeen.class);
                                int imgH = Math.abs(newImageBeen.bottom - newImageBeen.top);
                                int imgW = Math.abs(newImageBeen.right - newImageBeen.left);
                                newImageBeen.left = drawSelectX;
                                newImageBeen.top = drawSelectY;
                                newImageBeen.bottom = newImageBeen.top + imgH;
                                newImageBeen.right = newImageBeen.left + imgW;
                                note.getImgs().add(newImageBeen);
                                getParentView().initImgLayout();
                                measureText();
                                chooseMenu.dismiss();
                                break;
                            default:
                                throw new JsonSyntaxException("flag error:" + baseBox.getFlag());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        if (!code.equals("")) {
                            note.getText().delete(bChoose.selection, aChoose.selection + 1);
                            for (int i = 0; i < (aChoose.selection - bChoose.selection + 1); i++) {
                                note.getStyles().remove(bChoose.selection);
                            }
                            note.getText().insert(bChoose.selection, code);
                            for (int y = 0; y < code.length(); y++) {
                                note.getStyles().add(bChoose.selection, currentTextStyle.newTextStyle());
                            }
                            bChoose = null;
                            aChoose = null;
                            measureText();
                        } else {
                            bChoose = null;
                            aChoose = null;
                            measureText();
                        }
                    }
                }
            });
            view.findViewById(R.id.delete_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes the inclusive range from both lists; for example, start 4 and end 7
                    // remove 4 characters.
                    note.getText().delete(bChoose.selection, aChoose.selection + 1);
                    for (int i = 0; i < (aChoose.selection + 1 - bChoose.selection); i++) {
                        note.getStyles().remove(bChoose.selection);
                    }
                    bChoose = null;
                    aChoose = null;
                    measureText();
                }
            });
            view.findViewById(R.id.share_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            final Button highLightBtn = view.findViewById(R.id.high_light_btn);
            highLightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose != null && aChoose != null) {

                        // Adds or removes highlight on every selected character, depending on the
                        // button label. Only a redraw follows, because highlight doesn't change
                        // layout.
                        boolean isAddStyle = highLightBtn.getText().toString().equals(getContext().getString(R.string.add_high_light));
                        for (int i = 0; i < aChoose.selection + 1 - bChoose.selection; i++) {
                            note.getStyles().get(i + bChoose.selection).isHighLight = isAddStyle;
                        }
                        aChoose = null;
                        bChoose = null;
                        if (onMeasureTextListener != null) onMeasureTextListener.measureTextListener(note);
                        invalidate();
                    }
                }
            });
            view.findViewById(R.id.read_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            view.findViewById(R.id.check_btn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        if (enable) {
            // A new y dismisses the menu and reshows it there; the same y only reshows it if it
            // was closed.
            if (this.currentChooseMenuY != y) {
                int height = ((FrameLayout) getParentView().getParentView().getParent()).getTop();
                currentChooseMenuY = y;
                chooseMenu.dismiss();
                chooseMenu.getContentView().findViewById(R.id.main_layout).setVisibility(VISIBLE);
                chooseMenu.getContentView().findViewById(R.id.more_layout).setVisibility(GONE);
                chooseMenu.showAtLocation(this, Gravity.TOP, 0, currentChooseMenuY - getParentView().getParentView().getNoteScrollY() + height);
            } else if (!chooseMenu.isShowing()) {
                int height = ((FrameLayout) getParentView().getParentView().getParent()).getTop();
                chooseMenu.showAtLocation(this, Gravity.TOP, 0, currentChooseMenuY - getParentView().getParentView().getNoteScrollY() + height);
                chooseMenu.getContentView().findViewById(R.id.main_layout).setVisibility(VISIBLE);
                chooseMenu.getContentView().findViewById(R.id.more_layout).setVisibility(GONE);
            }
            boolean isHighLight = true;
            for (int i = bChoose.selection; i <= aChoose.selection; i++) {
                if (!note.getStyles().get(i).isHighLight) {
                    isHighLight = false;
                    break;
                }
            }
            if (isHighLight) {
                ((Button) chooseMenu.getContentView().findViewById(R.id.high_light_btn)).setText(getContext().getString(R.string.remove_high_light));
            } else {
                ((Button) chooseMenu.getContentView().findViewById(R.id.high_light_btn)).setText(getContext().getString(R.string.add_high_light));
            }

        } else {
            chooseMenu.dismiss();
        }

        return chooseMenu;
    }


    /**
     * Applies one attribute from textStyle to every character of the range, end inclusive: 0
     * colour, 1 and 2 size, 3 bold, 4 italic, 5 underline, 6 strike. Any other type changes
     * nothing.
     */
    public void changeChooseTextStyle(int type, TextStyle textStyle) {
        if ((bChoose == null | aChoose == null)) return;
        // Returns when there is no range or when the start lies past the end.
        if (bChoose.selection >= aChoose.selection + 1) return;
        switch (type) {
            case 0:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    note.getStyles().get(i).color = textStyle.color;
                }
                invalidate();
                break;
            case 1:
            case 2:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    // Size, bold and italic changes alter layout, so cases 1 to 4 re-measure. The
                    // others just redraw.
                    note.getStyles().get(i).size = textStyle.size;
                }
                measureText();
                break;
            case 3:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    note.getStyles().get(i).isBold = textStyle.isBold;
                }
                measureText();
                break;
            case 4:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    note.getStyles().get(i).isItalic = textStyle.isItalic;
                }
                measureText();
                break;
            case 5:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    note.getStyles().get(i).isUnderLine = textStyle.isUnderLine;
                }
                invalidate();
                break;
            case 6:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++) {
                    note.getStyles().get(i).isStrike = textStyle.isStrike;
                }
                invalidate();
                break;
        }

    }

    public boolean isChoose() {
        return bChoose != null;
    }

    /**
     * Sets the paragraph style of the caret's paragraph by writing it into the nearest newline at
     * or before the caret; with no such newline, index 0 gets it. A quote indent is removed first,
     * so leaving a quote does not keep its 20 px.
     */
    public void addPartStyle(int partStyle) {
        int temp = currentSelection;
        selectionX = selectionY = -1;
        while (true) {
            if (temp <= -1) break;
            if (note.getText().substring(temp, temp + 1).equals("\n")) {
                TextStyle textStyle = note.getStyles().get(temp);
                if (textStyle.partStyle == PART_QUOTE) textStyle.baseX -= 20;
                note.getStyles().get(temp).partStyle = partStyle;
                break;
            } else if (temp == 0) {
                note.getStyles().get(temp).partStyle = partStyle;
            }
            temp--;
        }
        measureText();
    }

    /**
     * Gives the caret's paragraph a title size. start is the nearest newline at or before the
     * caret (1 when that newline is at index 0, 0 when there is none). count is the next newline
     * after the caret, or the last index. Every size from start to count is set from
     * TextStyle.newTitleStyle(type).
     */
    public void addTitleStyle(int type) {
        int start = currentSelection;
        if(start==-1) return;

        selectionX = selectionY = -1;

        while (true) {
            if (start <= -1) {
                start = 0;
                break;
            }
            if (note.getText().substring(start, start + 1).equals("\n")) {
                if (start == 0) start = 1;
                break;
            }
            start--;
        }

        int count = currentSelection;
        int last = 0;
        while (true) {
            if (count >= note.getStyles().size()) {
                count = last;
                break;
            }
            if (count > currentSelection && note.getText().substring(count, count + 1).equals("\n")) {
                if (count == 0) count = 1;
                break;
            }
            if (count == note.getStyles().size() - 1) last = count;
            count++;
        }

        TextStyle textStyle = null;
        switch (type) {
            case 0:
                textStyle = TextStyle.newTitleStyle(0, getContext());
                break;
            case 1:
                textStyle = TextStyle.newTitleStyle(1, getContext());
                break;
            case 2:
                textStyle = TextStyle.newTitleStyle(2, getContext());
                break;
            case 3:
                textStyle = TextStyle.newTitleStyle(3, getContext());
                break;
            case 4:
                textStyle = TextStyle.newTitleStyle(4, getContext());
                break;
        }

        for (int i = start; i <= count; i++) {
            if (i < note.getStyles().size())
                note.getStyles().get(i).size = textStyle.size;
        }

        /**
         * 调整当前输入标题不亮
         */
        currentTextStyle.isHighLight = false;
        // currentTextStyle is refreshed from the caret so typing continues in the title size.
        initCurrentTextStyle(currentSelection);
        // The text is re-measured only when the span covers two or more characters.
        if (count - start > 0) measureText();
    }

    /**
     * Inserts a split line as two newlines after the caret. The first has PART_SPLIT and size
     * MIN_LINE_HEIGHT and draws the rule; the second has size MIN_LINE_HEIGHT and starts the
     * following line. The caret lands on the second, and onDelete recognises the pair by these
     * values.
     */
    public void addSplit() {
        if (currentSelection == -1) return;
        note.getText().insert(currentSelection + 1, "\n\n");
        TextStyle textStyle = currentTextStyle.newTextStyle();
        textStyle.size = MIN_LINE_HEIGHT;
        textStyle.partStyle = PART_SPLIT;
        note.getStyles().add(currentSelection + 1, textStyle);
        textStyle = currentTextStyle.newTextStyle();
        textStyle.size = MIN_LINE_HEIGHT;
        note.getStyles().add(currentSelection + 2, textStyle);
        currentSelection += 2;
        measureText();
    }

    /**
     * Toggles quote on the caret's paragraph by switching its newline between PART_QUOTE with 20
     * px more indent and PART_NORMAL with the 20 px removed. A caret in a first paragraph with no
     * newline before it changes nothing.
     */
    public void addQuote() {
        int start = currentSelection;
        while (true) {
            if (start <= -1) break;
            if (note.getText().substring(start, start + 1).equals("\n")) {
                TextStyle textStyle = note.getStyles().get(start);
                if (textStyle.partStyle == PART_QUOTE) {
                    textStyle.baseX -= 20;
                    textStyle.partStyle = PART_NORMAL;
                } else {
                    textStyle.baseX += 20;
                    textStyle.partStyle = PART_QUOTE;
                }
                measureText();
                break;
            }
            start--;
        }
    }

    /**
     * Shifts the caret's paragraph indent by the given pixels. Moving right stops once the indent
     * reaches two thirds of the width (720 px on a 1080 px screen). Moving left works only above
     * 0, or above 60 for a quote; at or below that, the indent snaps to 0, or 30 for a quote.
     */
    public void horizontalTranslate(int horizontalTranslate) {
        int start = currentSelection;
        selectionX = selectionY = -1;
        while (true) {
            if (start <= -1) break;
            if (note.getText().substring(start, start + 1).equals("\n")) {
                TextStyle textStyle = note.getStyles().get(start);
                if (horizontalTranslate > 0) {
                    if (textStyle.baseX < 2 * (width / 3)) {
                        textStyle.baseX += horizontalTranslate;
                    }
                } else {
                    if (textStyle.baseX > (textStyle.partStyle == PART_QUOTE ? 60 : 0)) {
                        textStyle.baseX += horizontalTranslate;
                    } else {
                        textStyle.baseX = textStyle.partStyle == PART_QUOTE ? 30 : 0;
                    }
                }
                break;
            }
            start--;
        }
        measureText();
    }

    /**
     * Inserts text after the caret, with every character's style carrying url. editSuperUrl and
     * getSuperContent treat a run of adjacent linked characters as one link.
     */
    public void addSuperUrl(String text, String url) {
        if (currentSelection == -1) return;
        note.getText().insert(currentSelection + 1, text);
        for (int i = 0; i < text.length(); i++) {
            TextStyle textStyle = currentTextStyle.newTextStyle();
            textStyle.url = url;
            note.getStyles().add(currentSelection + 1, textStyle);
        }
        currentSelection += text.length();
        measureText();
    }

    /**
     * Runs after the current event has been handled. It finds the character under x, y, moves the
     * caret beside it by the same one-third rule as measureSelection, and reports a link there.
     * For italic glyphs, a tenth of their size is added to the hit width.
     */
    public void checkSuperUrlTouch(int x, int y) {
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < note.getText().length(); i++) {
                    TextStyle textStyle = note.getStyles().get(i);
                    TextPaint textPainByStyle = TextStyle.getTextPainByStyle(textStyle);
                    String text = note.getText().substring(i, i + 1);
                    float[] width0 = new float[1];
                    textPainByStyle.getTextWidths(text, width0);
                    int textWidth = textStyle.isItalic ? (int) width0[0] + textStyle.size / 10 : (int) width0[0];
                    int textHeight = (int) (textPainByStyle.getFontMetrics().bottom - textPainByStyle.getFontMetrics().top);
                    if (!isDrawSelection && textStyle.drawX < x && textStyle.drawX + textWidth > x && textStyle.drawY + textPainByStyle.getFontMetrics().descent > y && textStyle.drawY - textHeight < y && !text.equals("\n")) {
                        if (x - textStyle.drawX > textWidth / 3) {
                            currentSelection = i;
                        } else {
                            currentSelection = i - 1;
                        }
                        // A caret before the first character (-1) has no character and so no link.
                        if (currentSelection >= 0 && note.getStyles().get(currentSelection).url != null && onSuperURLListener != null) {
                            onSuperURLListener.superURLListener(note.getStyles().get(currentSelection).url, currentSelection);
                            isSuperUrl = true;
                        }
                        break;
                    }
                }
            }
        });

    }

    /**
     * Treats the unbroken run of linked characters around the index as one link and gives each of
     * them the new url. With content, the run is replaced by content through addSuperUrl, with the
     * caret placed just before the run. Without content, only a redraw follows.
     */
    public void editSuperUrl(int currentSelection, String url, String content) {
        // If the run reaches the last character, end stays at the last index.
        int end = note.getStyles().size() - 1;
        for (int i = currentSelection; i < note.getStyles().size(); i++) {
            if (note.getStyles().get(i).url == null) {
                end = i - 1;
                break;
            } else {
                note.getStyles().get(i).url = url;
            }
        }
        // If the run reaches index 0, begin stays at 0.
        int begin = 0;
        for (int i = currentSelection - 1; i >= 0; i--) {
            if (note.getStyles().get(i).url == null) {
                begin = i + 1;
                break;
            } else {
                note.getStyles().get(i).url = url;
            }
        }
        if (content != null) {
            note.getText().delete(begin, end + 1);
            for (int i = begin; i <= end; i++) {
                note.getStyles().remove(begin);
            }
            this.currentSelection = begin - 1;
            addSuperUrl(content, url);
            measureText();
        } else {
            invalidate();
        }

    }

    /**
     * Rebuilds a link's visible text by collecting the linked run forward from the index, then
     * prepending the linked characters before it.
     */
    public String getSuperContent(int currentSelection) {
        StringBuilder content = new StringBuilder();
        for (int i = currentSelection; i < note.getStyles().size(); i++) {
            if (note.getStyles().get(i).url == null) {
                break;
            } else {
                content.append(note.getText().subSequence(i, i + 1));
            }
        }

        for (int i = currentSelection - 1; i >= 0; i--) {
            if (note.getStyles().get(i).url == null) {
                break;
            } else {
                content.insert(0, note.getText().subSequence(i, i + 1));
            }
        }
        return content.toString();
    }

    /**
     * Returns an empty string when the index is out of range or the character carries no link.
     */
    public String getSuperUrl(int currentSelection) {
        if (note.getStyles().size() > currentSelection && note.getStyles().get(currentSelection).url != null) {
            return note.getStyles().get(currentSelection).url;
        }
        return "";
    }


    /**
     * Returning true without forwarding the request stops the parent from scrolling to the caret;
     * caret scrolling goes through mainFrameScroll instead.
     */
    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        return true;
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        return true;
    }

    /**
     * initView already registers, so the check avoids a second registration when the view is
     * attached again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sizes the view to the screen width and pageNum pages. On first measure it installs the
     * scroll listener that keeps the drawing window around the visible area and reports page
     * progress.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = WindowUtil.WINDOWS_WIDTH;
        pageHeight = width * 297 / 210;
        //预留最后一行距离
        if (pageNum == 2 && note != null && note.getStyles().size() > 0) {

            // While pageNum is still the initial 2, the page count is checked against the last
            // character's position, as in measureText.
            TextStyle endTextStyle = note.getStyles().get(note.getStyles().size() - 1);
            if (endTextStyle.drawY > this.height - pageHeight) {
                pageNum = (int) (endTextStyle.drawY / pageHeight + 2);
            } else if (endTextStyle.drawY < this.height - pageHeight - pageHeight) {
                pageNum--;
            }
        }
        height = pageHeight * pageNum;
        setMeasuredDimension(width, height);
        // The listener is installed only when the scroll view has none, which makes it a one-time
        // step.
        if (getParentView().getParentView().getMOnScrollChanged() == null) {
            // mixDistance is a tenth of the screen height and maxDistance two thirds of it. The
            // first drawing window is the top screen plus a tenth.
            final int mixDistance = WindowUtil.WINDOWS_HEIGHT / 10;
            final int maxDistance = (WindowUtil.WINDOWS_HEIGHT / 3) * 2;
            currentDrawBottom = WindowUtil.WINDOWS_HEIGHT + mixDistance;
            getParentView().getParentView().setMOnScrollChanged(new NoteScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                    //向上滑动
                    if ((y - currentDrawTop) < mixDistance) {
                        // When the viewport top comes within a tenth of a screen of the window
                        // top, or its bottom within a tenth of the window bottom, the window is
                        // recentred with two thirds of a screen of margin on each side and the
                        // view is redrawn.
                        currentDrawTop = y - maxDistance;
                        currentDrawBottom = y + WindowUtil.WINDOWS_HEIGHT + maxDistance;
                        invalidate();
                    }
                    if (currentDrawBottom - y - WindowUtil.WINDOWS_HEIGHT < mixDistance) {
                        currentDrawTop = y - maxDistance;
                        currentDrawBottom = y + WindowUtil.WINDOWS_HEIGHT + maxDistance;
                        invalidate();
                    }
                    // The current page is 1-based and switches at each half page. Example: with
                    // 1527 px pages and y 800, (800 + 763) / 1527 + 1 = 2.
                    if (onProgressListener != null) {
                        onProgressListener.onProgress((y + pageHeight / 2) / pageHeight + 1, pageNum);
                    }
                }
            });
        }
    }

    /**
     * A frame move puts the caret at index 0 and hides the keyboard before the text is laid out
     * again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(FrameMoveEvent msg) {
        currentSelection = 0;
        selectionX = selectionY = -1;
        setSoftInputShow(false);
        measureText();

    }

    /**
     * Stored as given; typed characters then get their styles from its newTextStyle().
     */
    public void setCurrentTextStyle(TextStyle currentTextStyle) {
        this.currentTextStyle = currentTextStyle;
    }

    public Note getNote() {
        return note;
    }

    private OnInvalidateListener onInvalidateListener;

    public void setOnInvalidateListener(OnInvalidateListener onInvalidateListener) {
        this.onInvalidateListener = onInvalidateListener;
    }

    /**
     * Keyboard height in pixels, used to keep the caret and the end handle above the keyboard.
     */
    public void setKeyBoardHeight(int keyBoardHeight) {
        this.keyBoardHeight = keyBoardHeight;
    }

    public int getKeyBordHeight() {
        return keyBoardHeight;
    }

    private OnPartStyleChangListener onPartStyleChangListener;


    public void setOnPartStyleChangListener(OnPartStyleChangListener onPartStyleChangListener) {
        this.onPartStyleChangListener = onPartStyleChangListener;
    }

    public TextStyle getCurrentTextStyle() {
        return currentTextStyle;
    }

    private OnSuperURLListener onSuperURLListener;

    public void setOnSuperURLListener(OnSuperURLListener onSuperURLListener) {
        this.onSuperURLListener = onSuperURLListener;
    }

    public OnPartStyleChangListener getOnPartStyleChangListener() {
        return onPartStyleChangListener;
    }

    public void setOnMeasureTextListener(OnMeasureTextListener onMeasureTextListener) {
        this.onMeasureTextListener = onMeasureTextListener;
    }

    private OnProgressListener onProgressListener;

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    public void setExport(boolean export) {
        isExport = export;
    }

    /**
     * Returns a listener that does nothing when none is set, so callers need no null check.
     */
    public OnMeasureTextListener getOnMeasureTextListener() {
        if (onMeasureTextListener == null)
            return new OnMeasureTextListener() {
                @Override
                public void measureTextListener(Note note) {
                }
            };
        return onMeasureTextListener;
    }

    /**
     * Receives the current 1-based page and the page count while scrolling.
     */
    public interface OnProgressListener {
        void onProgress(int progress, int total);
    }

}
