package com.quaravan.quaravan.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import c8.f1_2;

import com.google.gson.internal.g_2;

import f8.d_2;
import f8.h_2;

import g.b_2;

import i7.j_2;
import i7.k_2;

import n7.i_2;

import t7.p;
import t7.q_2;

public class BaseViewModel extends ViewModel {

    /**
     * getApi reads its ApiService from this holder, which ApiFactory supplies.
     */
    public final j_2 api = (j_2) f1_2.u(ApiFactory.INSTANCE);

    /**
     * Starts false. postValue lets coroutines update it from any thread, and observers only see
     * the latest value.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    /**
     * Wraps flow with ShowLoading and HideLoading, which post true and false to loading
     * respectively.
     */
    public final <T> d_2<T> handleLoading(final d_2<? extends T> flow) {
        final ShowLoading showLoading = new ShowLoading(null);
        f8.i_2 loading = new f8.i_2(showLoading, flow);
        final HideLoading hideLoading = new HideLoading(null);
        return (d_2<T>) (new h_2(loading, hideLoading));
    }

    public final ApiService getApi() {
        return (ApiService) this.api.getValue();
    }

    public final void showMessage(String text) {
        g_2.e(text);
    }

    /**
     * A two-argument suspend lambda; the 2 passed to super is its arity.
     */
    final class ShowLoading extends i_2 implements p {

        @Override
        public final Object invokeSuspend(final Object result) {
            b_2.z(result);
            BaseViewModel.this.loading.postValue(true);
            return k_2.a;
        }

        public ShowLoading(l7.d_2<? super ShowLoading> completion) {
            super(2, (l7.d_2) completion);
        }

        @Override
        public final l7.d_2<k_2> create(Object value, l7.d_2<?> completion) {
            return (l7.d_2<k_2>) (l7.d_2) (new ShowLoading((l7.d_2) completion));
        }

        @Override
        public final Object invoke(Object p, Object p2) {
            // Each call builds a fresh instance from the given continuation before running, so no
            // state is shared between runs.
            return ((ShowLoading) (Object) this.create((f8.e_2) p, (l7.d_2) p2)).invokeSuspend(k_2.a);
        }
    }

    /**
     * A three-argument suspend lambda; the 3 passed to super is its arity.
     */
    final class HideLoading extends i_2 implements q_2 {

        @Override
        public final Object invokeSuspend(final Object result) {
            b_2.z(result);
            BaseViewModel.this.loading.postValue(false);
            return k_2.a;
        }

        public HideLoading(l7.d_2<? super HideLoading> completion) {
            super(3, (l7.d_2) completion);
        }

        /**
         * p1 and p2 are ignored, so loading is set to false whatever they carry.
         */
        @Override
        public final Object d(Object p1, Object p2, Object p3) {
            final HideLoading hideLoading = new HideLoading((l7.d_2) p3);
            return hideLoading.invokeSuspend(k_2.a);
        }
    }
}
