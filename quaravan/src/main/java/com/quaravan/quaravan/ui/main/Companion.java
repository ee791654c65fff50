/*
 * Hands a ViewModelLazy the activity's default ViewModel creation extras, read again on each
 * invoke; NoteFileMoveActivity passes it as the extras source for its view model.
 */
package com.quaravan.quaravan.ui.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Companion extends Lambda implements Function0 {

    public Companion(ComponentActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras extras = this.$activity.getDefaultViewModelCreationExtras();
        // A null result fails here with an exception instead of reaching the ViewModel machinery.
        Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }

    public final ComponentActivity $activity;

}
