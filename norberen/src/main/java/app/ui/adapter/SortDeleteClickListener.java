/*
 * Deletes a folder from the sort list after a storage-permission check. It collapses the
 * swiped-open row, then looks up the folder's Depend record in the public or private store
 * according to the adapter's mode. When that record is missing or lists no folders, the folder is
 * removed at once. Otherwise a confirmation dialog appears whose listener, a FolderSortListener,
 * holds the same adapter, position and folder.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.bean.Depend;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.widget.SwipeRecycleView;

import app.depend.DependHelper;
import app.dialog.DeleteTipsDialog;

public final class SortDeleteClickListener implements View.OnClickListener {

    public final NoteSortAdapter adapter;

    public final int position;

    public final FolderConfig data;

    public SortDeleteClickListener(NoteSortAdapter adapter, int position, FolderConfig data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Depend depend;
        NoteSortAdapter adapter = this.adapter;
        int position = this.position;
        FolderConfig data = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        Context context = adapter.context;
        Intrinsics.checkNotNull(context);
        // Without permission the click only collapses the open row and returns; nothing is
        // deleted.
        if (!adapter.checkStoragePermission(context)) {
            SwipeRecycleView swipeRecycleView = adapter.recycleView;
            if (swipeRecycleView != null) {
                swipeRecycleView.closeOpenedItem();
                return;
            }
            return;
        }
        SwipeRecycleView swipeRecycleView2 = adapter.recycleView;
        if (swipeRecycleView2 != null) {
            View openedView = swipeRecycleView2.getOpenedView();
            if (openedView != null) {
                // Collapses the row by hand: it scrolls the opened view back to its resting offset
                // and clears the stored reference.
                openedView.scrollTo(0, 0);
                swipeRecycleView2.setOpenedView(null);
            }
        }
        if (adapter.publicMode) {
            depend = DependHelper.Companion.getInstance().findPublicDepend(data.getId());
        } else {
            depend = DependHelper.Companion.getInstance().findPrivateDepend(data.getId());
        }
        // For example, a Depend whose getFolders() has size 3 leads to the dialog, while null or
        // size 0 removes the folder immediately.
        if (depend == null || depend.getFolders().size() == 0) {
            adapter.removeFolder(position, data);
            return;
        }
        String title = adapter.context.getString(R.string.delete_sort);
        String content = adapter.context.getString(R.string.delete_sort_content);
        Context context2 = adapter.context;
        Intrinsics.checkNotNull(context2);
        DeleteTipsDialog deleteTipsDialog = new DeleteTipsDialog(context2, title, content);
        deleteTipsDialog.show();
        // Assigned after show(), so the listener is attached only once the dialog is already on
        // screen.
        deleteTipsDialog.listener = new FolderSortListener(adapter, position, data);
    }
}
