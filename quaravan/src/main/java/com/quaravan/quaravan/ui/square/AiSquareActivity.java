/*
 * Shows a grid made of a draw header followed by the square items, computing the column count from
 * the screen width and recomputing it on configuration changes. The RecyclerView uses a
 * ConcatAdapter of the draw adapter, then the square adapter. AiSquareSpanSizeLookup depends on
 * that order to let the header and title items span the full width. The screen subscribes to the
 * view model's result and loading LiveData, then starts the data load in the view model's
 * coroutine scope.
 */
package com.quaravan.quaravan.ui.square;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.blankj.utilcode.util.ScreenUtils;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityAiSquareBinding;

import squares.LoadSquareDataTask;
import squares.SquareLoadingHandler;
import squares.SquareResultHandler;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import utils.DimenUtils;

public final class AiSquareActivity extends BaseActivity implements View.OnClickListener {
    public final Lazy bindingLazy;
    /**
     * Creates the AiSquareViewModel on first access, scoped to this activity's ViewModel store and
     * built with its default factory and creation extras.
     */
    public final ViewModelLazy viewModelLazy;
    public final AiSquareDrawAdapter drawAdapter;
    public final AiSquareAdapter squareAdapter;

    public AiSquareActivity() {
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivityAiSquareBinding.inflate(AiSquareActivity.this.getLayoutInflater());
            }
        }
        bindingLazy = LazyKt.lazy(new BindingInitializer());
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AiSquareViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(this));
        drawAdapter = new AiSquareDrawAdapter();
        squareAdapter = new AiSquareAdapter();
    }

    public final ActivityAiSquareBinding getBinding() {
        return (ActivityAiSquareBinding) bindingLazy.getValue();
    }

    public final AiSquareViewModel getViewModel() {
        return (AiSquareViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, getBinding().ivBack)) {
            finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Only the width between the left and right padding is used for columns.
        int horizontalPadding = getBinding().recyclerView.getPaddingLeft();
        int horizontalPadding2 = getBinding().recyclerView.getPaddingRight();
        // Each column gets 105 dp and the 10 dp added allows for one fewer gap than columns. If
        // dpToPx gives 30 and 315 and the inner width is 1080 px, (30 + 1080) / 315 = 3 columns.
        // Math.max keeps at least one column on narrow screens.
        int horizontalPadding3 = Math.max(1, (DimenUtils.dpToPx(getAppContext(), Integer.valueOf(10)) + (screenWidth - horizontalPadding - horizontalPadding2)) / DimenUtils.dpToPx(getAppContext(), Integer.valueOf(105)));
        RecyclerView.LayoutManager layoutManager = getBinding().recyclerView.getLayoutManager();
        GridLayoutManager layoutManager2 = null;
        if (layoutManager instanceof GridLayoutManager) {
            layoutManager2 = (GridLayoutManager) layoutManager;
        }
        // The new span count applies only if the RecyclerView really uses a GridLayoutManager;
        // otherwise the change is ignored.
        if (layoutManager2 != null) {
            layoutManager2.setSpanCount(horizontalPadding3);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), com.milevio.norberen.R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        int screenWidth = ScreenUtils.getScreenWidth();
        int horizontalPadding = getBinding().recyclerView.getPaddingLeft();
        int horizontalPadding2 = getBinding().recyclerView.getPaddingRight();
        // Same column formula as in onConfigurationChanged, applied once when the screen is built.
        int horizontalPadding3 = Math.max(1, (DimenUtils.dpToPx(getAppContext(), Integer.valueOf(10)) + (screenWidth - horizontalPadding - horizontalPadding2)) / DimenUtils.dpToPx(getAppContext(), Integer.valueOf(105)));
        GridLayoutManager layoutManager = new GridLayoutManager(getAppContext(), horizontalPadding3);
        // The lookup reads squareAdapter.items and this layout manager's span count to decide
        // which positions span the whole row.
        layoutManager.setSpanSizeLookup(new AiSquareSpanSizeLookup(layoutManager, this));
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // The draw adapter comes first, so the square items start at position 1;
        // AiSquareSpanSizeLookup subtracts one on that basis.
        getBinding().recyclerView.setAdapter(new ConcatAdapter(this.drawAdapter, this.squareAdapter));
        this.squareAdapter.itemClickListener = new SquareItemClickListener(this);
        this.drawAdapter.itemClickListener = new DrawItemClickListener(this);

        LiveData liveData = getViewModel().resultLiveData;
        SquareResultHandler function1 = new SquareResultHandler(this);
        // Both observers are attached before the load starts, so the results and loading states it
        // produces reach this screen.
        liveData.observe(this, new FunctionObserver(function1));

        LiveData liveData2 = getViewModel().loading;
        SquareLoadingHandler function12 = new SquareLoadingHandler(this);
        liveData2.observe(this, new FunctionObserver(function12));

        getBinding().ivBack.setOnClickListener(this);
        AiSquareViewModel model = getViewModel();
        // Runs the load in the view model's scope, so it is cancelled when the view model is
        // cleared. Each onCreate starts a new load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSquareDataTask(model, null));
    }

}
