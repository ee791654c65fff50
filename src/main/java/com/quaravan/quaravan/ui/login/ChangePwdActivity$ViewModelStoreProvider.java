package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's ViewModelStore, so LoginViewModel lives as long as this activity's
 * store, across configuration changes.
 */
public final class ChangePwdActivity$ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ChangePwdActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
