/*
 * Draws a vertical list of letters near the right edge and lets the user pick one by touching or
 * dragging over it. setLetterList stores the letters and derives the per-letter row height from
 * the text paint's font metrics, then requests layout. onMeasure uses that height to centre the
 * list vertically and build the touch rectangle. onTouchEvent maps each touch y to a row through
 * letterIndexAt, reports the letter to the callback and stores it with setSelectText. onDraw
 * circles the selected letter and, while a drag is in progress, draws a tip bubble beside the
 * dragged row.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.milevio.norberen.R;

import utils.DimenUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LetterIndexView extends View {
    /**
     * Entries are drawn top to bottom in list order, with the baseline of entry i at offsetY + i *
     * letterHeight.
     */
    public final ArrayList letters = new ArrayList();
    /**
     * Compared with equals in onDraw, so every entry equal to this value is highlighted.
     */
    public String selectText;
    public OnLetterSelectListener callback;
    /**
     * Each lazy value is created on first access through its private getter; the constructor is
     * the first caller for the paints.
     */
    public final Lazy textPaint$delegate = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG));
    public final Lazy tipTextPaint$delegate = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG));
    public final Lazy selectBgPaint$delegate = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG));
    public final Lazy selectBgRadius$delegate = LazyKt.lazy(() -> DimenUtils.dpToPx(getContext(), 6.0f));
    public final Lazy interceptRect$delegate = LazyKt.lazy(() -> new RectF());
    public Paint.FontMetrics fontMetrics;
    public float centerX;
    /**
     * Both heights stay zero until setLetterList runs, so the touch rectangle has no height before
     * then.
     */
    public float letterHeight;
    public float listHeight;
    public float offsetY;
    /**
     * Written only while dragging, and read by onDraw to place the tip bubble and choose its text.
     */
    public int selectedIndex;
    public boolean tipVisible;
    /**
     * Set on ACTION_DOWN only; returning false from that event makes the framework withhold the
     * rest of the gesture.
     */
    public boolean intercepted;

    public interface OnLetterSelectListener {
        void onLetterSelected(String letter);
    }

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        selectText = "";
        getTextPaint().setTextSize((float) DimenUtils.dpToPx(getContext(), 10.0f));
        getTextPaint().setTextAlign(Paint.Align.CENTER);
        // Captured after the text size is set, so the row height derived from these metrics
        // matches the drawn text.
        this.fontMetrics = getTextPaint().getFontMetrics();
        getTipTextPaint().setTextSize((float) DimenUtils.dpToPx(getContext(), 17.5f));
        getTipTextPaint().setTextAlign(Paint.Align.CENTER);
        getTipTextPaint().setColor(ContextCompat.getColor(getContext(), R.color.color_btn_font_nor));
        getSelectBgPaint().setColor(ContextCompat.getColor(getContext(), R.color.color_btn_nor));
    }

    public final OnLetterSelectListener getCallback() {
        return this.callback;
    }

    public final void setCallback(OnLetterSelectListener onLetterSelectListener) {
        this.callback = onLetterSelectListener;
    }

    public final String getSelectText() {
        return selectText;
    }

    public final void setSelectText(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        selectText = str;
        invalidate();
    }

    private final Paint getTextPaint() {
        return (Paint) textPaint$delegate.getValue();
    }

    private final Paint getTipTextPaint() {
        return (Paint) tipTextPaint$delegate.getValue();
    }

    private final Paint getSelectBgPaint() {
        return (Paint) selectBgPaint$delegate.getValue();
    }

    private final int getSelectBgRadius() {
        return ((Number) selectBgRadius$delegate.getValue()).intValue();
    }

    private final RectF getInterceptRect() {
        return (RectF) interceptRect$delegate.getValue();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The letter column's centre sits 15dp in from the right edge, and offsetY is the baseline
        // of the first letter.
        this.centerX = getMeasuredWidth() - DimenUtils.dpToPx(getContext(), 15.0f);
        this.offsetY = (getMeasuredHeight() - this.listHeight) / 2.0f;
        int left = DimenUtils.dpToPx(getContext(), 10.0f);
        float f = this.centerX;
        // The rectangle runs from 10dp left of the column centre to the right edge, starting one
        // row above the first baseline and spanning listHeight.
        getInterceptRect().set(f - left, this.offsetY - this.letterHeight, getMeasuredWidth(), (this.offsetY - this.letterHeight) + this.listHeight);
    }

    public final void setLetterList(List<String> letterList) {
        Intrinsics.checkNotNullParameter(letterList, "letterList");
        this.letters.clear();
        this.letters.addAll(letterList);
        Paint.FontMetrics fontMetrics = this.fontMetrics;
        if (fontMetrics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
            throw null;
        }
        // top is negative, so for example top = -11 and bottom = 3 give a 14px row, and 5 letters
        // give a 70px list.
        this.letterHeight = fontMetrics.bottom - fontMetrics.top;
        this.listHeight = this.letterHeight * letterList.size();
        // offsetY and the touch rectangle depend on listHeight, so onMeasure must run again.
        requestLayout();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        float y = this.offsetY;
        float x = this.centerX;
        Iterator it = this.letters.iterator();
        while (it.hasNext()) {
            String letter = (String) it.next();
            if (Intrinsics.areEqual(letter, this.selectText)) {
                float offsetY = y;
                Paint.FontMetrics fontMetrics = this.fontMetrics;
                if (fontMetrics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
                    throw null;
                }
                // The circle's centre sits half the glyph height above the baseline, which keeps
                // it level with the letter.
                canvas.drawCircle(x, offsetY - (Math.abs(fontMetrics.ascent + fontMetrics.descent) / 2.0f), getSelectBgRadius(), getSelectBgPaint());
                getTextPaint().setColor(ContextCompat.getColor(getContext(), R.color.color_btn_font_nor));
            } else {
                getTextPaint().setColor(ContextCompat.getColor(getContext(), R.color.color_ordinary_font));
            }
            canvas.drawText(letter, x, y, getTextPaint());
            y += this.letterHeight;
        }
        if (this.tipVisible) {
            int drawTipWidth = DimenUtils.dpToPx(getContext(), 40.0f);
            int drawTipHeight = DimenUtils.dpToPx(getContext(), 31.0f);
            Drawable tipIcon = ContextCompat.getDrawable(getContext(), R.drawable.area_code_sidemarker);
            if (tipIcon == null) {
                return;
            }
            tipIcon.setBounds(0, 0, drawTipWidth, drawTipHeight);
            // -1 is PixelFormat.OPAQUE, so only an opaque drawable gets the cheaper RGB_565
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(drawTipWidth, drawTipHeight, tipIcon.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            tipIcon.draw(new Canvas(bitmap));
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");

            float iconLeft = (getMeasuredWidth() - DimenUtils.dpToPx(getContext(), 36.0f)) - drawTipWidth;
            float iconTop = this.offsetY;
            Paint.FontMetrics fontMetrics = this.fontMetrics;
            if (fontMetrics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
                throw null;
            }

            // offsetY + top + letterHeight / 2 is the middle of the first row; adding
            // selectedIndex rows and subtracting half the tip height centres the bubble on the
            // dragged row.
            float f2 = ((iconTop + fontMetrics.top + (this.letterHeight / 2)) + (this.selectedIndex * this.letterHeight)) - (drawTipHeight / 2.0f);

            canvas.drawBitmap(bitmap, iconLeft, f2, getTextPaint());
            float textX = iconLeft + DimenUtils.dpToPx(getContext(), 15.0f);
            // The baseline is placed so the tip text's line box sits centred in the bubble, since
            // subtracting the negative top moves the baseline down from the box top.
            float textY = ((f2 + ((drawTipHeight - (getTipTextPaint().getFontMetrics().bottom - getTipTextPaint().getFontMetrics().top)) / 2)) - getTipTextPaint().getFontMetrics().top);
            canvas.drawText((String) this.letters.get(this.selectedIndex), textX, textY, getTipTextPaint());
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // 0 is ACTION_DOWN, 1 ACTION_UP, 2 ACTION_MOVE and 3 ACTION_CANCEL.
        switch (event.getAction()) {
            case 0:
                this.intercepted = getInterceptRect().contains(event.getX(), event.getY());
                break;
            case 1:
            case 3:
                // Lifting or cancelling hides the bubble and then commits whatever row lies under
                // the final y, firing the callback again even if it matches the last move.
                this.tipVisible = false;
                invalidate();
                int letterIndexAt = letterIndexAt(event.getY());
                if (letterIndexAt >= 0 && letterIndexAt < this.letters.size()) {
                    String letter = (String) this.letters.get(letterIndexAt);
                    OnLetterSelectListener onLetterSelectListener = this.callback;
                    if (onLetterSelectListener != null) {
                        onLetterSelectListener.onLetterSelected(letter);
                    }
                    setSelectText(letter);
                }
                break;
            case 2:
                int letterIndexAt2 = letterIndexAt(event.getY());
                // letterIndexAt can return letters.size() at the rectangle's bottom edge, so the
                // upper bound is checked as well.
                if (letterIndexAt2 >= 0 && letterIndexAt2 < this.letters.size()) {
                    String letter2 = (String) this.letters.get(letterIndexAt2);
                    this.tipVisible = true;
                    this.selectedIndex = letterIndexAt2;
                    OnLetterSelectListener onLetterSelectListener2 = this.callback;
                    if (onLetterSelectListener2 != null) {
                        onLetterSelectListener2.onLetterSelected(letter2);
                    }
                    setSelectText(letter2);
                    break;
                }
                break;
        }
        return this.intercepted;
    }

    // Maps a y coordinate to a letter index, or -1 when outside the touch area.
    public final int letterIndexAt(float y) {
        if (getInterceptRect().top <= y && y <= getInterceptRect().bottom) {
            // The extra letterHeight offsets the rectangle starting one row above the first
            // baseline; with offsetY 100 and row height 20, y = 95 gives 0, y = 125 gives 2, and
            // the bottom edge at 180 with 5 letters gives 5.
            return (int) ((y - this.offsetY + this.letterHeight) / this.letterHeight);
        }
        return -1;
    }
}
