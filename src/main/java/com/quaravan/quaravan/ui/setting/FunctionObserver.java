package com.quaravan.quaravan.ui.setting;

import a0.e_2;

import androidx.lifecycle.Observer;

import t7.l_2;

import u7.f_2;

/**
 * Adapts a function to a LiveData Observer by forwarding every value to it. Equality follows the
 * wrapped function.
 */
public final class FunctionObserver implements Observer, f_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers around the same function compare equal. hashCode stays consistent with
        // that.
        return (obj instanceof Observer) && (obj instanceof f_2) ? e_2.c(this.function, ((f_2) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final i7.a_2<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
