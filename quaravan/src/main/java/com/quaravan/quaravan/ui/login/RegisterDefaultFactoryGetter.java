/*
 * Returns the given activity's default ViewModelProvider.Factory on each invocation.
 * RegisterSetPwdActivity's ViewModelLazy calls it and uses the factory to construct LoginViewModel
 * the first time getViewModel is read.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterDefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public RegisterDefaultFactoryGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        // A null factory stops here with an exception rather than being passed on.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
