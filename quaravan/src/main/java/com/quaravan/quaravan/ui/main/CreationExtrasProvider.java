/*
 * Supplies the activity's default ViewModel creation extras on demand, as the zero-argument
 * function that MainActivity passes to ViewModelLazy together with the store and factory
 * suppliers.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        creationExtras = activity.getDefaultViewModelCreationExtras();
        // Throws a NullPointerException carrying this expression text if the activity returns null
        // extras.
        Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        return creationExtras;
    }
}
