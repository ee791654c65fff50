package com.quaravan.quaravan.widget;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the paint behind the selected letter. It captures nothing, so one shared
 * instance is enough.
 */
public final class LetterIndexView$selectBgPaint$2 extends Lambda implements Function0 {
    public static final LetterIndexView$selectBgPaint$2 INSTANCE = new LetterIndexView$selectBgPaint$2();

    public LetterIndexView$selectBgPaint$2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        return new Paint(1);
    }
}
