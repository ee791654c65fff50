/*
 * Handles a tap on a note or folder row. In selection mode it looks the item up in the adapter's
 * selectedItems by id, removes or adds it, and swaps the row's selection icon through Glide. In
 * every mode it then forwards the position and the row's data map to the adapter's loader
 * callback. Icon and list layouts both expose the same selection image.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.milevio.norberen.adapter.NoteFileAdapter;
import com.milevio.norberen.adapter.NoteFileViewHolder;
import com.milevio.norberen.bean.Config;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.bean.NoteConfig;
import com.milevio.norberen.databinding.ItemNoteIconBinding;
import com.milevio.norberen.databinding.ItemNoteListBinding;

import java.util.Iterator;
import java.util.Map;

import app.callback.ItemClickListener;

public final class NoteFileSelectClickListener implements View.OnClickListener {

    public final NoteFileAdapter adapter;

    public final NoteFileViewHolder holder;

    public final Config config;

    public final int position;

    public final Map data;

    public NoteFileSelectClickListener(NoteFileAdapter noteFileAdapter, NoteFileViewHolder noteFileViewHolder, Config config, int position, Map map) {
        this.adapter = noteFileAdapter;
        this.holder = noteFileViewHolder;
        this.config = config;
        this.position = position;
        this.data = map;
    }

    @Override
    public void onClick(View view) {
        boolean selected;
        ImageView imageView;
        NoteFileAdapter adapter = this.adapter;
        NoteFileViewHolder holder = this.holder;
        Config config = this.config;
        int position = this.position;
        Map data = this.data;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$config");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        // Outside selection mode the click goes straight to the callback below.
        if (adapter.selectionMode) {
            ViewBinding binding = holder.binding;
            if (binding instanceof ItemNoteIconBinding) {
                imageView = ((ItemNoteIconBinding) binding).imgBulkOperationsSelecet;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "{\n                holder\u2026ionsSelecet\n            }");
            } else if (binding instanceof ItemNoteListBinding) {
                imageView = ((ItemNoteListBinding) binding).imgBulkOperationsSelecet;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "{\n                holder\u2026ionsSelecet\n            }");
            } else {
                // Any other binding gets a new ImageView that is not attached to the row, so the
                // Glide calls below still have a target but nothing visible changes.
                imageView = new ImageView(holder.binding.getRoot().getContext());
            }
            // Ids are compared rather than objects, so another Config instance with the same id
            // counts as selected. Any other Config type gets "", which matches every other such
            // item.
            String id = config instanceof NoteConfig ? ((NoteConfig) config).getId() : config instanceof FolderConfig ? ((FolderConfig) config).getId() : "";
            Iterator<Config> it = adapter.selectedItems.iterator();
            while (true) {
                // Reset on each pass, so it is true only when the loop breaks on a match; running
                // out of items leaves it false.
                selected = false;
                if (it.hasNext()) {
                    Config next = it.next();
                    String nextId = next instanceof NoteConfig ? ((NoteConfig) next).getId() : next instanceof FolderConfig ? ((FolderConfig) next).getId() : "";
                    // For example, with selected ids "a" and "b", tapping the item with id "b"
                    // matches on the second pass and deselects it.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(nextId, id)) {
                        selected = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (selected) {
                // Removal goes by the config object, while the lookup above went by id.
                adapter.selectedItems.remove(config);
                // unchecked icon
                Glide.with(imageView).load(2131165409).into(imageView);
            } else {
                adapter.selectedItems.add(config);
                // checked icon
                Glide.with(imageView).load(2131165410).into(imageView);
            }
        }
        // Fires in both modes, after any selection change, so the callback sees the updated
        // selectedItems.
        ItemClickListener itemClickListener = adapter.loader;
        if (itemClickListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            itemClickListener.onItemClick(view, position, data);
        }
    }
}
