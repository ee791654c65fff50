package com.quaravan.quaravan.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's default ViewModel factory to a ViewModelLazy. It is read only when the
 * ViewModel is first requested.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    /**
     * Called lazily, after the activity is created, never in the constructor.
     */
    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
