package com.quaravan.quaravan.ui.square;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import t7.a_2;

import u7.j_2;

/**
 * Supplies the activity's default view model factory to ViewModelLazy. It is read each time the
 * lazy value is resolved.
 */
public final class ActivityViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        e_2.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
