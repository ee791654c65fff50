/*
 * Function0 that returns the given activity's default CreationExtras each time it is invoked.
 * NoteSearchActivity hands it to ViewModelLazy as the extras source, so the extras are read when
 * the view model is resolved and not when the provider is built.
 */
package com.quaravan.quaravan.ui.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0
{
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity)
    {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }
}
