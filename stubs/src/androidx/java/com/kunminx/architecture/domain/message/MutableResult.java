// Stands in for com.kunminx.architecture.domain.message.MutableResult (UnPeek-LiveData by KunMinX, not served
// here): a LiveData for one-off results. Unlike LiveData, an observer added after a value was set does not
// receive that older value; it sees only values set later.
package com.kunminx.architecture.domain.message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public class MutableResult<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger();

    public MutableResult() {
    }

    public MutableResult(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int seen = version.get();
        super.observe(owner, new Observer<T>() {
            private int last = seen;

            @Override
            public void onChanged(T value) {
                int now = version.get();
                if (now > last) {
                    last = now;
                    observer.onChanged(value);
                }
            }
        });
    }
}
