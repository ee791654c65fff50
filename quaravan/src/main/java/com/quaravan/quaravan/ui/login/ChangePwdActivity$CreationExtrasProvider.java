/*
 * Supplies the host activity's default CreationExtras as a no-argument Kotlin function, so
 * ChangePwdActivity's ViewModelLazy can pass them to the factory only when it first builds
 * LoginViewModel.
 */
package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ChangePwdActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ChangePwdActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
