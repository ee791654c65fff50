/*
 * Handles a click on a folder row of NoteSortAdapter. The adapter's clickListener, if one is set,
 * gets the view, the bound position and the FolderConfig. The adapter then records that position
 * as selected and redraws every row.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.bean.FolderConfig;

import app.callback.ItemClickListener;

public final class FolderSortClickListener implements View.OnClickListener {

    public final NoteSortAdapter adapter;

    public final int position;

    public final FolderConfig data;

    public FolderSortClickListener(NoteSortAdapter adapter, int position, FolderConfig data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        NoteSortAdapter adapter = this.adapter;
        int position = this.position;
        FolderConfig data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        ItemClickListener itemClickListener = adapter.clickListener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // This is called before selectedPosition changes, so during the callback the adapter
            // still holds the previous selection.
            itemClickListener.onItemClick(view, position, data);
        }
        adapter.selectedPosition = position;
        // A full refresh is needed because the row that was selected before must redraw as
        // unselected too.
        adapter.notifyDataSetChanged();
    }
}
