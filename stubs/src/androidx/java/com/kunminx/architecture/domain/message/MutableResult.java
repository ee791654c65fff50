package com.kunminx.architecture.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for UnPeek-LiveData's MutableResult (com.kunminx.arch:unpeek-livedata, not served): a
 * LiveData for events. An observer gets only the values set after it subscribed (no replay of the
 * last one), and a null value is dropped unless the field b (allow null) is true.
 */
public class MutableResult<T> extends MutableLiveData<T> {
    /** whether null values are delivered */
    public boolean b;
    private int version;

    @Override
    public void setValue(T value) {
        if (value == null && !b) return;
        version++;
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        if (value == null && !b) return;
        super.postValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int start = version;
        return new Observer<T>() {
            private int seen = start;

            @Override
            public void onChanged(T value) {
                if (version <= seen) return;
                seen = version;
                observer.onChanged(value);
            }
        };
    }
}
