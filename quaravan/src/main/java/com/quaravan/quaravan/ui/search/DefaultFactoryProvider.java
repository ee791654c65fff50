/*
 * Function0 that returns the given activity's default ViewModelProvider.Factory on each invoke.
 * ViewModelLazy uses it to build NoteSearchViewModel when the store does not already hold one.
 */
package com.quaravan.quaravan.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0
{
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
