package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import com.milevio.norberen.adapter.NoteSortAdapter;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.databinding.ItemMySortBinding;

import app.depend.ConfigCache;

/**
 * Saves the folder at a captured position to ConfigCache, then removes pending posts of this
 * runnable from the row's card view handler.
 */
public final class SortDeleteRunnable implements Runnable {

    public final NoteSortAdapter adapter;

    public final int position;

    public final ItemMySortBinding binding;

    public SortDeleteRunnable(NoteSortAdapter adapter, int position, ItemMySortBinding binding) {
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void run() {
        NoteSortAdapter adapter = this.adapter;
        int position = this.position;
        ItemMySortBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // The position must still index an existing folder when this runs, since it was captured
        // earlier.
        FolderConfig folderConfig = adapter.folders.get(position);
        ConfigCache configCache = ConfigCache.Companion.getInstance();
        configCache.saveConfig(folderConfig.getId(), folderConfig);
        // getHandler is null while the view is detached, so the cleanup is skipped then.
        Handler handler = binding.cardView.getHandler();
        if (handler != null) {
            // Only pending posts of this runnable are removed; other work on the handler stays.
            handler.removeCallbacks(this);
        }
    }
}
