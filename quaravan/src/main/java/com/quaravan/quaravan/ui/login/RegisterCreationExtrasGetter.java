/*
 * Returns the given activity's default CreationExtras whenever it is invoked.
 * RegisterSetPwdActivity builds its ViewModelLazy with it, so the extras reach the factory when
 * that screen's LoginViewModel is first created.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterCreationExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public RegisterCreationExtrasGetter(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.$this_viewModels.getDefaultViewModelCreationExtras();
        // Throws on a null result, so ViewModelLazy only ever receives real extras.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
