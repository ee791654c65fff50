/*
 * Note search screen whose list is a header adapter followed by a note adapter, joined in a
 * ConcatAdapter, and backed by a NoteSearchViewModel that is resolved lazily from this activity's
 * own store. onCreate inflates the binding, opens the keyboard on the search field, wires up the
 * list, and subscribes observers to the view model's loading and searchResults data. Text edits go
 * to SearchTextWatcher, and the cancel button finishes the screen with a fade-out.
 */
package com.quaravan.quaravan.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ErrorMessageObserver;
import callback.SendCodeResultObserver;

import com.blankj.utilcode.util.KeyboardUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityNoteSearchBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import common.CommonUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import search.NoteSearchItemClickListener;
import search.SearchTextWatcher;

public final class NoteSearchActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * The binding is inflated once, on the first getBinding; setContentView uses this same
     * instance, so later getBinding calls reach the views that are on screen.
     */
    public final Lazy bindingLazy = (Lazy) CommonUtils.lazy(new Function0()
    {
        @Override
        public ActivityNoteSearchBinding invoke()
        {
            return ActivityNoteSearchBinding.inflate(getLayoutInflater());
        }
    });

    /**
     * The store, factory and extras providers all read from this activity, so the view model is
     * scoped to it and kept across configuration changes.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NoteSearchViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this),
            new CreationExtrasProvider(this));

    public final NoteSearchAdapter noteAdapter;
    public final NoteSearchHeaderAdapter headerAdapter;

    public NoteSearchActivity()
    {
        noteAdapter = new NoteSearchAdapter();
        headerAdapter = new NoteSearchHeaderAdapter();
    }

    @Override
    public final void finish()
    {
        super.finish();
        // This runs after super.finish: no enter animation is played, and this screen fades out.
        overridePendingTransition(R.anim.anim_none, R.anim.fade_out);
    }

    @Override
    public void onClick(View v)
    {
        // Only the cancel view reacts; clicks from any other view are ignored.
        if (Intrinsics.areEqual(v, getBinding().tvCancel))
        {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(getBinding().getRoot());

        KeyboardUtils.showSoftInput(getBinding().etSearch);

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        // The header adapter comes first, so its single count row, when present, sits above the
        // note rows.
        getBinding().recyclerView.setAdapter(new ConcatAdapter(headerAdapter, noteAdapter));

        noteAdapter.itemClickListener = new NoteSearchItemClickListener(this);

        // Both observers receive this activity and the value 4.
        getViewModel().loading.observe(this, new SendCodeResultObserver(this, 4));
        getViewModel().searchResults.observe(this, new ErrorMessageObserver(this, 4));

        getBinding().etSearch.addTextChangedListener(new SearchTextWatcher(this));

        getBinding().tvCancel.setOnClickListener(new ActivityClickListener(this));
    }

    public static final int DEFAULT_VALUE = 0;

    public final ActivityNoteSearchBinding getBinding()
    {
        return (ActivityNoteSearchBinding) bindingLazy.getValue();
    }

    public final NoteSearchViewModel getViewModel()
    {
        return (NoteSearchViewModel) viewModelLazy.getValue();
    }
}
