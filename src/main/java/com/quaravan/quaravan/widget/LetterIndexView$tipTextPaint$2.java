package com.quaravan.quaravan.widget;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the tip bubble's text paint. It has a single shared instance because it
 * captures nothing.
 */
public final class LetterIndexView$tipTextPaint$2 extends Lambda implements Function0 {
    public static final LetterIndexView$tipTextPaint$2 INSTANCE = new LetterIndexView$tipTextPaint$2();

    public LetterIndexView$tipTextPaint$2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        return new Paint(1);
    }
}
