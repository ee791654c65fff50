package com.quaravan.quaravan.ui.login;

import checks.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import jvminternal.Lambda;

/**
 * Supplies the activity's ViewModelStore, which keeps the view model across configuration changes
 * until the activity finishes.
 */
public final class ViewModelStoreProvider extends Lambda implements functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
