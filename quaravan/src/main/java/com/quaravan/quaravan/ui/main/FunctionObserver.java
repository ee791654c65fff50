/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each emitted value to
 * it. Equality and hashing follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package com.quaravan.quaravan.ui.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 callback) {
        function = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other observer that exposes a function delegate is compared by that delegate alone.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
