/*
 * A WebView that wraps every ActionMode.Callback passed to it in ActionModeCallbackWrapper before
 * handing it to the platform. Both startActionMode overloads are overridden, so the callback is
 * wrapped no matter which one the framework calls.
 */
package com.quaravan.quaravan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class VditorWebView extends WebView {
    public VditorWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VditorWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VditorWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A new wrapper is created on every call, with the caller's callback passed through and
        // the mode type passed unchanged.
        return super.startActionMode(new ActionModeCallbackWrapper(callback), type);
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return super.startActionMode(new ActionModeCallbackWrapper(callback));
    }

}
