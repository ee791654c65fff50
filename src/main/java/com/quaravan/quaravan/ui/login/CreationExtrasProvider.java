package com.quaravan.quaravan.ui.login;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import u7.j_2;

/**
 * Supplies the activity's default creation extras to ViewModelLazy. They are read only when the
 * ViewModel is first requested.
 */
public final class CreationExtrasProvider extends j_2 implements t7.a_2 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
        e_2.g(extras, "this.defaultViewModelCreationExtras");
        return extras;
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
