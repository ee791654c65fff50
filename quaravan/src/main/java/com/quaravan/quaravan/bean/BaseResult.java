/*
 * Immutable pair of a success flag and an optional payload of type T, both fixed at construction.
 */
package com.quaravan.quaravan.bean;

public class BaseResult<T> {
    private final boolean isSuccess;
    private final T data;

    public BaseResult(final boolean isSuccess, final T data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }
}
