/*
 * Implements a rich-text note editor view that keeps the characters and a parallel list of
 * per-character TextStyle objects in a TextBox, then lays out and paints every character itself.
 * Keyboard callbacks (onInput, onEnter, onDelete) and popup-menu actions change the text and the
 * style list together. measureText then computes each character's drawX, drawY and bHeight,
 * wrapping lines, keeping lines off page edges and indenting list paragraphs. onDraw paints
 * highlight backgrounds, and onDrawForeground paints the text, list markers, caret, range shading
 * and page lines. A tap only stores selectionX/selectionY, and the next draw pass turns that point
 * into currentSelection, so touch handling, layout and drawing share the caret, the two Choose
 * handles and the queued selections list.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.milevio.norberen.R;
import com.milevio.norberen.been.Choose;
import com.milevio.norberen.been.Selection;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.been.TextStyle;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.SPUtil;
import com.milevio.norberen.utils.VibratorUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnFullPageListener;
import com.milevio.norberen.widget.widgetInterface.OnInvalidateListener;
import com.milevio.norberen.widget.widgetInterface.OnPartStyleChangListener;
import com.milevio.norberen.widget.widgetInterface.OnSuperURLListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑主视图
 */

public abstract class MyEditText extends InputView {

    /**
     * Vertical step added for every wrapped line and every newline in measureText. It is also the
     * starting line height, which taller glyphs on a line then raise.
     */
    public static final int MIN_LINE_HEIGHT = 70;//最小行高

    /**
     * Paragraph style values kept in the partStyle of the newline that starts a paragraph:
     * PART_CHECK reserves room for a checkbox, PART_DEL draws a dot, PART_NUM draws a running
     * number and PART_NORMAL draws nothing. dealWithPart and mainDrawText both switch on these
     * values.
     */
    public static final int PART_CHECK = 0;
    public static final int PART_DEL = 1;
    public static final int PART_NORMAL = -1;
    public static final int PART_NUM = 2;

    /**
     * Caret menu (select, select all, paste), built once by setEditPopupMenuShowEnable and then
     * reused.
     */
    protected PopupWindow editMenu;//编辑菜单

    /**
     * Page height in pixels. measureText keeps text lines away from multiples of it, and
     * drawPageLine rules a line at each multiple.
     */
    protected int pageHeight;//页面高度
    /**
     * Range menu (cut, copy, paste, delete, highlight), built once by setChoosePopupMenuShowEnable
     * and shown while a range exists.
     */
    protected PopupWindow chooseMenu;//选择菜单

    protected int height;//视图高度
    protected int width;//视图宽度

    //复制粘贴部分：是用户自定义的文本对象-------------------------------------

    protected TextBox textBoxNote;//数据视图
    /**
     * Read from preferences in initView. When true, a tap below the last line appends empty lines
     * down to the tap. When false, the tap only moves the caret to the last character.
     */
    private boolean anywhereInputEnable = true;//任意处输入功能

    //函数部分-----------------------------------------------------------------

    protected OnFullPageListener onFullPageListener;
    protected OnInvalidateListener onInvalidateListener;
    protected OnPartStyleChangListener onPartStyleChangListener;
    protected OnSuperURLListener onSuperURLListener;

    //绘制用到的属性-------------------------------------------------------------

    protected int baseX = 0;//基础坐标

    protected boolean isInput = false;//是否由输入法触发
    /**
     * Set by a keyboard delete so that the new layout runs in the next onDraw instead of inside
     * onDelete.
     */
    protected boolean isDel = false;//是否执行删除时重测
    /**
     * Set by a tap that opens the keyboard. The next draw that places the caret reloads
     * currentTextStyle from the text next to it and clears the flag.
     */
    private boolean isTouch = false;//是否触摸开启了输入法

    /**
     * Time of the last press. checkDoubleClick compares it with the current time to decide when a
     * held touch opens the edit menu.
     */
    protected long firClick;//当前第一次点击的下落时间
    protected long secClick;//当前第二次点击的下落时间
    /**
     * Time of the last ACTION_DOWN. A release within 100 ms of it counts as a quick tap, which
     * drops a range whose handles were not grabbed.
     */
    private long isMoveTime = 0;//按下的时间

    protected int selectBottom = 0;//选择的区域的底端位置

    /**
     * Layout pen position used while measureText walks the text. After a pass, currentY is the top
     * of the last line, and taps below it count as taps beyond the text.
     */
    protected float currentX = 0;//当前绘制进度X
    protected float currentY = 0;//当前绘制进度Y

    /**
     * Index of the character the caret sits after, so typed text goes in at currentSelection + 1.
     * The value -1 means no caret; a tap sets it to -1 until the draw pass hit-tests the tap and
     * picks the new index.
     */
    protected int currentSelection = -1;//当前选区
    /**
     * Set by onDelete to two less than the index it deleted at.
     */
    protected int tempSelection = -1;//暂存选区
    /**
     * Paragraph style given to each newline that onEnter inserts, so a list style carries on into
     * the next paragraph.
     */
    public int currentPartStyle = PART_NORMAL;

    /**
     * While true, drawSelection moves the edit menu to the caret on every frame, and onTouchEvent
     * consumes ACTION_UP without moving the caret. The edit menu's dismiss listener clears it
     * again.
     */
    protected boolean isOpenEditMenu = false;//是否打开了编辑面板
    /**
     * Last position where the edit menu was shown. A value of -1 after dismissal makes sure the
     * next show request is not skipped.
     */
    protected int editMenuX = 0, editMenuY = 0;//编辑菜单位置

    protected Map<String, FrameMoveEvent.EventView> eventViewMap = new HashMap<>();//事件信息

    protected int clickTime = 0;//点击次数
    /**
     * While true the view is in scroll mode. Touches only check for link taps, the caret bar is
     * not painted, and a request to show the keyboard hides it instead.
     */
    public boolean isDrag = true;//是否在拖动滑块

    /**
     * Template for new characters: each inserted character gets currentTextStyle.newTextStyle().
     * initCurrentTextStyle refreshes it from the text next to the caret.
     */
    protected TextStyle currentTextStyle;//当前绘制字体风格

    /**
     * True when measureText has already queued a caret rectangle. mainDrawText copies it into
     * isDrawSelection so the per-character hit test does not add a second caret.
     */
    protected boolean isMeasureDraw;//是否在测量期间绘制

    /**
     * Number of pages whose boundaries drawPageLine rules. With the default of 2, a single line is
     * drawn at pageHeight.
     */
    protected int pageNum = 2;//默认页面数量
    protected int keyBoardHeight = 0;//默认键盘高度
    /**
     * Caret rectangles queued during layout and drawing. mainDrawText paints and clears them at
     * the end of every frame, so none carry over to the next frame.
     */
    protected List<Selection> selections;//选段
    /**
     * Running number for PART_NUM paragraphs. Any other paragraph style resets it to 0, so
     * numbering restarts after a break in the list.
     */
    protected int currentPartNum = 0;//当前序号

    //绘制用到的选区属性------------------------------------------------------------------------

    protected int selectionX, selectionY;//选择点
    /**
     * Set once this frame's caret is placed, so later characters in the same pass skip their hit
     * tests. It is reset at the end of mainDrawText.
     */
    protected boolean isDrawSelection;//当前是否已经绘制了选区

    /**
     * 选择共有两种，一种是单击选择，选择一个光标，通过其进行输入操作
     * 另一种是拖动滑块选择要操作的部分
     */
    protected Choose bChoose, aChoose;

    /**
     * 当前弹出菜单的位置
     */
    protected int currentChooseMenuY;

    //Xml生成函数--------------------------------------------------------------

    public MyEditText(Context context) {
        super(context);
        // Every constructor ends in initView, so the text box, the style list and the typing style
        // exist before any input or draw callback runs.
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    //视图测量生成函数------------------------------------------------------------

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    //各种监听器的实现-------------------------------------------------------------------------------------------------------------

    protected void initView() {
        anywhereInputEnable = SPUtil.getBoolean(getContext(), "anywhere_input_enable", true);
        // Width is taken from the window width rather than the measured view width, and pageHeight
        // follows the 297:210 ratio. For a 1080 px window, integer arithmetic gives 1080 * 297 /
        // 210 = 1527.
        width = WindowUtil.WINDOWS_WIDTH;
        pageHeight = width * 297 / 210;//pagehight 默认A4宽度 可能有偏差
        setBackgroundColor(Color.WHITE);
        textBoxNote = new TextBox();
        selections = new ArrayList<>();
        // An empty preference string means no saved default, so a 15 sp style with a fixed colour
        // and no bold, italic, underline or strike is built. Otherwise the saved JSON is parsed
        // into a TextStyle with Gson.
        String defaultStyle = SPUtil.getString(getContext(), "default_style", "");
        if (defaultStyle.equals("")) {
            currentTextStyle = new TextStyle(
                    DimeUtil.sp2px(getContext(), 15),
                    Color.parseColor("#333333"),
                    false, false, false, false);
        } else {
            currentTextStyle = new Gson().fromJson(defaultStyle, TextStyle.class);
        }
        // Any focus change, gained or lost, drops the selection range so the handles and shading
        // disappear on the next draw.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                bChoose = null;
                aChoose = null;
                invalidate();
            }
        });
    }

    //监听动作实现------------------------------------------------------------------------------------------------------

    @Override
    public void onInput(String string) {
        // Without a caret there is no insertion point, so input is ignored until a tap has been
        // resolved to an index.
        if (currentSelection == -1)
            return;//初始未选择时不响应输入
        isInput = true;
        int length = string.length();
        // Newlines go through onEnter and deletions through onDelete, so bare newlines and empty
        // strings are ignored here.
        if (string.equals("\n") | string.equals(""))
            return;
        // Typing hides the edit menu so it does not stay over text that has changed.
        if (editMenu != null && editMenu.isShowing()) {
            editMenu.dismiss();
        }
        // Text and styles stay index-for-index: each inserted character gets its own style copy at
        // the same position. The three branches cover empty text, a caret before the last
        // character and a caret on the last character.
        int length1 = textBoxNote.getText().length();
        if (length1 == 0) {
            textBoxNote.getText().append(string);
            for (int i = 0; i < length; i++) {
                textBoxNote.getStyles().add(currentTextStyle.newTextStyle());
            }
            currentSelection += length;
            selectionX = -1;
            selectionY = -1;
        } else if (currentSelection != textBoxNote.getText().length() - 1) {
            // The caret sits after index currentSelection, so the text is split at
            // currentSelection + 1. For "abcd" with caret 1 the result is "ab" + input + "cd", and
            // the new styles go in at 2, 3 and so on.
            StringBuilder b1 = new StringBuilder(textBoxNote.getText().substring(0, currentSelection + 1));
            StringBuilder b2 = new StringBuilder(textBoxNote.getText().substring(currentSelection + 1, textBoxNote.getText().length()));
            textBoxNote.setText(b1.append(string).append(b2));
            for (int i = 0; i < length; i++)
                textBoxNote.getStyles().add(currentSelection + i + 1, currentTextStyle.newTextStyle());
            // Moving the caret past the inserted text and clearing the tap point stops the next
            // draw from hit-testing an old tap.
            currentSelection += length;
            selectionX = -1;
            selectionY = -1;
        } else {
            textBoxNote.getText().append(string);
            for (int i = 0; i < length; i++)
                textBoxNote.getStyles().add(currentTextStyle.newTextStyle());
            currentSelection += length;
            selectionX = -1;
            selectionY = -1;
        }
        // Layout runs before the subclass hook, so the hook sees the updated positions.
        measureText();
        onMeasureListener();
    }


    @Override
    public void onEnter() {
        if (currentSelection == -1)
            return;//初始未选择时不响应输入
        isInput = true;
        // If the caret is right after a newline that starts a list paragraph, Enter only turns
        // that paragraph back to plain and resets currentPartStyle. Nothing is inserted; a second
        // Enter then adds a newline.
        if (textBoxNote.getText().subSequence(currentSelection, currentSelection + 1).toString().equals("\n") &&
                textBoxNote.getStyles().get(currentSelection).partStyle != PART_NORMAL) {
            textBoxNote.getStyles().get(currentSelection).partStyle = PART_NORMAL;
            currentPartStyle = PART_NORMAL;
            measureText();
            return;
        }
        // In every other case a newline is inserted after the caret, using a style copy whose
        // partStyle is currentPartStyle. The same insertion is written out separately for the
        // middle, end and empty-text cases.
        if (textBoxNote.getText().length() > 0) {
            if (currentSelection != textBoxNote.getText().length() - 1) {
                StringBuilder b1 = new StringBuilder(textBoxNote.getText().substring(0, currentSelection + 1));
                StringBuilder b2 = new StringBuilder(textBoxNote.getText().substring(currentSelection + 1, textBoxNote.getText().length()));
                textBoxNote.setText(b1.append("\n").append(b2));
                TextStyle textStyle = currentTextStyle.newTextStyle();
                textStyle.partStyle = currentPartStyle;
                textBoxNote.getStyles().add(currentSelection + 1, textStyle);
                currentSelection++;
                selectionX = -1;
                selectionY = -1;
            } else {
                TextStyle textStyle = currentTextStyle.newTextStyle();
                textStyle.partStyle = currentPartStyle;
                textBoxNote.getText().append("\n");
                textBoxNote.getStyles().add(textStyle);
                currentSelection++;
                selectionX = -1;
                selectionY = -1;
            }
            measureText();
        } else {
            TextStyle textStyle = currentTextStyle.newTextStyle();
            textStyle.partStyle = currentPartStyle;
            textBoxNote.getText().append("\n");
            textBoxNote.getStyles().add(textStyle);
            currentSelection++;
            selectionX = -1;
            selectionY = -1;
            measureText();
        }
        onMeasureListener();
    }

    @Override
    public void onDelete(int times, boolean input) {
        if (currentSelection == -1)
            return;//初始未选择时不响应输入
        // times is the number of characters to remove. input says whether the keyboard triggered
        // the call, and it decides whether this method redraws.
        isInput = input;
        boolean isDeleted = false;
        // Deletion stops once one character remains and never removes index 0. Each step removes
        // the character at the caret and its style, then moves the caret back one. Example: length
        // 5, caret 4, times 10 deletes at 4, 3, 2 and 1, then stops with caret 0.
        for (int i = 0; i < times && textBoxNote.getText().length() > 1; i++) {
            if (currentSelection != -1 && currentSelection != 0) {
                textBoxNote.getText().deleteCharAt(currentSelection);
                textBoxNote.getStyles().remove(currentSelection);
                tempSelection = currentSelection - 2;
                currentSelection--;
                selectionX = -1;
                selectionY = -1;
                isDel = input;
                isDeleted = true;
            }
        }
        // No layout runs here: isDel makes the next onDraw call measureText. With input false
        // nothing is redrawn, so the caller has to trigger a new layout.
        if (input && isDeleted) {
            invalidate();
            onMeasureListener();
        }
    }

    public void setText(TextBox textBox) {
        this.textBoxNote = textBox;
        // The listener is told the character count without newlines before the new box is laid
        // out.
        if (onInvalidateListener != null)
            onInvalidateListener.invalidateListener(
                    textBox.getText().toString()
                            .replace("\n", "").length());
        measureText();
    }

    //绘制函数------------------------------------------------------------------------------------------------------------------------

    /**
     * 绘制选区
     *
     * @param canvas 当前画布
     * @param left   左侧
     * @param top    顶侧
     * @param right  右侧
     * @param bottom 底侧
     */
    protected void drawSelection(Canvas canvas, int left, int top, int right, int bottom) {
        // Nothing is drawn when there is no caret and no range.
        if (currentSelection == -1 && aChoose == null && bChoose == null)
            return;
        // The caret bar is painted in the primary colour, but only while the view has focus and is
        // not in scroll mode.
        if (hasFocus() && !isDrag) {
            Paint mPaint = new Paint();
            mPaint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        // While the edit menu is open it follows the caret's left and bottom edges.
        // setEditPopupMenuShowEnable re-shows it only when both coordinates have changed.
        if (isOpenEditMenu) {
            setEditPopupMenuShowEnable(true, left, bottom);
        }
        this.selectBottom = bottom;
    }

    /**
     * Walks the whole text and stores a position for every character; mainDrawText later draws
     * from these stored values. It starts by resetting the pen, clearing queued carets and the
     * list counter, and reporting the count of non-newline characters.
     */
    protected void measureText() {
        currentX = 0;
        currentY = 0;
        selections.clear();//清除上次测量的选段区域
        int heightOffset = MIN_LINE_HEIGHT;
        if (onInvalidateListener != null)
            onInvalidateListener.invalidateListener(
                    textBoxNote.getText().toString()
                            .replace("\n", "").length());
        isMeasureDraw = false;
        currentPartNum = 0;

        // lineHeight is the tallest glyph height seen so far on the current line, starting at
        // MIN_LINE_HEIGHT. Each character records it in bHeight.
        float lineHeight = heightOffset;
        for (int i = 0; i < textBoxNote.getText().length(); i++) {
            String str = textBoxNote.getText().substring(i, i + 1);
            // Characters past the end of the style list are not laid out, so layout stops at the
            // style count.
            if (i > textBoxNote.getStyles().size() - 1)
                break;
            TextStyle textStyle = textBoxNote.getStyles().get(i);
            // A fresh paint per character mirrors that character's style, so width and height come
            // from its own size and typeface.
            TextPaint mPaint = new TextPaint();//创建paint
            mPaint.setTextSize(textStyle.size);
            mPaint.setColor(textStyle.color);
            Typeface typeface;
            if (textStyle.isBold & !textStyle.isItalic) {
                typeface = Typeface.create("s", Typeface.BOLD);
            } else if (textStyle.isItalic & !textStyle.isBold) {
                typeface = Typeface.create("s", Typeface.ITALIC);
            } else if (textStyle.isItalic & textStyle.isBold) {
                typeface = Typeface.create("s", Typeface.BOLD_ITALIC);
            } else {
                typeface = Typeface.create("s", Typeface.NORMAL);
            }
            mPaint.setUnderlineText(textStyle.isUnderLine);
            mPaint.setStrikeThruText(textStyle.isStrike);

            mPaint.setTypeface(typeface);
            float[] textWidth = new float[1];
            mPaint.getTextWidths(str, textWidth);

            // width is the advance of this one character. height is the full font box from top to
            // bottom, and it decides whether the line has to grow.
            int width = (int) textWidth[0];//当前字宽

            int height = (int) (mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top);

            float bottom = mPaint.getFontMetrics().descent;
            float top = mPaint.getFontMetrics().ascent;
            // A newline loads its own baseX, so the indent it carries applies to the paragraph it
            // starts.
            if (str.equals("\n")) {
                baseX = textStyle.baseX;
            }
            // currentX is 0 only before the first character, so the first line starts at the box's
            // baseX plus the indent.
            if (currentX == 0) {
                currentX = textBoxNote.getBaseX() + baseX;
            }
            // The line wraps when this glyph plus a 20 px margin would pass the layout width.
            if (currentX > this.width - width - 20) {
                currentY += heightOffset;
                // The new line is nudged down in 5 px steps until it is at least lineHeight below
                // a page top and at least 30 px above the page bottom. With pageHeight 1527,
                // lineHeight 70 and currentY 1510, it stops at 1600, which is 73 px into the next
                // page.
                while (currentY % pageHeight < lineHeight
                        || pageHeight - currentY % pageHeight < 30) {
                    currentY += 5;
                }
                currentX = baseX + textBoxNote.getBaseX();
                lineHeight = heightOffset;
            }
            // A glyph taller than the line so far moves the line down by the difference, applies
            // the same page-edge nudge, and then walks back over the line. Every character that
            // still has the old y gets the new one.
            if (height > lineHeight && !str.equals("\n")) {
                //字高超过当前行高时，整行下移并重新测量
                float lastY = currentY;
                currentY += (height - lineHeight);
                while (currentY % pageHeight < height || pageHeight - currentY % pageHeight < 30) {
                    currentY += 5;
                }
                // When the walk reaches a character on an earlier line, dealWithPart resets
                // currentX for that character's style and the loop resumes after it, so the whole
                // line is laid out again. If the caret is among the moved characters, any queued
                // caret is dropped.
                int pL = i;
                for (int k = i; k >= 0; k--) {
                    if (k == currentSelection) {
                        isMeasureDraw = false;
                        selections.clear();
                    }
                    TextStyle textStyle1 = textBoxNote.getStyles().get(k);
                    if (textStyle1.drawY == lastY) {
                        textStyle1.drawY = currentY;
                    } else if (i != k) {
                        dealWithPart(textStyle1, k);
                        pL = k;
                        break;
                    } else {
                        textStyle1.drawY = currentY;
                        pL = k - 1;
                    }
                }
                // The loop's i++ restarts at pL + 1. Because lineHeight now equals height, the
                // characters laid out again do not trigger this branch a second time.
                i = pL;
                lineHeight = height;
            } else if (str.equals("\n")) {
                textStyle.bHeight = lineHeight;
                textStyle.drawY = currentY;
                textStyle.drawX = currentX;
                currentY += heightOffset;
                while (currentY % pageHeight < lineHeight
                        || pageHeight - currentY % pageHeight < 30) {
                    currentY += 5;
                }
                currentX = baseX + textBoxNote.getBaseX();
                currentY += (height - heightOffset) > 0 ? (height - heightOffset) : 0;
                dealWithPart(textStyle, i);
                lineHeight = height;
            } else {
                // Ordinary characters record their position and advance the pen by their width.
                textStyle.bHeight = lineHeight;
                textStyle.drawY = currentY;
                textStyle.drawX = currentX;
                currentX += width;
            }
        }
        // After layout, a pending tap below the last line that nothing has claimed either moves
        // the caret to the end or, with anywhere input on, appends newlines to reach the tap.
        if (!isDrag && !isMeasureDraw) {
            if (selectionX != -1 && selectionY != -1 && selectionX != 0 && selectionY != 0) {

                if (selectionY > currentY) {
                    if (!anywhereInputEnable) {
                        currentSelection = textBoxNote.getText().length() - 1;
                    } else {
                        TextPaint textPaint = TextStyle.getTextPainByStyle(currentTextStyle);
                        float bottom = textPaint.getFontMetrics().bottom;
                        float top = textPaint.getFontMetrics().top;
                        float height = bottom - top;
                        // line is the gap divided by the typing font's height, with a minimum of
                        // 1. A tap 300 px below the text with a 50 px font appends 6 newlines,
                        // each with a copy of the typing style.
                        int line = (int) ((selectionY - currentY) / height);
                        line = line == 0 ? 1 : line;
                        for (int i = 0; i < line; i++) {
                            textBoxNote.getText().append("\n");
                            textBoxNote.getStyles().add(currentTextStyle.newTextStyle());
                        }
                        if (textBoxNote.getText().length() == 0) {
                            currentSelection = -1;
                            isMeasureDraw = true;
                            addSelection(0, 0, 5, (int) height);
                        }
                        // The caret goes to the last appended newline, and layout runs again so
                        // the new lines get positions. The tap point is kept for that second pass.
                        currentSelection = textBoxNote.getText().length() - 1;
                        if (line > 0) {
                            currentSelection = textBoxNote.getText().length() - 1;
                            measureText();
                            return;
                        }
                    }
                }

            }
        }
        // A range created while there was no caret (start -1) and whose end was never placed (0)
        // is discarded.
        if (aChoose != null && bChoose != null && bChoose.selection == -1 && aChoose.selection == 0) {
            aChoose = null;
            bChoose = null;
        }
        // Layout paints nothing itself; invalidate schedules the draw pass that uses the stored
        // positions.
        invalidate();
    }

    /**
     * 判断之前测量/绘制部分的一次调整
     *
     * @param textStyle 初始的样式
     * @param k         样式的序号
     */
    private void dealWithPart(TextStyle textStyle, int k) {
        // The marker is measured in the style the next line will show. That is the typing style if
        // the caret is on this character, otherwise the following character when it is not a
        // newline, otherwise this character's own style.
        TextStyle textStyle1 = textStyle;
        if (currentSelection == k)//如果当前位置的光标在换行位置前
            textStyle1 = currentTextStyle;
        else if (textBoxNote.getStyles().size() > k + 1 &&
                !textBoxNote.getText().substring(k + 1, k + 2).equals("\n"))
            textStyle1 = textBoxNote.getStyles().get(k + 1);
        TextPaint textPaint = TextStyle.getTextPainByStyle(textStyle1);
        // Sets currentX to where the next line's text starts, based on partStyle. A value outside
        // the four constants leaves currentX as it is.
        switch (textStyle.partStyle) {
            case PART_NORMAL:
                currentPartNum = 0;
                currentX = baseX + textBoxNote.getBaseX();
                break;
            case PART_DEL:
                currentPartNum = 0;
                float[] position = new float[1];
                // PART_DEL leaves room for one dot glyph in the marker's style.
                textPaint.getTextWidths("·", position);

                currentX = baseX + textBoxNote.getBaseX() + position[0];
                break;
            case PART_NUM:
                // PART_NUM counts consecutive numbered paragraphs and leaves room for the digits
                // plus one more digit width for the dot, measured from the first digit. For
                // paragraph 12 the indent is the width of "1" times 3.
                currentPartNum++;
                String current = currentPartNum + "";
                float[] num = new float[current.length()];
                textPaint.getTextWidths(current, num);
                currentX = baseX + textBoxNote.getBaseX() + num[0] * (current.length() + 1);
                break;
            case PART_CHECK:
                currentPartNum = 0;
                // PART_CHECK leaves checkBoxWidth plus a third of the font size.
                currentX = baseX + checkBoxWidth + textStyle1.size / 3 + textBoxNote.getBaseX();
                break;
        }
    }

    protected void mainDrawText(Canvas canvas) {
        // Draws each character where measureText placed it and resolves this frame's caret.
        // isDrawSelection starts true when layout already queued a caret.
        isDrawSelection = isMeasureDraw;
        currentPartNum = 0;
        // These locals hold the paragraph style of the latest newline drawn and of the one before
        // it, for the part-style listener.
        int currentPartStyle = PART_NORMAL;
        int lastPartStyle = PART_NORMAL;
        boolean isPost = false;
        for (int i = 0; i < textBoxNote.getText().length(); i++) {
            String str = textBoxNote.getText().substring(i, i + 1);
            if (i > textBoxNote.getStyles().size() - 1)
                break;
            TextStyle textStyle = textBoxNote.getStyles().get(i);
            TextPaint mPaint = TextStyle.getTextPainByStyle(textStyle);
            float[] textWidth = new float[1];
            mPaint.getTextWidths(str, textWidth);

            int width = (int) textWidth[0];//当前字宽

            int top1 = (int) (mPaint.getFontMetrics().descent - mPaint.getFontMetrics().ascent);//字体上移
            int top2 = (int) (mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top);//字体高度

            // Highlighted text is drawn in a fixed colour over the background that drawHighLight
            // painted in onDraw.
            if (textStyle.isHighLight) {
                mPaint.setColor(Color.parseColor("#815732"));
            }
            //如果不是换行符
            if (!str.equals("\n")) {
                canvas.drawText(str, textStyle.drawX, textStyle.drawY, mPaint);
            } else {
                // A newline draws the marker for the paragraph it starts at that paragraph's
                // indent. The marker sits on the next character's baseline, or one line height
                // below the newline when the newline is the last character.
                lastPartStyle = currentPartStyle;
                currentPartStyle = textStyle.partStyle;
                float position = textStyle.baseX + textBoxNote.getBaseX();
                TextStyle textStyle1 = textStyle;
                if (currentSelection == i)//如果当前位置的光标在换行位置前
                    textStyle1 = currentTextStyle;
                else if (textBoxNote.getStyles().size() > i + 1 &&
                        !textBoxNote.getText().substring(i + 1, i + 2).equals("\n"))
                    textStyle1 = textBoxNote.getStyles().get(i + 1);
                TextPaint textPaint = TextStyle.getTextPainByStyle(textStyle1);
                //如果是换行
                switch (textStyle.partStyle) {
                    case PART_NORMAL://清空计数
                        currentPartNum = 0;
                        break;
                    case PART_DEL:
                        currentPartNum = 0;
                        canvas.drawText("·", position,
                                textBoxNote.getStyles().size() > i + 1 ?
                                        textBoxNote.getStyles().get(i + 1).drawY :
                                        textStyle.drawY + textStyle.bHeight, textPaint);
                        break;
                    case PART_NUM:
                        // The counter advances in the same order as in dealWithPart, so the number
                        // drawn is the one whose width was reserved.
                        currentPartNum++;
                        canvas.drawText(currentPartNum + ".", position,
                                textBoxNote.getStyles().size() > i + 1 ?
                                        textBoxNote.getStyles().get(i + 1).drawY :
                                        textStyle.drawY + textStyle.bHeight, textPaint);
                        break;
                    case PART_CHECK:
                        currentPartNum = 0;

                        float offset;
                        float fontHeight;
                        float offsetY;
                        // Finds the checkbox's vertical centre. It takes the baseline of the next
                        // character, or the line after this newline, and raises it by half of the
                        // font box minus its offset; t is then half a box above that centre.
                        if (textBoxNote.getStyles().size() > i + 1) {
                            //取下一个样式的位置
                            offsetY = textBoxNote.getStyles().get(i + 1).drawY;
                            fontHeight = textBoxNote.getStyles().get(i + 1).getTextHeight();
                            offset = textBoxNote.getStyles().get(i + 1).getTextHeight()
                                    - textBoxNote.getStyles().get(i + 1).getWorkHeight();
                        } else {
                            //没有下一个样式时按当前样式计算
                            offset = textStyle.getTextHeight()
                                    - textStyle.getWorkHeight();
                            fontHeight = textStyle.bHeight;
                            offsetY = textStyle.drawY + textStyle.bHeight;
                        }
                        offsetY -= (fontHeight - offset) / 2;//使符号位于底部
                        int t = (int) (offsetY - checkBoxWidth / 2.0F);//移动至二分之一处
                        // A pending tap inside the box, with 20 px of slack on the left, flips
                        // isCheck. It also marks the caret as placed, so the same tap does not
                        // move the caret.
                        if (selectionX != -1 && selectionY != -1) {
                            if (selectionY > t && selectionY < (t + checkBoxWidth)) {
                                if (selectionX > position - 20 && selectionX < position + checkBoxWidth) {
                                    textStyle.isCheck = !textStyle.isCheck;
                                    isDrawSelection = true;
                                }
                            }
                        }

                        break;
                }
            }
            // The per-character caret hit test is skipped while scrolling or while a range exists.
            if (!isDrag && bChoose == null) {
                measureSelection(canvas, i, str, width, top1, mPaint, textStyle.bHeight == 0 ? top2 : textStyle.bHeight,
                        textStyle.drawX, textStyle.drawY);
            }

            // The part-style listener is called at most once per frame, after the caret is placed.
            // After a tap, the typing style is reloaded from the caret first.
            if (!isPost && isDrawSelection && onPartStyleChangListener != null && hasFocus()) {
                if (isTouch) {
                    initCurrentTextStyle(currentSelection);
                    isTouch = false;
                }
                if (str.equals("\n")) {
                    // A caret just before this newline belongs to the previous paragraph. Its
                    // style is in lastPartStyle, because currentPartStyle has already switched to
                    // this newline's style.
                    if (currentSelection == i - 1) {
                        onPartStyleChangListener.partStyleChangListener(lastPartStyle,
                                currentSelection == -1 ? currentTextStyle :
                                        textBoxNote.getStyles().get(currentSelection), this);
                    } else {
                        onPartStyleChangListener.partStyleChangListener(currentPartStyle,
                                currentSelection == -1 ? currentTextStyle :
                                        textBoxNote.getStyles().get(currentSelection), this);
                    }
                } else {
                    onPartStyleChangListener.partStyleChangListener(currentPartStyle,
                            currentSelection == -1 ? currentTextStyle :
                                    textBoxNote.getStyles().get(currentSelection), this);
                }
                isPost = true;
            }
            // Range handles and shading are handled for every character, after the caret test.
            drawChooseText(canvas, mPaint, i, width, top1, str, textStyle.drawX, textStyle.drawY);
        }
        // An empty box with focus and no caret found still shows a caret at the top left.
        if (hasFocus() && !isDrawSelection)
            if (textBoxNote.getText().length() == 0)
                drawSelection(canvas, 5, 0, 10, 66);
        for (int i = 0; i < selections.size(); i++) {
            Selection selection = selections.get(i);
            drawSelection(canvas, selection.l, selection.t, selection.r, selection.b);
        }
        // Per-frame state is reset here, so a tap is hit-tested in only one frame and no caret
        // rectangle is drawn twice.
        selections.clear();//清空
        isMeasureDraw = false;//重置
        isDrawSelection = false;//重置
        selectionX = -1;//重置
        selectionY = -1;//重置
    }

    /**
     * 绘制高亮部分
     *
     * @param canvas 当前画布
     */
    private void drawHighLight(Canvas canvas) {
        // Paints a fixed-colour background from ascent to descent under each highlighted
        // character, skipping spaces and newlines. It runs from onDraw, underneath the foreground
        // text.
        for (int i = 0; i < textBoxNote.getText().length(); i++) {
            if (i > textBoxNote.getStyles().size() - 1)
                break;
            TextStyle textStyle = textBoxNote.getStyles().get(i);
            if (textStyle.isHighLight) {
                String str = textBoxNote.getText().substring(i, i + 1);
                if (str.equals(" ") || str.equals("\n"))
                    continue;
                TextPaint mPaint = TextStyle.getTextPainByStyle(textStyle);
                float[] textWidth = new float[1];
                mPaint.getTextWidths(str, textWidth);
                int width = (int) textWidth[0];//当前字宽
                float bottom = mPaint.getFontMetrics().descent;
                float top = mPaint.getFontMetrics().ascent;
                Paint paint = new Paint();
                paint.setColor(Color.parseColor("#FFF6C7"));
                Rect rect = new Rect(
                        (int) (textStyle.drawX),
                        (int) (textStyle.drawY + top),
                        (int) (textStyle.drawX + width),
                        (int) (textStyle.drawY + bottom));
                canvas.drawRect(rect, paint);
            }
        }
    }

    /**
     * 绘制页面线
     *
     * @param canvas 当前画布
     */
    protected void drawPageLine(Canvas canvas) {

        // Draws one gray line at each page boundary, from pageHeight up to (pageNum - 1) *
        // pageHeight, across the layout width.
        for (int i = 1; i < pageNum; i++) {
            Paint paint = new Paint();
            paint.setColor(Color.GRAY);
            canvas.drawLine(0, pageHeight * i, width, pageHeight * i, paint);
        }
    }

    /**
     * 当前触摸点选择绘制
     *
     * @param canvas 当前画布
     * @param i      字符序号
     * @param str    当前字符
     * @param width  字宽
     * @param h      字高
     * @param mPaint 字符画笔
     */
    protected void measureSelection(Canvas canvas, int i, String str, float width, float h, TextPaint mPaint,
                                    float bHeight, float drawX, float drawY) {
        float bottom = mPaint.getFontMetrics().descent;
        // A tap inside this character's box puts the caret after the character if the tap is past
        // the first third of its width, otherwise before it. With width 30, a tap 12 px in gives
        // 12 > 10, so caret i; a tap 8 px in gives caret i - 1.
        if ((!isDrawSelection && drawX < selectionX && drawX + width > selectionX && drawY + bottom > selectionY &&
                drawY - bHeight < selectionY && !str.equals("\n"))) {
            if (selectionX - drawX > width / 3) {
                currentSelection = i;
                addSelection((int) (drawX + width - 5),
                        (int) (drawY - h),
                        (int) (drawX + width),
                        (int) (drawY + bottom));
                isDrawSelection = true;
            } else {
                currentSelection = i - 1;
                addSelection((int) (drawX - 5),
                        (int) (drawY - h),
                        (int) (drawX),
                        (int) (drawY + bottom));
                isDrawSelection = true;
            }
            // When the character at the new cursor is part of a link, the link listener is told
            // about it. A cursor before the first character (-1) has no character.
            if (currentSelection >= 0 && textBoxNote.getStyles().get(currentSelection).url != null && onSuperURLListener != null) {
                onSuperURLListener.superURLListener(textBoxNote.getStyles().get(currentSelection).url, currentSelection);
            }
        }

        // When no tap has claimed the caret yet, a caret already on this non-newline character is
        // drawn as a 5 px bar at its right edge.
        if (!isDrawSelection) {
            if (currentSelection == i && !str.equals("\n")) {
                addSelection((int) (drawX + width - 5),
                        (int) (drawY - h),
                        (int) (drawX + width),
                        (int) (drawY + bottom));
                isDrawSelection = true;
            }
        }
        // A tap level with a newline's row that missed every character, for example past the end
        // of a short line, puts the caret just before that newline, at the end of its line. Index
        // 0 is left out.
        if (str.equals("\n") && selectionY != -1 && selectionY < drawY + bottom && selectionY > drawY - bHeight && !isDrawSelection && i != 0) {
            addSelection((int) (drawX - 5),
                    (int) (drawY - h),
                    (int) (drawX),
                    (int) (drawY + bottom));
            isDrawSelection = true;
            currentSelection = i - 1;
        }
        // A caret on a newline is drawn at the start of the next character. When the newline is
        // the last character, the caret goes below it: after a dot's width for list paragraphs, or
        // at x 20 otherwise.
        if (!isDrawSelection && currentSelection == i && str.equals("\n")) {
            //如果下一个索引存在
            if (textBoxNote.getStyles().size() > i + 1) {
                TextStyle textStyle = textBoxNote.getStyles().get(i + 1);
                addSelection((int) (textStyle.drawX - 5),
                        (int) (textStyle.drawY - h),
                        (int) (textStyle.drawX),
                        (int) (textStyle.drawY));
                isDrawSelection = true;
            } else {
                TextStyle textStyle = textBoxNote.getStyles().get(i);
                if (textStyle.partStyle != PART_NORMAL) {
                    float[] last = new float[1];
                    mPaint.getTextWidths("·", last);
                    float position = baseX + textBoxNote.getBaseX() + last[0];
                    addSelection((int) (position + 10),
                            (int) (drawY + bHeight),
                            (int) (position + 15),
                            (int) (drawY + mPaint.getFontMetrics().descent));
                } else {
                    addSelection(
                            20,
                            (int) (drawY + bHeight),
                            25,
                            (int) (drawY + bottom));
                }
                isDrawSelection = true;
            }
            // Replaces the tap's y with a point just below this newline's baseline, and the rest
            // of this pass tests against that point.
            selectionY = (int) drawY + 10;//坐标修正
        }
    }

    /**
     * 创建选段区域，用于绘制
     *
     * @param l 左侧
     * @param t 顶侧
     * @param r 右侧
     * @param b 底侧
     */
    protected void addSelection(int l, int t, int r, int b) {
        selections.add(new Selection(l, t, r, b));
    }

    /**
     * Copies the style of the character at the caret, or of the character after it when the caret
     * is on a newline followed by text. Position, link, list, check and highlight fields are then
     * cleared, so new text only takes its neighbour's look. On a newline followed by another
     * newline, the typing style stays as it is.
     */
    private void initCurrentTextStyle(int index) {
        if (index == -1)
            return;
        if (textBoxNote.getText().substring(index, index + 1).equals("\n") &&
                textBoxNote.getText().length() > (index + 1) &&
                !textBoxNote.getText().substring(index + 1, index + 2).equals("\n")) {
            currentTextStyle = textBoxNote.getStyles().get(index + 1).newTextStyle();
            currentTextStyle.baseX = 10;
            currentTextStyle.isCheck = false;
            currentTextStyle.drawX = 0;
            currentTextStyle.beginY = 0;
            currentTextStyle.bHeight = 0;
            currentTextStyle.url = null;
            currentTextStyle.partStyle = PART_NORMAL;
            currentTextStyle.pNum = 0;
            currentTextStyle.isHighLight = false;
        } else if (!textBoxNote.getText().substring(index, index + 1).equals("\n")) {
            currentTextStyle = textBoxNote.getStyles().get(index).newTextStyle();
            currentTextStyle.baseX = 10;
            currentTextStyle.isCheck = false;
            currentTextStyle.drawX = 0;
            currentTextStyle.beginY = 0;
            currentTextStyle.bHeight = 0;
            currentTextStyle.url = null;
            currentTextStyle.partStyle = PART_NORMAL;
            currentTextStyle.pNum = 0;
            currentTextStyle.isHighLight = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without focus, the range is dropped before anything is drawn.
        if (!hasFocus()) {
            aChoose = null;
            bChoose = null;
        }
        // This is the layout deferred from a keyboard delete. onDrawForeground runs after onDraw
        // in the same frame, so this frame's text already uses the new positions.
        if (isDel) {
            measureText();
            isDel = false;
        }
        drawHighLight(canvas);
    }

    /**
     * 由覆写的区域绘制，保证在光标上方
     *
     * @param canvas 当前画布
     */
    @Override
    public void onDrawForeground(Canvas canvas) {
        // Text, caret and range are painted in the foreground pass, and the page lines are painted
        // over them.
        mainDrawText(canvas);
        drawPageLine(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass still receives every event before this view's own handling.
        super.onTouchEvent(event);
        // In scroll mode only a press is checked for a link tap, and returning false leaves the
        // gesture to the parent.
        if (isDrag) {//判断当前是在拖动还是在点击 如果在拖动 应该是跳转视图 如果不在拖动则进行当前事件捕获
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //此处判决超链接的点击
                checkSuperUrlTouch((int) event.getX(), (int) event.getY());

            }
            return false;
        }
        // checkDoubleClick runs first, so handle grabs and long presses are decided before the
        // move and release handling below.
        checkDoubleClick(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE://移动视图
                // While a handle is grabbed, its touch point follows the finger. Touching the top
                // third or the bottom sixth of the screen scrolls by 15 px per move event; with a
                // 1920 px window that means raw y below 640 or above 1600.
                if (bChoose != null || aChoose != null) {
                    if (bChoose.isChoose) {
                        EventBus.getDefault().post(new FrameEnableEvent(true));
                        bChoose.chooseX = (int) event.getX();
                        bChoose.chooseY = (int) event.getY();
                        if (event.getRawY() < WindowUtil.WINDOWS_HEIGHT / 3)
                            mainFrameScroll(-15);
                        if (event.getRawY() > WindowUtil.WINDOWS_HEIGHT / 6 * 5)
                            mainFrameScroll(15);
                        invalidate();
                    } else if (aChoose.isChoose) {
                        EventBus.getDefault().post(new FrameEnableEvent(true));
                        aChoose.chooseX = (int) event.getX();
                        aChoose.chooseY = (int) event.getY();
                        if (event.getRawY() < WindowUtil.WINDOWS_HEIGHT / 3)
                            mainFrameScroll(-15);
                        if (event.getRawY() > WindowUtil.WINDOWS_HEIGHT / 6 * 5)
                            mainFrameScroll(15);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN://点击视图
                break;
            case MotionEvent.ACTION_UP://抬起视图
                // On release, false is posted in a FrameEnableEvent and both handles are let go.
                // An open edit menu consumes the release.
                EventBus.getDefault().post(new FrameEnableEvent(false));
                if (bChoose != null)
                    bChoose.isChoose = false;
                if (aChoose != null)
                    aChoose.isChoose = false;
                if (isOpenEditMenu)
                    return true;
                // A tap with no range stores the tap point and clears the caret, and the next draw
                // finds the character under it. A tap below the laid-out text needs measureText,
                // so that lines can be appended first.
                if (bChoose == null) {
                    selectionX = (int) event.getX();
                    selectionY = (int) event.getY();
                    currentSelection = -1;
                    if (selectionY > currentY)
                        measureText();
                    else
                        invalidate();
                    // The tap opens the keyboard, and isTouch makes the draw reload the typing
                    // style at the new caret.
                    setSoftInputShow(true);
                    isTouch = true;
                } else {
                    selectionX = -1;
                    selectionY = -1;
                }
                break;
        }
        return true;
    }

    /**
     * Casts the ancestor exactly three levels up; any other view hierarchy throws here.
     */
    public NoteFrameLayout getParentView() {
        return (NoteFrameLayout) getParent().getParent().getParent();
    }

    //视图常规函数-------------------------------------------------------------------------------------------------------------------------

    /**
     * 检查双击事件
     *
     * @param event 触摸事件
     */
    protected void checkDoubleClick(MotionEvent event) {
        // Handles long presses and handle grabs; nothing here checks the time between two taps.
        clickTime++;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMoveTime = System.currentTimeMillis();
                firClick = System.currentTimeMillis();
                // A press on a handle grabs it, and grabbing one handle lets go of the other.
                if (bChoose != null && aChoose != null) {//任何时候只能有一个被Choose
                    if (bChoose.isClick(event.getX(), event.getY())) {
                        bChoose.isChoose = true;
                        aChoose.isChoose = false;
                    } else if (aChoose.isClick(event.getX(), event.getY())) {
                        bChoose.isChoose = false;
                        aChoose.isChoose = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 100 ms of the press, with neither handle grabbed, drops the
                // range.
                if (System.currentTimeMillis() - isMoveTime < 100) {
                    if (bChoose != null && aChoose != null) {
                        if (!bChoose.isChoose && !aChoose.isChoose) {
                            bChoose = null;
                            aChoose = null;
                            invalidate();
                        }

                    }
                }
                //抬起后与移动时一样判断编辑菜单的弹出
            case MotionEvent.ACTION_MOVE:
                // ACTION_UP falls through to here on purpose. A touch held more than 300 ms since
                // the press, with no range, marks the edit menu open and vibrates for 15 ms;
                // drawSelection then shows the menu at the caret.
                if (!isOpenEditMenu && bChoose == null && System.currentTimeMillis()
                        - firClick > 300) {//根据时间来判断，是否是编辑菜单的弹出
                    // With text present but no caret, meaning the touch missed the text, no menu
                    // opens.
                    if (textBoxNote.getStyles().size() > 0 && currentSelection == -1) {
                        return;//如果在textview外松开的情况（一般为未取到焦点框外），不弹出菜单
                    }
                    isOpenEditMenu = true;//编辑菜单状态开关打开
                    firClick = 0;//清空第一次点击
                    VibratorUtil.vibrator(getContext(), 15);
                    invalidate();
                }

                break;
        }
    }

    /**
     * Handles the range for character i. bChoose is the start handle and aChoose the end handle,
     * and an end selection of 0 means the end is not placed yet.
     */
    protected void drawChooseText(Canvas canvas, TextPaint mPaint, int i, int width, int h,
                               String str, float bX, float bY) {
        //绘制选择滑块部分
        if (bChoose != null && aChoose != null) {
            // When the dragged start handle's point falls in this character's box, the start moves
            // to i with a bar on the left edge. The handle point snaps to the character, the caret
            // is cleared and the range menu is shown.
            if ((bChoose.isChoose) && bX < bChoose.chooseX &&
                    bX + width > bChoose.chooseX && bY > bChoose.chooseY
                    && bY - h < bChoose.chooseY) {
                addSelection((int) (bX - 5),
                        (int) (bY - h),
                        (int) (bX),
                        (int) (bY + mPaint.getFontMetrics().descent));
                bChoose.selection = i;
                bChoose.chooseX = (int) (bX + 5);
                bChoose.chooseY = (int) (bY - 5);
                isDrawSelection = true;
                currentSelection = -1;
                setChoosePopupMenuShowEnable(true, (int) bY);
                // An unplaced end goes up to four characters ahead: the first of i+4, i+3, i+2 and
                // i+1 that exists and already has a laid-out y, otherwise i itself.
                if (aChoose.selection == 0) {
                    if (textBoxNote.getText().length() - i - 1 > 3 && textBoxNote.getStyles().get(i + 4).drawY != 0) {
                        aChoose.selection = i + 4;
                    } else if (textBoxNote.getText().length() - i - 1 > 2 && textBoxNote.getStyles().get(i + 3).drawY != 0) {
                        aChoose.selection = i + 3;
                    } else if (textBoxNote.getText().length() - i - 1 > 1 && textBoxNote.getStyles().get(i + 2).drawY != 0) {
                        aChoose.selection = i + 2;
                    } else if (textBoxNote.getText().length() - i - 1 > 0 && textBoxNote.getStyles().get(i + 1).drawY != 0) {
                        aChoose.selection = i + 1;
                    } else {
                        aChoose.selection = i;
                    }
                }
            } else if (bChoose.selection == i) {
                // Otherwise the start bar is redrawn at its character each frame. An unplaced end
                // goes up to two characters ahead, and the handle point follows the character
                // unless it is being dragged.
                addSelection((int) (bX - 5),
                        (int) (bY - h),
                        (int) (bX),
                        (int) (bY + mPaint.getFontMetrics().descent));
                isDrawSelection = true;
                currentSelection = -1;
                setChoosePopupMenuShowEnable(true, (int) bY);
                if (aChoose.selection == 0) {
                    if (textBoxNote.getText().length() - i - 1 > 1) {
                        aChoose.selection = i + 2;
                    } else if (textBoxNote.getText().length() - i - 1 > 0) {
                        aChoose.selection = i + 1;
                    } else {
                        aChoose.selection = i;
                    }
                }
                if (!bChoose.isChoose) {
                    bChoose.chooseX = (int) (bX + 5);
                    bChoose.chooseY = (int) (bY - 5);
                }
            }

            // The end handle hits this character when its point lies in the box one character
            // width to its right. The end then moves to i, with the bar on the character's right
            // edge.
            if ((aChoose.isChoose) && bX + width < aChoose.chooseX &&
                    bX + width + width > aChoose.chooseX && bY > aChoose.chooseY
                    && bY - h < aChoose.chooseY) {
                addSelection((int) (bX + width - 5),
                        (int) (bY - h),
                        (int) (bX + width),
                        (int) (bY + mPaint.getFontMetrics().descent));
                aChoose.selection = i;
                aChoose.chooseX = (int) (bX + width + 5);
                aChoose.chooseY = (int) (bY - 5);
                isDrawSelection = true;
                currentSelection = -1;
            } else if (i == aChoose.selection && i != 0) {
                // Otherwise the end bar is drawn after its character. Index 0 is left out because
                // 0 means the end is not placed.
                if (!aChoose.isChoose) {
                    aChoose.chooseX = (int) (bX + width + 5);
                    aChoose.chooseY = (int) (bY + 5);
                }
                addSelection((int) (bX + width - 5),
                        (int) (bY - h),
                        (int) (bX + width),
                        (int) (bY + mPaint.getFontMetrics().descent));
                isDrawSelection = true;
                currentSelection = -1;
            }

            // Once the end is placed, a start after the end cancels the range. Otherwise every
            // character in the range from getSelection, except newlines, gets a translucent
            // rectangle.
            if (aChoose.selection != 0) {
                if (bChoose.selection > aChoose.selection) {
                    bChoose = null;
                    aChoose = null;
                    invalidate();
                    return;
                }
                int[] selection = bChoose.getSelection(aChoose);
                if (selection != null && i >= selection[0] && i <= selection[1] && !str.equals("\n")) {
                    Paint paint = new Paint();
                    paint.setColor(getContext().getResources().getColor(R.color.alphaSelect));
                    Rect rect = new Rect((int) bX, (int) (bY + mPaint.getFontMetrics().ascent),
                            (int) (bX + width), (int) (bY + mPaint.getFontMetrics().descent));
                    canvas.drawRect(rect, paint);
                }
            }
        }
        // With no range, the range menu is hidden.
        if (bChoose == null && aChoose == null)
            setChoosePopupMenuShowEnable(false, 0);
    }

    protected void clearEndNewLine() {
        // Walks back from the end and deletes newline characters that come after the caret,
        // stopping at the first other character.
        for (int i = textBoxNote.getText().length() - 1; i > currentSelection; i--) {
            if (textBoxNote.getText().subSequence(i, i + 1).equals("\n"))
                textBoxNote.getText().deleteCharAt(i);
            else break;
        }
    }

    /**
     * 弹出或者收起输入法
     *
     * @param isShow 是否展示
     */
    public void setSoftInputShow(boolean isShow) {
        // Focus is requested first because the keyboard attaches to the focused view. In scroll
        // mode a request to show the keyboard hides it instead.
        if (isShow && !isDrag) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this, 0);
        } else {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        }

    }

    //菜单设置函数------------------------------------------------------------------------------------------------------------------------

    public void mainFrameScroll(int offset) {
        //用于自动下滑事件
        EventBus.getDefault().post(new NoteScrollEvent(offset));
    }

    /**
     * Builds the range menu once, choosing its layout from the language string resource, and then
     * shows or hides it. y only decides whether the menu is shown again; it is always placed
     * full-width just above the top of this view.
     */
    public PopupWindow setChoosePopupMenuShowEnable(boolean isShow, int y) {
        if (chooseMenu == null) {
            int menuType = 0;
            switch (getContext().getString(R.string.language)) {
                case "en":
                case "es":
                    menuType = 1;
                    break;
            }
            View view;
            if (menuType == 0) {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.menu_choose, null, false);
            } else {
                view = LayoutInflater.from(getContext())
                        .inflate(R.layout.menu_choose_en, null, false);
            }

            chooseMenu = new PopupWindow(view, WindowUtil.WINDOWS_WIDTH, DimeUtil.getDpSize(getContext(), 28));
            //控件
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.main_layout);
            LinearLayout moreLayout = (LinearLayout) view.findViewById(R.id.more_layout);
            View moreBtn = view.findViewById(R.id.more_btn);
            Button highLightBtn = (Button) view.findViewById(R.id.high_light_btn);
            View cutBtn = view.findViewById(R.id.cut_btn);
            View copyBtn = view.findViewById(R.id.copy_btn);
            View pasteBtn = view.findViewById(R.id.paste_btn);
            View deleteBtn = view.findViewById(R.id.delete_btn);
            View readBtn = view.findViewById(R.id.read_btn);
            View shareBtn = view.findViewById(R.id.share_btn);
            View checkBtn = view.findViewById(R.id.check_btn);
            View returnBtn = view.findViewById(R.id.return_btn);
            // The more and return buttons switch between the two button rows inside the same
            // popup.
            moreBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainLayout.setVisibility(GONE);
                    moreLayout.setVisibility(VISIBLE);
                }
            });
            returnBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mainLayout.setVisibility(VISIBLE);
                    moreLayout.setVisibility(GONE);
                }
            });
            cutBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose == null || aChoose == null)
                        return;
                    // Copies the inclusive range [start, end] to the clipboard, deletes it and
                    // removes the same number of styles. Each removal uses the start index because
                    // the list shifts left; with start 3 and end 5, three styles are removed at
                    // index 3.
                    InputUtil.copy(getContext(), textBoxNote.getText().substring(bChoose.selection, aChoose.selection + 1).toString());
                    textBoxNote.getText().delete(bChoose.selection, aChoose.selection + 1);
                    for (int i = 0; i < aChoose.selection + 1 - bChoose.selection; i++)
                        textBoxNote.getStyles().remove(bChoose.selection);
                    bChoose = null;
                    aChoose = null;
                    measureText();
                    onMeasureListener();
                }
            });
            copyBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose == null || aChoose == null)
                        return;
                    // Copy leaves the text as it is, so a redraw is enough to clear the shading.
                    InputUtil.copy(getContext(), textBoxNote.getText().substring(bChoose.selection, aChoose.selection + 1).toString());
                    bChoose = null;
                    aChoose = null;
                    invalidate();
                }
            });
            pasteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-empty clipboard text replaces the range, and each new character gets a
                    // copy of the typing style. An empty clipboard only drops the range.
                    String paste = InputUtil.paste(getContext());
                    if (!paste.equals("")) {
                        textBoxNote.getText()
                                .delete(bChoose.selection, aChoose.selection + 1);
                        for (int i = 0; i < aChoose.selection - bChoose.selection + 1; i++)
                            textBoxNote.getStyles().remove(bChoose.selection);

                        textBoxNote.getText().insert(bChoose.selection, paste);
                        for (int i = 0; i < paste.length(); i++)
                            textBoxNote.getStyles().add(bChoose.selection, currentTextStyle.newTextStyle());
                        bChoose = null;
                        aChoose = null;
                        measureText();
                        onMeasureListener();
                    } else {
                        bChoose = null;
                        aChoose = null;
                        measureText();
                    }
                }
            });
            deleteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the inclusive range and its styles the same way cut does, but
                    // without touching the clipboard.
                    textBoxNote.getText().delete(bChoose.selection, aChoose.selection + 1);
                    for (int i = 0; i < aChoose.selection + 1 - bChoose.selection; i++)
                        textBoxNote.getStyles().remove(bChoose.selection);
                    bChoose = null;
                    aChoose = null;
                    measureText();
                    onMeasureListener();
                }
            });
            readBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            shareBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            highLightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bChoose == null || aChoose == null)
                        return;
                    // The button's current label decides the action. The add label highlights
                    // every character in the range, and any other label removes the highlight.
                    boolean highLight = highLightBtn.getText().toString()
                            .equals(getContext().getString(R.string.add_high_light));
                    for (int i = 0; i < aChoose.selection + 1 - bChoose.selection; i++)
                        textBoxNote.getStyles().get(bChoose.selection + i).isHighLight = highLight;
                    bChoose = null;
                    aChoose = null;
                    invalidate();
                    onMeasureListener();
                }
            });
            checkBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        if (isShow) {
            int[] location = new int[2];
            getLocationInWindow(location);
            // A new y shows the menu again and resets it to the main button row; with the same y
            // it is only shown if hidden.
            if (currentChooseMenuY != y) {
                currentChooseMenuY = y;
                chooseMenu.dismiss();
                chooseMenu.getContentView().findViewById(R.id.main_layout).setVisibility(VISIBLE);
                chooseMenu.getContentView().findViewById(R.id.more_layout).setVisibility(GONE);
                chooseMenu.showAtLocation(this, Gravity.TOP,
                        0,
                        location[1] - WindowUtil.DECOR_HEIGHT - DimeUtil.getDpSize(getContext(), 30));
            } else if (!chooseMenu.isShowing()) {
                chooseMenu.showAtLocation(this, Gravity.TOP,
                        0,
                        location[1] - WindowUtil.DECOR_HEIGHT - DimeUtil.getDpSize(getContext(), 30));
                chooseMenu.getContentView().findViewById(R.id.main_layout).setVisibility(VISIBLE);
                chooseMenu.getContentView().findViewById(R.id.more_layout).setVisibility(GONE);
            }

            //集成高亮判断
            boolean hasHighLight = true;
            // The highlight button shows the remove label only when every character in the range
            // is already highlighted.
            for (int i = bChoose.selection; i <= aChoose.selection; i++) {
                if (!textBoxNote.getStyles().get(i).isHighLight) {
                    hasHighLight = false;
                    break;
                }
            }
            if (!hasHighLight) {
                Button button = (Button) chooseMenu.getContentView().findViewById(R.id.high_light_btn);
                button.setText(getContext().getString(R.string.add_high_light));
            } else {
                Button button = (Button) chooseMenu.getContentView().findViewById(R.id.high_light_btn);
                button.setText(getContext().getString(R.string.remove_high_light));
            }
        } else {
            chooseMenu.dismiss();
        }
        return chooseMenu;
    }

    /**
     * Builds the caret menu once: a 220 dp layout for the es language string, 160 dp otherwise. It
     * is shown only when both coordinates differ from the last shown ones, centred on x using a
     * 150 dp width.
     */
    public PopupWindow setEditPopupMenuShowEnable(boolean isShow, int x, int y) {
        if (editMenu == null) {
            View view;
            switch (getContext().getString(R.string.language)) {
                case "es":
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_edit_es, null, false);
                    editMenu = new PopupWindow(view,
                            DimeUtil.getDpSize(getContext(), 220),
                            DimeUtil.getDpSize(getContext(), 28)
                    );
                    break;
                default:
                    view = LayoutInflater.from(getContext()).inflate(R.layout.menu_edit, null, false);
                    editMenu = new PopupWindow(view,
                            DimeUtil.getDpSize(getContext(), 160),
                            DimeUtil.getDpSize(getContext(), 28)
                    );
                    break;
            }

            editMenu.setOutsideTouchable(true);
            // Dismissal, including a touch outside the menu, clears the open flag and sets the
            // remembered position to -1 so the next show is not skipped.
            editMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isOpenEditMenu = false;
                    editMenuX = -1;
                    editMenuY = -1;
                }
            });

            //具备功能

            View chooseBtn = view.findViewById(R.id.choose_btn);
            View allChooseBtn = view.findViewById(R.id.all_choose_btn);
            View pasteBtn = view.findViewById(R.id.paste_btn);

            chooseBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a range at the caret with the end marked unplaced (0). drawChooseText
                    // places the end a few characters ahead on the next draw.
                    bChoose = new Choose();
                    bChoose.isChoose = false;
                    bChoose.selection = currentSelection;
                    bChoose.chooseX = selectionX;
                    bChoose.chooseY = selectionY;

                    aChoose = new Choose();
                    aChoose.selection = 0;
                    selectionX = -1;
                    selectionY = -1;
                    invalidate();
                    editMenu.dismiss();
                }
            });
            allChooseBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects from index 1 to the last index, leaving out index 0, which onDelete
                    // never removes either.
                    bChoose = new Choose();
                    bChoose.selection = 1;

                    aChoose = new Choose();
                    aChoose.selection = textBoxNote.getText().length() - 1;
                    selectionX = -1;
                    selectionY = -1;
                    invalidate();
                    editMenu.dismiss();
                }
            });
            pasteBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts after the caret, or at index 1 when there is no caret, and moves the
                    // caret forward by the length of the pasted text.
                    String paste = InputUtil.paste(getContext());
                    if (!paste.equals("")) {
                        textBoxNote.getText().insert(
                                currentSelection == -1 ? 1 : currentSelection + 1, paste);
                        for (int i = 0; i < paste.length(); i++)
                            textBoxNote.getStyles().add(
                                    currentSelection == -1 ? 1 : currentSelection + 1,
                                    currentTextStyle.newTextStyle());
                        bChoose = null;
                        aChoose = null;
                        currentSelection += paste.length();
                        selectionX = -1;
                        selectionY = -1;
                        editMenu.dismiss();
                        measureText();
                        onMeasureListener();
                    } else
                        editMenu.dismiss();
                }
            });
        }
        if (isShow && x != editMenuX && y != editMenuY) {
            editMenuX = x;
            editMenuY = y;
            int[] location = new int[2];
            getLocationInWindow(location);
            editMenu.dismiss();
            editMenu.showAtLocation(this, Gravity.TOP | Gravity.LEFT,
                    x + location[0] - DimeUtil.getDpSize(getContext(), 150) / 2,
                    location[1] - WindowUtil.DECOR_HEIGHT - DimeUtil.getDpSize(getContext(), 30));
        }
        return editMenu;
    }

    /**
     * Subclass hook called after content edits, always after measureText has run in the same path.
     */
    public abstract void onMeasureListener();

    public void changeChooseTextStyle(int styleValue, TextStyle textStyle) {
        // Applies one attribute of textStyle to every character in the inclusive range. Without a
        // range, or with the start past the end, nothing changes.
        if (bChoose == null | aChoose == null)
            return;
        if (bChoose.selection >= aChoose.selection + 1)
            return;
        // Style codes are 0 for colour, 1 or 2 for size, 3 for bold, 4 for italic, 5 for underline
        // and 6 for strike. Size, bold and italic changes trigger a new layout, and the rest just
        // redraw.
        switch (styleValue) {
            case 0://颜色
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).color = textStyle.color;
                invalidate();
                break;
            case 1://字号
            case 2:
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).size = textStyle.size;
                measureText();
                break;
            case 3://加粗
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).isBold = textStyle.isBold;
                measureText();
                break;
            case 4://斜体
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).isItalic = textStyle.isItalic;
                measureText();
                break;
            case 5://下划线
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).isUnderLine = textStyle.isUnderLine;
                invalidate();
                break;
            case 6://删除线
                for (int i = bChoose.selection; i < aChoose.selection + 1; i++)
                    textBoxNote.getStyles().get(i).isStrike = textStyle.isStrike;
                invalidate();
                break;
        }
    }

    public boolean isChoose() {
        // A range exists as soon as the start handle does, even before its end is placed.
        return bChoose != null;
    }

    public void addPartStyle(int partType) {
        // Walks back from the caret to the newline that starts its paragraph and sets that
        // newline's partStyle. If the walk reaches index 0 without finding one, index 0 gets the
        // style; with no caret, only a new layout runs.
        for (int i = currentSelection; i > -1; i--) {
            if (textBoxNote.getText().substring(i, i + 1).equals("\n")) {
                TextStyle textStyle = textBoxNote.getStyles().get(i);
                textStyle.partStyle = partType;
                break;
            }
            if (i == 0) //获取的最顶端的样式
                textBoxNote.getStyles().get(i).partStyle = partType;
        }
        measureText();
    }

    /**
     * 标题添加函数
     *
     * @param level 标题样式
     */
    public void addTitleStyle(int level) {
        // Gives the whole paragraph around the caret the size of the title style for levels 0 to
        // 4.
        if (currentSelection == -1)
            return;
        selectionX = -1;
        selectionY = -1;
        int startStyle = 0;
        // startStyle is the nearest newline at or before the caret, moved to 1 when that newline
        // is index 0, or 0 if there is none. For "\nab\ncd" with caret 2, the walk finds index 0
        // and uses 1.
        for (int i = currentSelection; i > -1; i--) {
            if (textBoxNote.getText().substring(i, i + 1).equals("\n")) {
                startStyle = i;
                if (i == 0)
                    startStyle = 1;
                break;
            }
        }
        int endStyle = 0;
        // endStyle is the next newline after the caret, or the last index if there is none. In the
        // "\nab\ncd" example it is 3, so indices 1 to 3 are resized.
        for (int i = currentSelection; i < textBoxNote.getStyles().size(); i++) {
            if (i > currentSelection && textBoxNote.getText().substring(i, i + 1).equals("\n")) {
                endStyle = i;
                if (i == 0)
                    endStyle = 1;
                break;
            }
            if (i == textBoxNote.getStyles().size() - 1) {
                endStyle = i;
            }
        }
        TextStyle textStyle = null;
        switch (level) {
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
        for (int i = startStyle; i <= endStyle && i < textBoxNote.getStyles().size(); i++) {
            textBoxNote.getStyles().get(i).size = textStyle.size;
        }
        // The typing style is refreshed from the resized text. Layout runs only when the range
        // spans more than one index.
        initCurrentTextStyle(currentSelection);
        if (endStyle - startStyle > 0)
            measureText();
    }

    public void horizontalTranslate(int offset) {
        // Shifts the indent of the caret's paragraph by changing baseX on its leading newline. A
        // positive offset is added while baseX is below a third of the width; a negative one is
        // added only while baseX exceeds 50, otherwise baseX becomes 0. With width 1080 and offset
        // 50, baseX 340 becomes 390 and then stops; 40 with offset -50 becomes 0.
        for (int i = currentSelection; i > -1; i--) {
            if (textBoxNote.getText().substring(i, i + 1).equals("\n")) {
                TextStyle textStyle = textBoxNote.getStyles().get(i);
                if (offset > 0) {
                    if (textStyle.baseX < width / 3)
                        textStyle.baseX += offset;
                } else {
                    if (textStyle.baseX - 50 > 0)
                        textStyle.baseX += offset;
                    else
                        textStyle.baseX = 0;
                }
                break;
            }
        }
        measureText();
    }

    public void addSuperUrl(String content, String url) {
        // Inserts content after the caret, each character getting a copy of the typing style that
        // carries url. All styles go in at the same index, and the caret ends on the last inserted
        // character; without a caret nothing happens.
        if (currentSelection != -1) {
            textBoxNote.getText().insert(currentSelection + 1, content);
            for (int i = 0; i < content.length(); i++) {
                TextStyle textStyle = currentTextStyle.newTextStyle();
                textStyle.url = url;
                textBoxNote.getStyles().add(currentSelection + 1, textStyle);
            }
            currentSelection += content.length();
            measureText();
        }
    }

    /**
     * 执行超链接屏幕触摸检测的方法
     *
     * @param x 当前触摸点X
     * @param y 当前触摸点Y
     */
    public void checkSuperUrlTouch(int x, int y) {
        // Runs the hit test later on the UI thread through post. Italic characters get size / 10
        // extra width to cover their slant, and the caret is placed before or after the tapped
        // character using the same one-third rule as measureSelection.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < textBoxNote.getText().length(); i++) {
                    TextStyle textStyle = textBoxNote.getStyles().get(i);
                    TextPaint mPaint = TextStyle.getTextPainByStyle(textStyle);
                    String str = textBoxNote.getText().substring(i, i + 1);
                    float[] width1 = new float[1];
                    mPaint.getTextWidths(str, width1);
                    int width;
                    if (textStyle.isItalic) {
                        width = (int) width1[0] + textStyle.size / 10;//当前字宽
                    } else {
                        width = (int) width1[0];//当前字宽
                    }
                    int height = (int) (mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top);
                    if ((!isDrawSelection && textStyle.drawX < x &&
                            textStyle.drawX + width > x && textStyle.drawY
                            + mPaint.getFontMetrics().descent > y && textStyle.drawY - height < y && !str.equals("\n"))) {
                        if (x - textStyle.drawX > width / 3) {
                            currentSelection = i;
                        } else {
                            currentSelection = i - 1;
                        }
                        // A tap on the left third of the first character leaves the caret before
                        // it (-1), where there is no character and so no link.
                        if (currentSelection >= 0 && textBoxNote.getStyles().get(currentSelection).url != null && onSuperURLListener != null) {
                            onSuperURLListener.superURLListener(textBoxNote.getStyles().get(currentSelection).url, currentSelection);
                        }
                        break;
                    }
                }
            }
        });
    }

    public void editSuperUrl(int selection, String url, String content) {
        int currentNum = 0;
        int Angle = 0;
        // Walks forward from selection setting url on each linked character, so currentNum ends on
        // the last linked index. The backward walk does the same and leaves Angle on the first
        // linked index. With links on 5 to 8 and selection 6, currentNum is 8 and Angle is 5.
        for (int i = selection; i < textBoxNote.getStyles().size(); i++) {
            currentNum = i;
            if (textBoxNote.getStyles().get(i).url == null) {
                currentNum = i - 1;
                break;
            }
            textBoxNote.getStyles().get(i).url = url;
        }
        for (int i = selection - 1; i >= 0; i--) {
            Angle = i;
            if (textBoxNote.getStyles().get(i).url == null) {
                Angle = i + 1;
                break;
            }
            textBoxNote.getStyles().get(i).url = url;
        }
        // A non-null content replaces the run: indices Angle to currentNum are deleted and the
        // content is inserted at Angle, because the caret is set to Angle - 1. A null content only
        // changes the link target, so a redraw is enough.
        if (content != null) {
            textBoxNote.getText().delete(Angle, currentNum + 1);
            for (int i = Angle; i <= currentNum; i++) {
                textBoxNote.getStyles().remove(Angle);
            }
            currentSelection = Angle - 1;
            addSuperUrl(content, url);
            measureText();
        } else {
            invalidate();
        }

    }

    public String getSuperContent(int selection) {
        // Collects the linked characters from selection forward, then prepends the linked ones
        // before it, stopping at the first character without a url in each direction.
        StringBuilder builder = new StringBuilder();
        for (int i = selection; i < textBoxNote.getStyles().size(); i++) {
            if (textBoxNote.getStyles().get(i).url == null)
                break;
            builder.append(textBoxNote.getText().subSequence(i, i + 1));
        }
        for (int i = selection - 1; i >= 0; i--) {
            if (textBoxNote.getStyles().get(i).url == null)
                break;
            builder.insert(0, textBoxNote.getText().subSequence(i, i + 1));
        }
        return builder.toString();
    }

    public String getSuperUrl(int selection) {
        // Returns an empty string rather than null when the index is out of range or the character
        // has no link.
        if (textBoxNote.getStyles().size() > selection &&
                textBoxNote.getStyles().get(selection).url != null)
            return textBoxNote.getStyles().get(selection).url;
        return "";
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        // Returns true without calling the superclass, so focus and keyboard changes do not ask
        // ancestor views to scroll a rectangle of this view into sight.
        return true;
    }

    @Override
    public boolean requestRectangleOnScreen(Rect rectangle, boolean immediate) {
        // Same as the single-argument form: the request is reported as handled and nothing
        // scrolls.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes this view from the default EventBus when it leaves its window.
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void setOnFullPageListener(OnFullPageListener l) {
        this.onFullPageListener = l;
    }


    /**
     * The given object becomes the template for new characters, which each get
     * currentTextStyle.newTextStyle().
     */
    public void setCurrentTextStyle(TextStyle currentTextStyle) {
        this.currentTextStyle = currentTextStyle;
    }

    public TextBox getTextBoxNote() {
        return textBoxNote;
    }


    public void setOnInvalidateListener(OnInvalidateListener onInvalidateListener) {
        this.onInvalidateListener = onInvalidateListener;
    }

    public void setKeyBoardHeight(int keyBoardHeight) {
        this.keyBoardHeight = keyBoardHeight;
    }

    public void setOnPartStyleChangListener(OnPartStyleChangListener l) {
        this.onPartStyleChangListener = l;
    }

    public void setOnSuperURLListener(OnSuperURLListener onSuperURLListener) {
        this.onSuperURLListener = onSuperURLListener;
    }
}
