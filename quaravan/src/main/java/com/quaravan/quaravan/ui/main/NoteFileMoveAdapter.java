/*
 * Renders the destination rows of the move screen: a null item is the unclassified root, other
 * items show their name, and the row whose id equals selectedId is dimmed and made unclickable.
 * Row backgrounds join the list into one rounded card.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import mainpage.MoveRowClickListener;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteFileMoveBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import java.util.Objects;

public final class NoteFileMoveAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemNoteFileMoveBinding binding;

        public ViewHolder(final ItemNoteFileMoveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the tap target, and onBindViewHolder toggles its clickability per
            // item.
            binding.getRoot().setOnClickListener(new ActivityClickListener(
                    new MoveRowClickListener(NoteFileMoveAdapter.this, this)
            ));
        }
    }

    /**
     * Set by NoteFileMoveActivity to the moved item's current parent id; a null value selects the
     * unclassified row.
     */
    public String selectedId;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ItemNoteFileMoveBinding binding = ((ViewHolder) holder).binding;
        // A single row gets the fully rounded background; with three rows, position 0 gets the
        // top-rounded one, position 2 the bottom-rounded one, and position 1 the plain card color.
        if (getItemCount() == 1) {
            binding.getRoot().setBackgroundResource(R.drawable.radius_14pt_card_strong_bg);
        } else if (position == 0) {
            binding.getRoot().setBackgroundResource(R.drawable.radius_top_14pt_card_strong_bg);
        } else if (position == getItemCount() - 1) {
            binding.getRoot().setBackgroundResource(R.drawable.radius_bottom_14pt_card_strong_bg);
        } else {
            binding.getRoot().setBackgroundResource(R.color.color_card_strong_bg);
        }

        final NoteFileInfoBean item = items.get(position);
        if (item == null) {
            binding.name.setText(getContext().getString(R.string.unclassified));
        } else {
            binding.name.setText(item.getName());
        }
        // A null item compares as a null id, so it is selected exactly when selectedId is null.
        if (Objects.equals(selectedId, item == null ? null : item.getId())) {
            binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_auxiliary_font));
            // Set on every bind because holders are reused; a non-clickable row ignores taps, so
            // the current location cannot be picked.
            binding.getRoot().setClickable(false);
        } else {
            binding.name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_subject_font));
            binding.getRoot().setClickable(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Every view type yields the same holder.
        switch (viewType) {
            case ViewHolder.VIEW_TYPE:
            default:
                return new ViewHolder(ItemNoteFileMoveBinding.inflate(
                        LayoutInflater.from(getContext()),
                        parent,
                        false
                ));
        }
    }
}
