package app.listener;

import callback.RefreshListener;
import refresh.RefreshLayout;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditRefreshListener implements RefreshListener {
    public final NoteEditActivity2 activity;

    public NoteEditRefreshListener(NoteEditActivity2 noteEditActivity2) {
        this.activity = noteEditActivity2;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        NoteEditActivity2 noteEditActivity2 = this.activity;
        int i = NoteEditActivity2.placeholder;
        Intrinsics.checkNotNullParameter(noteEditActivity2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        boolean z = noteEditActivity2.getBinding().drawingView.isDrawing;
        SmartRefreshLayout smartRefreshLayout = noteEditActivity2.getBinding().refreshLayout;
        Objects.requireNonNull(smartRefreshLayout);
        // Finish the refresh, delayed by whatever is left of 300 ms since the last open
        smartRefreshLayout.h(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - smartRefreshLayout.E0)), 300) << 16, true, false);
        if (z) {
            noteEditActivity2.getBinding().contentLayout.postDelayed(new RefreshDoneRunnable(noteEditActivity2, 1), 500);
        }
    }
}
