package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import jvminternal.Lambda;

/**
 * Supplies the activity's default creation extras, which ViewModelLazy passes to the factory when
 * it creates the ViewModel.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        return creationExtras;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
