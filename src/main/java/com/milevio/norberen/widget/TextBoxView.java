/*
 * An editable text area with a transparent background used inside TextBoxLayout, whose size comes
 * from the enclosing frame. setWidth and setHeight only store the inherited width and height
 * fields, and onMeasure uses them when both are positive.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.milevio.norberen.R;

public class TextBoxView extends MyEditText {
    public TextBoxView(Context context) {
        super(context);
        initView(context);
    }

    public TextBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TextBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else {
            // Until both sizes are set, normal measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the note editor's drag flag before the inherited touch handling runs.
        isDrag = getParentView().getEditText().isDrag;
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasureListener() {
        // Reports a text measure to the note editor's measure listener, passing null.
        getParentView().getEditText().getOnMeasureTextListener().measureTextListener(null);
    }
}
