package com.quaravan.quaravan.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;

/**
 * Lets the clickable spans of a text (agreement links) take taps.
 */
public final class ClickableLinkMovementMethod extends LinkMovementMethod {
    public ClickableLinkMovementMethod(Context context) {
    }
}
