/*
 * Toggles a note's id in the adapter's selectedIds when its row is tapped. It then hands the
 * updated collection to the adapter's callback and rebinds only that row.
 */
package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.ImportToNoteAdapter;
import com.milevio.norberen.bean.NoteConfig;

import app.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ImportNoteClickListener implements View.OnClickListener {

    /**
     * Captured when the listener was built, and it alone decides between add and remove. It must
     * therefore match whether the id is in selectedIds at click time, because the collection
     * itself is not checked.
     */
    public final Ref.BooleanRef isSelect;

    public final ImportToNoteAdapter adapter;

    public final NoteConfig config;

    public final int position;

    public ImportNoteClickListener(Ref.BooleanRef booleanRef, ImportToNoteAdapter importToNoteAdapter, NoteConfig noteConfig, int position) {
        this.isSelect = booleanRef;
        this.adapter = importToNoteAdapter;
        this.config = noteConfig;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Ref.BooleanRef isSelect = this.isSelect;
        ImportToNoteAdapter adapter = this.adapter;
        NoteConfig config = this.config;
        int position = this.position;
        Intrinsics.checkNotNullParameter(isSelect, "$isSelect");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(config, "$config");
        if (isSelect.element) {
            adapter.selectedIds.remove(config.getId());
        } else {
            adapter.selectedIds.add(config.getId());
        }
        ItemClickListener itemClickListener = adapter.callback;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Receives the collection itself after the change, so the listener sees this note's id
            // already added or removed.
            itemClickListener.onItemClick(view, position, adapter.selectedIds);
        }
        // Only this row is rebound, since no other row's selection changed.
        adapter.notifyItemChanged(position);
    }
}
