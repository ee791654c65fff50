/*
 * Hosts a TextBoxView inside a movable, resizable frame on a note page and keeps the frame's
 * bounds in step with a TextBox model. setData seeds the aft* bounds from the model, and onMeasure
 * and onLayout then hold the frame at those bounds rather than where the parent puts it. While the
 * inner text view has focus, a touch near a corner resizes the frame and a touch elsewhere drags
 * it, and each accepted rectangle is written back into the model. On release, checkAuthorized fits
 * the box to the page, a FrameMoveEvent is posted on EventBus and a TextBoxMenu offers four
 * actions on the model.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.TextBox;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.event.RefreshEnableEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.popup.TextBoxMenu;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class TextBoxLayout extends LinearLayout {
    private TextBoxView textBoxView;
    private TextBoxMenu textBoxMenu;
    private boolean isTouch = false;
    private static final int TOUCH_LEFT_TOP = 0;
    private static final int TOUCH_RIGHT_TOP = 1;
    private static final int TOUCH_LEFT_BOTTOM = 3;
    private static final int TOUCH_RIGHT_BOTTOM = 4;
    /**
     * Target bounds in parent coordinates; while any of them is -1 the frame falls back to a
     * default size in onMeasure and ordinary placement in onLayout.
     */
    private int aftL = -1;
    private int aftR = -1;
    private int aftT = -1;
    private int aftB = -1;
    /**
     * Edges captured at ACTION_DOWN; the right and bottom corner cases add the total finger offset
     * to these, since those edges don't move the view's origin.
     */
    private int ml = -1;
    private int mr = -1;
    private int mt = -1;
    private int mb = -1;
    private int touchPlace = -1;
    private int beginX;
    private int beginY;
    private TextBox data;
    private int id;
    private int position;

    public TextBoxLayout(Context context) {
        super(context);
        id = id;
        initView(context);
    }

    public TextBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextBoxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * If a layout pass has put the frame anywhere other than the stored bounds, it is laid out
     * again at them, so parent layout passes can't undo a drag or resize.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (aftB != -1 && aftT != -1 && aftR != -1 && aftL != -1) {
            if (getLeft() != aftL || getRight() != aftR || getTop() != aftT || getBottom() != aftB) {
                layout(aftL, aftT, aftR, aftB);
                super.onLayout(changed, aftL, aftT, aftR, aftB);
            }
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
    }

    /**
     * The inner text view is sized 160 px smaller than the frame in each direction, leaving room
     * for the border and handles; a 500 px wide frame gives a 340 px wide text area.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aftL != -1 && aftR != -1 && aftT != -1 && aftB != -1) {
            setMeasuredDimension(aftR - aftL, aftB - aftT);
            textBoxView.setWidth(aftR - aftL - 160);
            textBoxView.setHeight(aftB - aftT - 160);
            textBoxView.requestLayout();
            textBoxView.measureText();
        } else {
            // Without stored bounds the frame is 100 x 60 dp.
            setMeasuredDimension(DimeUtil.getDpSize(getContext(), 100), DimeUtil.getDpSize(getContext(), 60));
            DimeUtil.getDpSize(getContext(), 100);
            textBoxView.setWidth(DimeUtil.getDpSize(getContext(), 100) - 160);
            textBoxView.setHeight(DimeUtil.getDpSize(getContext(), 60) - 160);
            textBoxView.requestLayout();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views while the note editor is dragging or
        // this box isn't being edited.
        if (getParentView().getEditText().isDrag) return false;
        if (!textBoxView.isFocused()) return false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // RefreshEnableEvent(false) here and RefreshEnableEvent(true) on UP or CANCEL
                // bracket the whole gesture.
                EventBus.getDefault().post(new RefreshEnableEvent(false));
                mt = getTop();
                mb = getBottom();
                mr = getRight();
                ml = getLeft();
                isTouch = true;
                beginX = x;
                beginY = y;
                // Each corner has a 70 px hit square, 80 px for bottom-right, tested in this
                // order; on a 400 x 300 frame a touch at (380, 290) resizes from the bottom-right.
                if (x < 70 && y < 70) {
                    touchPlace = TOUCH_LEFT_TOP;
                } else if (x < 70 && y > getHeight() - 70) {
                    touchPlace = TOUCH_LEFT_BOTTOM;
                } else if (x > getWidth() - 70 && y < 70) {
                    touchPlace = TOUCH_RIGHT_TOP;
                } else if (x > getWidth() - 80 && y > getHeight() - 80) {
                    touchPlace = TOUCH_RIGHT_BOTTOM;
                } else {
                    touchPlace = -1;
                    // A touch away from the corners starts a drag and hides the soft keyboard.
                    getParentView().getEditText().setSoftInputShow(false);
                }
                EventBus.getDefault().post(new FrameEnableEvent(true));
                break;
            case MotionEvent.ACTION_MOVE:
                // When the move or resize shifts the view's origin, the finger stays near beginX
                // in view coordinates, so this delta is the step since the last event and is added
                // to the current edges.
                int movedX = x - beginX;
                int movedY = y - beginY;
                if (touchPlace == -1) {
                    // moving the whole box
                    aftL = getLeft() + movedX;
                    aftB = getBottom() + movedY;
                    aftR = getRight() + movedX;
                    aftT = getTop() + movedY;
                    mt = aftT;
                    mb = aftB;
                    mr = aftR;
                    ml = aftL;
                    layout(aftL, aftT, aftR, aftB);
                    data.right = aftR;
                    data.left = aftL;
                    data.top = aftT;
                    data.bottom = aftB;
                } else {
                    // resizing from a corner
                    switch (touchPlace) {
                        case TOUCH_LEFT_TOP:
                            aftL = getLeft() + movedX;
                            aftT = getTop() + movedY;
                            ml = aftL;
                            mt = aftT;
                            break;
                        case TOUCH_RIGHT_BOTTOM:
                            aftR = mr + movedX;
                            aftB = mb + movedY;
                            break;
                        case TOUCH_RIGHT_TOP:
                            aftR = mr + movedX;
                            aftT = getTop() + movedY;
                            break;
                        case TOUCH_LEFT_BOTTOM:
                            aftL = getLeft() + movedX;
                            aftB = mb + movedY;
                            break;
                    }
                    // A resize is kept only if both sides stay over 300 px; otherwise the aft*
                    // values are reset to the current bounds so the rejected rectangle isn't later
                    // saved or posted.
                    if (aftR - aftL > 300 && aftB - aftT > 300) {
                        data.right = aftR;
                        data.left = aftL;
                        data.top = aftT;
                        data.bottom = aftB;
                        layout(aftL, aftT, aftR, aftB);
                    } else {
                        aftL = getLeft();
                        aftT = getTop();
                        aftR = getRight();
                        aftB = getBottom();
                    }
                }
                // Each move event that carries the top above the visible area, or the bottom below
                // it, posts an 8 px scroll of the note in that direction.
                if (aftT - getParentView().getParentView().getNoteScrollY() < 0) {
                    mainFrameScroll(-8);
                }
                if (aftB > getParentView().getParentView().getNoteScrollY() + getParentView().getParentView().getHeight()) {
                    mainFrameScroll(8);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                EventBus.getDefault().post(new RefreshEnableEvent(true));
                // checkAuthorized can shift the bounds, so it runs before the FrameMoveEvent that
                // reports them.
                checkAuthorized();
                textBoxView.measureText();
                isTouch = false;
                EventBus.getDefault().post(new FrameMoveEvent(id, new FrameMoveEvent.EventView(aftL, aftR, aftT, aftB)));
                EventBus.getDefault().post(new FrameEnableEvent(true));
                int[] local = new int[2];
                getParentView().getParentView().getLocationOnScreen(local);
                // The menu opens only on a real UP with the keyboard hidden, placed at the box top
                // converted to screen y: top minus note scroll plus the note view's screen offset.
                if (event.getAction() == MotionEvent.ACTION_UP && !getParentView().isShowKeyBoard)
                    textBoxMenu.show(getParentView().getParentView(), aftT - getParentView().getParentView().getNoteScrollY() + local[1], data.isSurround);
                // After a corner resize, a new layout pass lets onMeasure resize the inner text
                // view.
                if (touchPlace != -1) {
                    requestLayout();
                }
                break;
        }
        return true;
    }

    /**
     * Inflates the box layout to fill the frame and wires focus and menu handling.
     */
    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_box, null, false);
        addView(view);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
        textBoxView = findViewById(R.id.text_box);
        textBoxView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                textBoxView.invalidate();
                textBoxView.setCurrentTextStyle(textBoxView.getParentView().getEditText().getCurrentTextStyle());
                // onDraw runs only while the text view has focus, so the dashed border and handles
                // show only while editing.
                setWillNotDraw(!hasFocus);
                invalidate();
            }
        });
        textBoxMenu = new TextBoxMenu(context);
        textBoxMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int itemCode, Object data, RecyclerView.ViewHolder holder) {
                switch (itemCode) {
                    case 0:
                        // Item 0 toggles isSurround, item 1 copies the model as JSON, item 2
                        // copies it and then removes it, item 3 removes it without copying.
                        TextBoxLayout.this.data.isSurround = !TextBoxLayout.this.data.isSurround;
                        getParentView().getEditText().measureText();
                        textBoxMenu.dismiss();
                        break;
                    case 1:
                        InputUtil.copy(context, new Gson().toJson(TextBoxLayout.this.data));
                        textBoxMenu.dismiss();
                        break;
                    case 2:
                        InputUtil.copy(context, new Gson().toJson(TextBoxLayout.this.data));
                        textBoxMenu.dismiss();
                        // Removal is by the index given to setPosition, so it must match this
                        // box's place in the note's text box list; the editor is then re-measured
                        // and the boxes rebuilt.
                        getParentView().getEditText().getNote().getTextBoxes().remove(position);
                        getParentView().getEditText().measureText();
                        getParentView().initTextBox();
                        break;
                    case 3:
                        textBoxMenu.dismiss();
                        getParentView().getEditText().getNote().getTextBoxes().remove(position);
                        getParentView().getEditText().measureText();
                        getParentView().initTextBox();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.line));
        paint.setStrokeWidth(3f);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        canvas.drawLine(40, 50, getWidth() - 40, 50, paint);
        canvas.drawLine(40, 50, 40, getHeight() - 40, paint);
        canvas.drawLine(getWidth() - 40, 50, getWidth() - 40, getHeight() - 40, paint);
        canvas.drawLine(40, getHeight() - 40, getWidth() - 40, getHeight() - 40, paint);
        canvas.drawCircle(40, 50, 10, paint);
        canvas.drawCircle(getWidth() - 40, 50, 10, paint);
        canvas.drawCircle(40, getHeight() - 40, 10, paint);
        canvas.drawCircle(getWidth() - 40, getHeight() - 40, 10, paint);
        drawTopTextBox(canvas, getWidth() / 2 - 50, 0, 100, 50);
    }

    public TextBox getData() {
        return data;
    }

    /**
     * Must be called before any touch or menu action, since both write to the model without a null
     * check; it also copies the model's bounds into the aft* fields before the layout request.
     */
    public void setData(TextBox data) {
        this.data = data;
        aftB = data.getBottom();
        aftL = data.getLeft();
        aftR = data.getRight();
        aftT = data.getTop();
        textBoxView.setText(data);
        requestLayout();
    }

    public TextBoxView getTextBoxView() {
        return textBoxView;
    }

    /**
     * Fits the box to a page whose width is WINDOWS_WIDTH and whose height is that width times
     * 297/210 (A4 proportions), so 1080 px gives 1527 px; horizontal overflow shifts the box while
     * keeping its width.
     */
    public void checkAuthorized() {
        int x = WindowUtil.WINDOWS_WIDTH;
        int y = 297 * x / 210;
        boolean result = true;
        if (aftL < 0) {
            aftR -= aftL;
            aftL = 0;
            result = false;
        }
        if (aftR > x) {
            aftL -= aftR - x;
            aftR = x;
            result = false;
        }
        int height = aftB - aftT;
        // Offset of the top within its page; if the space left before the page break is less than
        // the box height, the box would cross the break.
        int findY = aftT % y;
        // keep the box from straddling a page break
        if (y - findY < height) {
            // With page height 1527 and height 300, top 1400 leaves 127 px, under half, so the box
            // moves down 137 px to top 1537 on the next page; top 1300 leaves 227 px, so it moves
            // up 73 px to end at 1527.
            if ((y - findY) < height / 2) {
                aftT += y - findY + 10;
                aftB += y - findY + 10;
            } else {
                aftT -= height - (y - findY);
                aftB -= height - (y - findY);
            }
            result = false;
        }
        if (aftT <= 0) {
            aftT = 10;
            aftB = 10 + height;
            result = false;
        }
        // The model is updated and a FrameMoveEvent is posted only when some adjustment was made.
        if (!result) {
            layout(aftL, aftT, aftR, aftB);
            data.right = aftR;
            data.left = aftL;
            data.top = aftT;
            data.bottom = aftB;
            EventBus.getDefault().post(new FrameMoveEvent(id, new FrameMoveEvent.EventView(aftL, aftR, aftT, aftB)));
        }
    }

    public NoteFrameLayout getParentView() {
        return (NoteFrameLayout) getParent();
    }

    /**
     * Scales the header image to boxWidth x boxHeight and draws it translated to (x, y).
     */
    protected void drawTopTextBox(Canvas canvas, int x, int y, int boxWidth, int boxHeight) {
        Bitmap bitmap = ThumbnailUtils.extractThumbnail(((BitmapDrawable) getResources().getDrawable(R.drawable.text_box_head)).getBitmap(), boxWidth, boxHeight);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(boxWidth / bw, boxHeight / bh);
        matrix.postTranslate(x, y);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    /**
     * Posts a NoteScrollEvent carrying a scroll step in pixels, negative for up.
     */
    public void mainFrameScroll(int i) {
        EventBus.getDefault().post(new NoteScrollEvent(i));
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
