package com.quaravan.quaravan.ui.square;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model is kept in the
 * activity's store.
 */
public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        e_2.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
