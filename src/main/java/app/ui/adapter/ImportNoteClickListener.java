package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.ImportToNoteAdapter;
import com.milevio.norberen.bean.NoteConfig;

import app.listener.ItemClickListener;

/**
 * Toggles a note's id in the adapter's selection and reports the updated collection.
 */
public final class ImportNoteClickListener implements View.OnClickListener {

    public final v6.m_2 isSelect;

    public final ImportToNoteAdapter adapter;

    public final NoteConfig config;

    public final int position;

    public ImportNoteClickListener(v6.m_2 booleanRef, ImportToNoteAdapter importToNoteAdapter, NoteConfig noteConfig, int position) {
        this.isSelect = booleanRef;
        this.adapter = importToNoteAdapter;
        this.config = noteConfig;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        v6.m_2 isSelect = this.isSelect;
        ImportToNoteAdapter adapter = this.adapter;
        NoteConfig config = this.config;
        int position = this.position;
        v6.j_2.g(isSelect, "$isSelect");
        v6.j_2.g(adapter, "this$0");
        v6.j_2.g(config, "$config");
        // Uses the state captured at bind time, not a lookup in selectedIds; the rebind below
        // refreshes it.
        if (isSelect.a) {
            adapter.selectedIds.remove(config.getId());
        } else {
            adapter.selectedIds.add(config.getId());
        }
        ItemClickListener itemClickListener = adapter.callback;
        if (itemClickListener != null) {
            v6.j_2.f(view, "it");
            // Sent after the change, so the listener gets the collection with this id added or
            // removed.
            itemClickListener.onItemClick(view, position, adapter.selectedIds);
        }
        adapter.notifyItemChanged(position);
    }
}
