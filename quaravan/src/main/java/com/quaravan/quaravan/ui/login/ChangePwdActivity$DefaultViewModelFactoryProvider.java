/*
 * Supplies the host activity's default ViewModelProvider.Factory as a no-argument Kotlin function.
 * ChangePwdActivity's ViewModelLazy invokes it only when the view model is first requested, so the
 * factory is looked up at that point and not at construction.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChangePwdActivity$DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ChangePwdActivity$DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
