/*
 * Kotlin zero-argument function whose invoke fetches an ApiService from ApiClient.serviceProvider;
 * the shared INSTANCE serves as the initializer for a lazy value.
 */
package com.quaravan.quaravan.base;

import api.ApiClient;
import api.ApiService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiFactory extends Lambda implements Function0 {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ApiService) ApiClient.serviceProvider.get();
    }
}
