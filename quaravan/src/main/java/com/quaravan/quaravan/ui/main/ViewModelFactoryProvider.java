/*
 * Supplies the activity's default ViewModelProvider factory each time it is invoked, so that
 * NoteFileMoveActivity's ViewModelLazy builds its view model with that factory on first access.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity $activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.$activity.getDefaultViewModelProviderFactory();
        // Throws at once if the activity returns a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }

}
