/*
 * A ScrollView with a region-capture mode layered on top of normal scrolling. While isScreen is
 * set, touches draw, move or resize a selection rectangle stored in content coordinates, and
 * onDrawForeground dims everything outside it and draws corner handles. Lifting the finger opens a
 * menu to save, reselect or cancel. Saving crops a bitmap, caches it and puts a ScreenInfo JSON on
 * the clipboard. A tap with no rectangle opens a paste menu that reads that JSON back and adds an
 * image to the edit text's note at the tap. setEditText must be called before touches arrive,
 * because the touch handlers read its drag flag.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.ImageBeen;
import com.milevio.norberen.been.ScreenInfo;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.utils.CacheUtil;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.InputUtil;
import com.milevio.norberen.widget.popup.PasteScreenMenu;
import com.milevio.norberen.widget.popup.ScreenMenu;
import com.milevio.norberen.widget.widgetInterface.OnFileOperateListener;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoteScrollView extends ScrollView {
    private ScreenMenu menu;
    private PasteScreenMenu pasteScreenMenu;

    private OnScrollChangeListener mOnScrollChanged;

    private OnScreenListener onScreenListener;

    private OnScreenCancelListener onScreenCancelListener;

    private OnScreenSuccessListener onScreenSuccessListener;

    boolean isScroll = true;// 是否可以滑动
    boolean isScreen = false;// 是否正在截屏
    boolean isMeasure = false;// 是否正在测量截屏位置
    boolean isMove = false;// 是否正在移动截屏位置
    /**
     * Selection edges with x in view pixels and y including the scroll offset, so the box stays on
     * the same content while scrolling; -1 on every edge means there is no rectangle. ml, mr, mt
     * and mb snapshot the edges at ACTION_DOWN so each move applies the total drag offset to that
     * snapshot instead of accumulating.
     */
    private float drawL = -1, drawR = -1, drawT = -1, drawB = -1, ml = -1, mr = -1, mt = -1, mb = -1;
    private NoteEditText editText;
    /**
     * Handle hit at ACTION_DOWN: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, -1 moves
     * the whole box.
     */
    private int touchPoint = -1;

    /**
     * Also the anchor where the paste menu inserts a pasted image, in content coordinates.
     */
    float bx = 0, by = 0;// touch down position

    /**
     * Set by FrameEnableEvent or setIsEnable; when true, this view stops intercepting touches so
     * its children receive them.
     */
    boolean isEnable;

    public NoteScrollView(Context context) {
        super(context);
        initView();
    }

    public NoteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NoteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Registered already at construction; onAttachedToWindow registers again only after a
        // detach has unregistered this view.
        EventBus.getDefault().register(this);
        menu = new ScreenMenu(getContext());
        menu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Object data, RecyclerView.ViewHolder viewHolder) {
                switch (position) {
                    case 0:
                        // save
                        Bitmap bitmap = getScreenBitmap();
                        // getScreenBitmap returns null when the rectangle has zero width or
                        // height.
                        if (null == bitmap) {
                            Toast.makeText(getContext(), getContext().getString(R.string.save_fail_and_do_again), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        CacheUtil.copyScreenToCache(getContext(), bitmap, new OnFileOperateListener() {
                            @Override
                            public void onSuccess(String fileName) {
                                ScreenInfo info = new ScreenInfo();
                                info.setFilePath(fileName);
                                // The size comes from the rectangle; abs keeps it positive
                                // whichever corner is larger, e.g. drawL 300 and drawR 100 give a
                                // width of 200.
                                info.setWidth(Math.abs(drawR - drawL));
                                info.setHeight(Math.abs(drawB - drawT));
                                // This clipboard JSON is the handoff to the paste menu, which
                                // parses it back into a ScreenInfo and checks its flag.
                                String jsonStr = new Gson().toJson(info);
                                InputUtil.copy(getContext(), jsonStr);

                                drawB = drawL = drawR = drawT = -1;// 取消框位置
                                invalidate();
                                Toast.makeText(getContext(), getResources().getString(R.string.screen_successfully), Toast.LENGTH_SHORT).show();
                                if (null != onScreenSuccessListener) onScreenSuccessListener.onScreenSuccess();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(getContext(), getResources().getString(R.string.copy_fail), Toast.LENGTH_SHORT).show();
                            }
                        });
                        menu.dismiss();
                        break;
                    case 1:
                        // restart selection
                        isMeasure = true;
                        if (onScreenListener != null) {
                            onScreenListener.screen();
                        }
                        invalidate();
                        menu.dismiss();
                        break;
                    case 2:
                        // cancel
                        isMeasure = true;

                        drawB = drawL = drawR = drawT = -1;// 取消框位置
                        invalidate();

                        // Cancel clears only the rectangle and leaves capture mode to the
                        // listener.
                        if (null != onScreenCancelListener) onScreenCancelListener.onScreenCancel();
                        menu.dismiss();
                        break;
                }
            }
        });
        pasteScreenMenu = new PasteScreenMenu(getContext());
        pasteScreenMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a paste, the next ACTION_DOWN begins a new rectangle.
                isMeasure = true;
                pasteScreenMenu.dismiss();

                try {
                    NoteEditText etLayout = findViewById(R.id.edit_layout);
                    String clipStr = InputUtil.paste(getContext());
                    // Clipboard text that is not JSON throws JsonSyntaxException and is caught
                    // below; the flag check rejects JSON that is not a ScreenInfo.
                    ScreenInfo screenInfo = new Gson().fromJson(clipStr, ScreenInfo.class);
                    if (screenInfo != null && "ScreenInfo".equals(screenInfo.getFlag())) {
                        int descHeight = getDescHeight();
                        ImageBeen imageBeen = new ImageBeen();

                        // bx and by are content coordinates, and top subtracts the description
                        // layout height so the image sits in note coordinates. For example, a tap
                        // at content y 900 with a 300 px description gives top 600; a 200x150
                        // capture then gives right = left + 200 and bottom 750.
                        imageBeen.left = (int) bx;
                        imageBeen.top = (int) by - descHeight;

                        imageBeen.bottom = (int) (imageBeen.top + screenInfo.getHeight());
                        imageBeen.right = (int) (imageBeen.left + screenInfo.getWidth());

                        imageBeen.filePath = screenInfo.getFilePath();
                        etLayout.getNote().getImgs().add(imageBeen);

                        // The image layout is rebuilt first, then the text is measured again
                        // around the added image.
                        etLayout.getParentView().initImgLayout();
                        etLayout.measureText();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 cancels the automatic scroll ScrollView performs to bring a focused or
        // requested child rectangle into view.
        return 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChanged != null) mOnScrollChanged.onScrollChange(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In capture mode every gesture is taken from the children so that it reaches
        // onTouchEvent.
        if (isScreen) return true;

        // With scrolling turned off, children keep their touches unless the edit text is dragging.
        if (!isScroll && !editText.isDrag) {
            return false;
        }

        if (isEnable) return false;

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, a drag still reaches ScrollView's own handling, but its result is
        // discarded and false is returned.
        if (!isScroll) {
            if (editText.isDrag) super.onTouchEvent(ev);
            return false;
        }

        if (editText.isDrag) return super.onTouchEvent(ev);

        // Every y here adds getScrollY, which puts touches in the same content coordinates the
        // rectangle uses.
        if (isScreen) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:// 第一次绘制
                    // A new rectangle begins as a point at the down position, which bx and by also
                    // keep for the paste menu.
                    if (isMeasure) {
                        drawL = ev.getX();
                        drawT = ev.getY() + getScrollY();
                        drawR = drawL;
                        drawB = drawT;
                        bx = drawL;
                        by = drawT;
                    } else {
                        // which corner handle is touched, -1 moves the whole box
                        if (Math.abs(drawL - ev.getX()) < 50 && Math.abs(drawT - (ev.getY() + getScrollY())) < 50) {
                            // A corner counts as hit within 50 px on both axes, tested in order 0
                            // to 3. On a box narrower than 100 px the earlier corner wins: with
                            // drawL 100 and drawR 140, x 125 near the top is 25 from the left
                            // edge, so 0 is chosen.
                            touchPoint = 0;
                        } else if (Math.abs(drawR - ev.getX()) < 50 && Math.abs(drawT - (ev.getY() + getScrollY())) < 50) {
                            touchPoint = 1;
                        } else if (Math.abs(drawL - ev.getX()) < 50 && Math.abs(drawB - (ev.getY() + getScrollY())) < 50) {
                            touchPoint = 2;
                        } else if (Math.abs(drawR - ev.getX()) < 50 && Math.abs(drawB - (ev.getY() + getScrollY())) < 50) {
                            touchPoint = 3;
                        } else {
                            touchPoint = -1;
                        }

                        bx = ev.getX();
                        by = ev.getY() + getScrollY();

                        // Snapshot of the box at the down event, which ACTION_MOVE offsets from.
                        mb = drawB;
                        ml = drawL;
                        mr = drawR;
                        mt = drawT;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isMeasure) {
                        drawR = ev.getX();
                        drawB = ev.getY() + getScrollY();
                        invalidate();
                    } else {
                        // Offset from the down point: a down at x 200 and a move to x 230 give ox
                        // 30, so with touchPoint 0 drawL becomes ml + 30 and the other edges keep
                        // their snapshot.
                        float ox = ev.getX() - bx;
                        float oy = (ev.getY() + getScrollY()) - by;

                        switch (touchPoint) {
                            case -1:
                                drawL = ml + ox;
                                drawR = mr + ox;
                                drawT = mt + oy;
                                drawB = mb + oy;
                                break;
                            case 0:
                                drawL = ml + ox;
                                drawT = mt + oy;
                                break;
                            case 1:
                                drawR = mr + ox;
                                drawT = mt + oy;
                                break;
                            case 2:
                                drawL = ml + ox;
                                drawB = mb + oy;
                                break;
                            case 3:
                                drawR = mr + ox;
                                drawB = mb + oy;
                                break;
                        }
                        invalidate();
                    }
                    // A box collapsed to a point stays a point when moved as a whole, since ml
                    // equals mr. This resets its start to the pointer and switches to drawing, so
                    // the drag begins a new rectangle.
                    if (drawL == drawR && drawT == drawB) {
                        drawL = ev.getX();
                        drawT = ev.getY() + getScrollY();
                        isMeasure = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Edges are normalised so left < right and top < bottom, which the clamping
                    // and the menu placement below rely on.
                    if (drawB < drawT) {
                        float tem = drawB;
                        drawB = drawT;
                        drawT = tem;
                    }
                    if (drawR < drawL) {
                        float tem = drawR;
                        drawR = drawL;
                        drawL = tem;
                    }
                    // Only a moved or resized box is pushed back inside, keeping its size and a 10
                    // px margin. For example, drawL -30 and drawR 170 become 10 and 210, so the
                    // width stays 200.
                    if (!isMeasure) {
                        if (drawL < 0) {
                            drawR -= drawL - 10;
                            drawL = 10;
                            invalidate();
                        }
                        // For example, with a width of 1080, drawR 1100 and drawL 900 give ox 30,
                        // so the edges become 1070 and 870.
                        if (drawR > getWidth()) {
                            float ox = drawR - getWidth() + 10;
                            drawR = getWidth() - 10;
                            drawL -= ox;
                            invalidate();
                        }
                        // A top edge above the visible area moves to 10 px below the scroll
                        // position, and the bottom edge moves by the same amount.
                        if (drawT < getScrollY()) {
                            drawB += getScrollY() - drawT + 10;
                            drawT = getScrollY() + 10;
                            invalidate();
                        }
                    }

                    // After any release, the next ACTION_DOWN edits this box instead of starting a
                    // new one.
                    isMeasure = false;
                    isMove = false;

                    int y = 0;
                    // A zero-size rectangle means a tap, which opens the paste menu at the tap in
                    // view coordinates. Otherwise the menu is placed 45 dp above the box's bottom
                    // edge, converted to view coordinates.
                    if (drawL == drawR && drawT == drawB) {
                        pasteScreenMenu.show(this, (int) bx, (int) by - getScrollY());
                    } else {
                        y = (int) drawB - getScrollY() - DimeUtil.getDpSize(getContext(), 45);

                        menu.show(this, (int) drawL, (int) drawR, y);
                    }
                    break;
            }
            // Capture mode consumes every event.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        if (isScreen) {
            // Min and max let a rectangle being dragged up or left render correctly before
            // ACTION_UP normalises it.
            float left = drawR > drawL ? drawL : drawR;
            float right = drawR > drawL ? drawR : drawL;
            float top = drawB > drawT ? drawT : drawB;
            float bottom = drawB > drawT ? drawB : drawT;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#64A7FB"));
            paint.setStrokeWidth(4);
            Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint1.setColor(Color.parseColor("#44000000"));
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.WHITE);

            LinearLayout contentScrollLayout = findViewById(R.id.content_scroll_layout);

            // Four dim strips surround the selection. The bottom strip reaches the content
            // layout's height so that dimming covers the scrolled content too.
            canvas.drawRect(0, 0, getWidth(), top, paint1);
            canvas.drawRect(0, bottom, getWidth(), contentScrollLayout == null ? getHeight() : contentScrollLayout.getHeight(), paint1);
            canvas.drawRect(0, top, left, bottom, paint1);
            canvas.drawRect(right, top, getWidth(), bottom, paint1);

            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, top, left, bottom, paint);
            canvas.drawLine(right, top, right, bottom, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);

            // With no rectangle (all -1), the bottom strip dims everything and the handles are
            // skipped.
            if (right == -1 || bottom == -1 || left == -1 || top == -1) return;
            // Each handle is a 36 px blue square with a 28 px white square on top, leaving a 4 px
            // blue border.
            canvas.drawRect(left - 18, top - 18, left + 18, top + 18, paint);
            canvas.drawRect(left - 14, top - 14, left + 14, top + 14, paint2);

            canvas.drawRect(right - 18, top - 18, right + 18, top + 18, paint);
            canvas.drawRect(right - 14, top - 14, right + 14, top + 14, paint2);

            canvas.drawRect(left - 18, bottom - 18, left + 18, bottom + 18, paint);
            canvas.drawRect(left - 14, bottom - 14, left + 14, bottom + 14, paint2);

            canvas.drawRect(right - 18, bottom - 18, right + 18, bottom + 18, paint);
            canvas.drawRect(right - 14, bottom - 14, right + 14, bottom + 14, paint2);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check is needed because the constructor already registered this view.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns null when the rectangle has zero width or height; otherwise returns the selected
     * region, cropped from a render of the parent.
     */
    public Bitmap getScreenBitmap() {
        Bitmap bitmap = null;
        if (Math.abs((int) (drawR - drawL)) > 0 && Math.abs((int) (drawB - drawT)) > 0) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Clearing isScreen while drawing keeps the dimming and the frame out of the capture;
            // the flag is restored afterwards.
            isScreen = false;
            ((FrameLayout) getParent()).draw(canvas);
            // Clamped to at least 1 px and to the bitmap's edges.
            int w = Math.abs((int) (drawR - drawL)) <= 0 ? 1 : Math.abs((int) (drawR - drawL)) > bitmap.getWidth() ? bitmap.getWidth() : Math.abs((int) (drawR - drawL));
            int h = Math.abs((int) (drawB - drawT)) <= 0 ? 1 : Math.abs((int) (drawB - drawT)) > bitmap.getHeight() ? bitmap.getHeight() : Math.abs((int) (drawB - drawT));
            // The crop origin converts to view coordinates, and negative values clamp to 0. For
            // example, drawL 10, drawT 1210 and scrollY 1000 give (10, 210); a width of 200 in a
            // 1080 px bitmap stays min(200, 1070) = 200.
            float ox = drawL > 0 ? drawL : 0;
            float oy = drawT - getScrollY() > 0 ? drawT - getScrollY() : 0;
            bitmap = Bitmap.createBitmap(bitmap, (int) ox, (int) oy, Math.min(w, bitmap.getWidth() - (int) ox), Math.min(h, bitmap.getHeight() - (int) oy));
            isScreen = true;
        }
        return bitmap;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(FrameEnableEvent event) {
        // Toggles whether children get touches; see onInterceptTouchEvent.
        isEnable = event.isEnable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(NoteScrollEvent event) {
        // Scrolls vertically by a relative amount; positive values move further down the content.
        scrollBy(0, event.getScrollHeight());
    }

    public void setMOnScrollChanged(OnScrollChangeListener mOnScrollChanged) {
        this.mOnScrollChanged = mOnScrollChanged;
    }

    public OnScrollChangeListener getMOnScrollChanged() {
        return mOnScrollChanged;
    }

    public static interface OnScrollChangeListener {
        public void onScrollChange(View v, int l, int t, int oldl, int oldt);
    }

    /**
     * Clears the rectangle and switches to drawing in both directions. Only leaving capture mode
     * redraws at once; on entry, the first touch move invalidates.
     */
    public void setScreen(boolean isScreen) {
        drawL = -1;
        drawR = -1;
        drawT = -1;
        drawB = -1;
        isMeasure = true;
        this.isScreen = isScreen;
        if (!isScreen) {
            invalidate();
        }
    }

    /**
     * Clears the edges without redrawing and without changing isMeasure.
     */
    public void clearDrawLocation() {
        drawB = -1;
        drawL = -1;
        drawR = -1;
        drawT = -1;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public static interface OnScreenListener {
        public void screen();
    }

    public static interface OnScreenCancelListener {
        public void onScreenCancel();
    }

    public static interface OnScreenSuccessListener {
        public void onScreenSuccess();
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    /**
     * Scroll position measured from below the description layout, negative while it is visible;
     * for example, scrollY 100 with a 300 px description gives -200.
     */
    public int getNoteScrollY() {
        View descLayout = findViewById(R.id.desc_layout);
        return getScrollY() - descLayout.getHeight();
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    /**
     * The same height the paste menu subtracts to turn a tap's content y into note coordinates.
     */
    public int getDescHeight() {
        return findViewById(R.id.desc_layout).getHeight();
    }

    public FrameLayout getDescLayout() {
        return findViewById(R.id.desc_layout);
    }

    public void setOnScreenSuccessListener(OnScreenSuccessListener onScreenSuccessListener) {
        this.onScreenSuccessListener = onScreenSuccessListener;
    }

    public void setEditText(NoteEditText editText) {
        this.editText = editText;
    }

    public void setOnScreenCancelListener(OnScreenCancelListener onScreenCancelListener) {
        this.onScreenCancelListener = onScreenCancelListener;
    }
}
