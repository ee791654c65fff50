/*
 * Function0 that returns the activity's ViewModelStore on each invoke. ViewModelLazy uses it so
 * the search view model is stored in that activity's store and reused from there.
 */
package com.quaravan.quaravan.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
