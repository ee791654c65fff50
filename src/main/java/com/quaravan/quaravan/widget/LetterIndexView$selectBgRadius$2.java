package com.quaravan.quaravan.widget;

import utils.DimenUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialiser for the highlight circle's radius. Unlike the paint initialisers, it holds its
 * view so it can reach a context.
 */
public final class LetterIndexView$selectBgRadius$2 extends Lambda implements Function0 {

    public final LetterIndexView this$0;

    public LetterIndexView$selectBgRadius$2(LetterIndexView letterIndexView) {
        super(0);
        this.this$0 = letterIndexView;
    }

    @Override
    public final Object invoke() {
        // Returns a boxed int in pixels, which the getter unboxes through Number.
        return DimenUtils.dpToPx(this.this$0.getContext(), 6.0f);
    }
}
