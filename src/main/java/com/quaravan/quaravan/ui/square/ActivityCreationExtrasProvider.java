package com.quaravan.quaravan.ui.square;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's default creation extras to ViewModelLazy. They are used when the view
 * model is first created.
 */
public final class ActivityCreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        e_2.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
