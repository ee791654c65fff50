/*
 * Draws count filled circles in a row, painting index current in selectedColor and the rest in
 * normalColor. Colours, radius and spacing come from the Indicator attributes, with defaults
 * scaled by density. init changes the count, so it measures again and redraws. setCurrentSelection
 * only redraws, since the size depends on count alone.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.milevio.norberen.R;

/**
 * Page indicator: one round mark per page, the current one in the selected colour.
 */
public class UIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor;
    private int selectedColor;
    private float radius;
    private float spacing;
    private int count;
    private int current;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are in dp: 3 * density gives a 3 dp radius, and 8 * density gives an 8 dp
        // gap.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Indicator);
        normalColor = a.getColor(R.styleable.Indicator_normal_color, Color.LTGRAY);
        selectedColor = a.getColor(R.styleable.Indicator_selected_color, Color.parseColor("#ff4a90e2"));
        radius = a.getDimension(R.styleable.Indicator_circle_circle_radius, 3 * density);
        spacing = a.getDimension(R.styleable.Indicator_spacing, 8 * density);
        a.recycle();
    }

    /** Shows count marks with the one at current selected. */
    public void init(int current, int count) {
        this.count = count;
        this.current = current;
        requestLayout();
        invalidate();
    }

    public void setCurrentSelection(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is count diameters plus count - 1 gaps plus padding; for example, 3 marks of 6
        // px with 8 px gaps give 18 + 16 = 34 px. With count 0, max keeps the gap term at 0.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            // Each centre sits radius in from the left padding and steps one diameter plus one gap
            // per mark; a current outside 0..count-1 leaves every mark in the normal colour.
            canvas.drawCircle(getPaddingLeft() + radius + i * (2 * radius + spacing), cy, radius, paint);
        }
    }
}
