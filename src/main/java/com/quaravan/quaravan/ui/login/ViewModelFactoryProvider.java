package com.quaravan.quaravan.ui.login;

import a0.e_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import u7.j_2;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It runs on the first
 * ViewModel access, not at construction.
 */
public final class ViewModelFactoryProvider extends j_2 implements t7.a_2 {

    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        e_2.g(factory, "defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

}
