/*
 * Guards a folder row's color picker behind NoteSortAdapter's storage-permission check. When
 * access is granted, it passes this row's binding and its bound position to showColorPicker.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.databinding.ItemMySortBinding;

/**
 * Opens the color picker for this row, but only when storage permission is granted.
 */
public final class SortItemPrimaryClickListener implements View.OnClickListener {

    public final NoteSortAdapter adapter;

    public final ItemMySortBinding binding;

    public final int position;

    public SortItemPrimaryClickListener(NoteSortAdapter adapter, ItemMySortBinding binding, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NoteSortAdapter adapter = this.adapter;
        ItemMySortBinding binding = this.binding;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Context context = adapter.context;
        // checkNotNull throws when the adapter has no context, so the permission check never runs
        // with a null context.
        Intrinsics.checkNotNull(context);
        // Without permission the click does nothing here.
        if (adapter.checkStoragePermission(context)) {
            // The binding and position held since construction are handed over unchanged. Nothing
            // is refreshed or selected here.
            adapter.showColorPicker(binding, position);
        }
    }
}
