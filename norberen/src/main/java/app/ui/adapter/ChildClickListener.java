/*
 * One click handler where type picks the behaviour. 0 treats owner as a ChildRecordAdapter, closes
 * any swiped-open row, then forwards the click. Any other value treats owner as an
 * ItemClickListener and forwards the click directly. Both pass the captured position and null
 * data.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.ChildRecordAdapter;
import com.milevio.norberen.widget.SwipeRecycleView;

import app.dialog.OperateMenuPopup;
import app.callback.ItemClickListener;

/**
 * 合并多个重复 View.OnClickListener 匿名类，type 参数区分原逻辑。
 */
public final class ChildClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Its runtime class must match type, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;

    public final int position;

    public ChildClickListener(Object owner, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ChildRecordAdapter adapter = (ChildRecordAdapter) owner;
                    int position = this.position;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    SwipeRecycleView swipeRecycleView = adapter.swipeRecycleView;
                    // Runs before the callback, so the open row collapses whatever the listener
                    // then does.
                    if (swipeRecycleView != null) {
                        swipeRecycleView.closeOpenedItem();
                    }
                    // The listener is optional; with none set, the click only collapses the open
                    // row.
                    ItemClickListener itemClickListener = adapter.getListener();
                    if (itemClickListener != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        itemClickListener.onItemClick(view, position, null);
                    }
                    return;
                }
            // Every type except 0 lands here, for example 1 or -1.
            default:
                {
                    ItemClickListener onItemClickListener = (ItemClickListener) owner;
                    int position = this.position;
                    int initialValue = OperateMenuPopup.initialValue;
                    Intrinsics.checkNotNullParameter(onItemClickListener, "$onItemClickListener");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onItemClickListener.onItemClick(view, position, null);
                    return;
                }
        }
    }
}
