/*
 * ViewModel base that gives subclasses a lazily created ApiService, a loading flag exposed as
 * LiveData, and short toast messages. handleLoading wraps a Flow so that the start of collection
 * posts true to loading and its completion posts false. The two steps are coroutine lambdas
 * written as inner classes, so each writes the enclosing model's loading field.
 */
package com.quaravan.quaravan.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class BaseViewModel extends ViewModel {

    /**
     * Resolved through ApiFactory on the first getValue call, then cached for every later getApi
     * call.
     */
    public final Lazy api = LazyKt.lazy(ApiFactory.INSTANCE);

    /**
     * Starts as false, so observers see a defined value before any flow runs.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public final <T> Flow<T> handleLoading(final Flow<? extends T> flow) {
        final ShowLoading showLoading = new ShowLoading(null);
        Flow loading = FlowKt.onStart(flow, showLoading);
        final HideLoading hideLoading = new HideLoading(null);
        // onCompletion fires after normal completion, an exception or cancellation, so the flag is
        // cleared in each of those cases.
        return (Flow<T>) FlowKt.onCompletion(loading, hideLoading);
    }

    public final ApiService getApi() {
        return (ApiService) this.api.getValue();
    }

    public final void showMessage(String text) {
        ToastUtils.showShort(text);
    }

    final class ShowLoading extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public final Object invokeSuspend(final Object result) {
            ResultKt.throwOnFailure(result);
            // postValue lets the update be made from any thread; LiveData delivers it on the main
            // thread.
            BaseViewModel.this.loading.postValue(true);
            return Unit.INSTANCE;
        }

        public ShowLoading(Continuation<? super ShowLoading> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) (new ShowLoading((Continuation) completion));
        }

        @Override
        public final Object invoke(Object p, Object p2) {
            // Builds a fresh instance for this collector and continuation, then runs its body at
            // once; nothing in it suspends.
            return ((ShowLoading) (Object) this.create((FlowCollector) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    final class HideLoading extends SuspendLambda implements Function3<Object, Object, Object, Object> {

        @Override
        public final Object invokeSuspend(final Object result) {
            ResultKt.throwOnFailure(result);
            BaseViewModel.this.loading.postValue(false);
            return Unit.INSTANCE;
        }

        public HideLoading(Continuation<? super HideLoading> completion) {
            super(3, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            // The collector and the completion cause are ignored; only the continuation is passed
            // on, so the flag is cleared whatever the cause.
            final HideLoading hideLoading = new HideLoading((Continuation) p3);
            return hideLoading.invokeSuspend(Unit.INSTANCE);
        }
    }
}
