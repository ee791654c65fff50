package com.quaravan.quaravan.ui.login;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import u7.j_2;

/**
 * Supplies the activity's ViewModelStore when the lazy ViewModel is first read, so the ViewModel
 * lives as long as that store.
 */
public final class ViewModelStoreProvider extends j_2 implements t7.a_2 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        e_2.g(store, "viewModelStore");
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
