package com.quaravan.quaravan.ui.login;

import checks.Intrinsics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import jvminternal.Lambda;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It is read only when the
 * view model is first created.
 */
public final class ViewModelFactoryProvider extends Lambda implements functions.Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // functions.Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
