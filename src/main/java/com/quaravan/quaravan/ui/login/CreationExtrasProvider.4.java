package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's default creation extras, such as intent arguments, to the ViewModel
 * factory.
 */
public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Read lazily, together with the store and the factory providers.
     */
    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
