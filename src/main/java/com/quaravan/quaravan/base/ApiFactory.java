package com.quaravan.quaravan.base;

import api.ApiClient;
import api.ApiService;

import t7.a_2;

import u7.j_2;

/**
 * The single INSTANCE serves every view model; super(0) is the arity of invoke.
 */
public final class ApiFactory extends j_2 implements a_2 {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ApiService) ApiClient.serviceProvider.get();
    }
}
