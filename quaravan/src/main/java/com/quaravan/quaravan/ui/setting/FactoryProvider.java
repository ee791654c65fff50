/*
 * Returns the activity's default view-model factory each time it is invoked; FeedbackActivity
 * hands it to ViewModelLazy together with the store and creation-extras providers, which together
 * decide how FeedbackViewModel is built.
 */
package com.quaravan.quaravan.ui.setting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public FactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
