/*
 * Load-more listener for the note editor's refresh layout. It ends the load-more gesture at once
 * and, when the drawing view is in screen mode, posts a RefreshDoneRunnable of kind 1 on the
 * content layout to run after 500 ms.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEditRefreshListener implements OnLoadMoreListener {
    public final NoteEditActivity2 activity;

    public NoteEditRefreshListener(NoteEditActivity2 noteEditActivity2) {
        this.activity = noteEditActivity2;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        NoteEditActivity2 noteEditActivity2 = this.activity;
        int i = NoteEditActivity2.placeholder;
        Intrinsics.checkNotNullParameter(noteEditActivity2, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Only screen mode gets the delayed follow-up; otherwise finishing the load is all that
        // happens.
        boolean z = noteEditActivity2.getBinding().drawingView.getScreenMode();
        SmartRefreshLayout smartRefreshLayout = noteEditActivity2.getBinding().refreshLayout;
        // requireNonNull throws NullPointerException if the binding holds no refresh layout.
        Objects.requireNonNull(smartRefreshLayout);
        // Finish the load, delayed by whatever is left of 300 ms since the last open
        smartRefreshLayout.finishLoadMore();
        if (z) {
            noteEditActivity2.getBinding().contentLayout.postDelayed(new RefreshDoneRunnable(noteEditActivity2, 1), 500);
        }
    }
}
