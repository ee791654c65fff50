/*
 * Opens a rename dialog for a folder in the sort list. It first collapses any swiped-open row.
 * When storage permission is granted, it shows a CreateSortDialog prefilled with the folder's name
 * and color and retitled for renaming. That dialog's listener is a FolderEditHandler holding the
 * folder, adapter, position and dialog.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.widget.SwipeRecycleView;

import app.dialog.CreateSortDialog;

public final class SortRenameClickListener implements View.OnClickListener {

    public final NoteSortAdapter adapter;

    public final int position;

    public final FolderConfig data;

    public SortRenameClickListener(NoteSortAdapter adapter, int position, FolderConfig data) {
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
        SwipeRecycleView swipeRecycleView = adapter.recycleView;
        if (swipeRecycleView != null) {
            // Runs before the permission check, so the row collapses even when no dialog follows.
            swipeRecycleView.closeOpenedItem();
        }
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        if (adapter.checkStoragePermission(context)) {
            Context context2 = adapter.context;
            Intrinsics.checkNotNull(context2);
            CreateSortDialog createSortDialog = new CreateSortDialog(context2);
            createSortDialog.showWithSortName(data.getName(), data.getColor());
            String title = adapter.context.getString(R.string.rename_sort);
            // Set after showWithSortName, so this title replaces whatever the dialog displayed
            // before.
            createSortDialog.getBinding().titleText.setText(title);
            // Attached once the dialog is already showing.
            createSortDialog.listener = new FolderEditHandler(data, adapter, position, createSortDialog);
        }
    }
}
