package com.quaravan.quaravan.widget;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the touch area. Until the first onMeasure the rectangle is empty.
 */
public final class LetterIndexView$interceptRect$2 extends Lambda implements Function0 {
    public static final LetterIndexView$interceptRect$2 INSTANCE = new LetterIndexView$interceptRect$2();

    public LetterIndexView$interceptRect$2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new rectangle. The Lazy keeps the first one, and onMeasure
        // overwrites it in place.
        return new RectF();
    }
}
