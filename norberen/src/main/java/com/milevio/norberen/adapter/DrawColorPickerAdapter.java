/*
 * Displays a list of ARGB color ints as swatches for a drawing color picker, with a selection ring
 * and a delete mode. Each bind attaches a click listener that sets selectedPosition and reports
 * the color, a long-press listener that switches on deleteMode, and a remove listener that deletes
 * the entry. All of them write the public fields here and then make the adapter rebind. The
 * selection starts at -1, so no ring shows until a click.
 */
package com.milevio.norberen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;

import java.util.List;

import app.callback.ItemClickListener;

public class DrawColorPickerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Integer> colors;
    public ItemClickListener listener;
    public boolean deleteMode = false; // 是否是删除模式
    public int selectedPosition = -1; // 被选择的位置

    public DrawColorPickerAdapter(Context context, List<Integer> list) {
        this.context = context;
        colors = list;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holader, @SuppressLint("RecyclerView") final int position) {
        DrawColorPickerViewHolder h = (DrawColorPickerViewHolder) holader;

        // deleteMode is one flag for the whole list, so after a long press every row shows its
        // delete button.
        if (deleteMode) {
            h.deleteButton.setVisibility(View.VISIBLE);
        } else {
            h.deleteButton.setVisibility(View.GONE);
        }

        // Fresh listeners on each bind keep each row's captured position current after removals
        // shift the rows.
        h.colorCard.setOnClickListener(new DrawColorPickerClickListener(this, position));

        h.colorCard.setOnLongClickListener(new DrawColorPickerLongClickListener(this));

        h.deleteButton.setOnClickListener(new DrawColorPickerRemoveListener(this, position));

        // Selected: colorCard is filled with the swatch color to form a ring; a white swatch also
        // gets light gray borders so it stays visible.
        if (selectedPosition == position) {
            if (colors.get(position) == 0xFFFFFFFF) {
                h.borderCard.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                h.selectedBorderCard.setCardBackgroundColor(Color.parseColor("#eeeeee"));
            } else {
                h.borderCard.setCardBackgroundColor(Color.WHITE);
                h.selectedBorderCard.setCardBackgroundColor(Color.WHITE);
            }
            h.colorCard.setCardBackgroundColor(colors.get(position));
            h.previewCard.setCardBackgroundColor(colors.get(position));
        } else {
            // Unselected: colorCard stays white and only previewCard carries the color; a white
            // swatch keeps a gray borderCard outline.
            if (colors.get(position) == 0xFFFFFFFF) {
                h.borderCard.setCardBackgroundColor(Color.parseColor("#eeeeee"));
                h.selectedBorderCard.setCardBackgroundColor(Color.WHITE);
            } else {
                h.borderCard.setCardBackgroundColor(Color.WHITE);
                h.selectedBorderCard.setCardBackgroundColor(Color.WHITE);
            }
            h.colorCard.setCardBackgroundColor(Color.WHITE);
            h.previewCard.setCardBackgroundColor(colors.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout depends on NoteApplication.isLargeScreen(). Both layouts must define the
        // five view ids the holder looks up, or binding fails.
        int res = NoteApplication.isLargeScreen() ?
                R.layout.item_color_picker_scroll_dark : R.layout.item_color_picker_scroll;
        View view = LayoutInflater.from(context).inflate(res, parent, false);
        return new DrawColorPickerViewHolder(view);
    }

    public class DrawColorPickerViewHolder extends RecyclerView.ViewHolder{

        public CardView previewCard, borderCard, selectedBorderCard, colorCard;
        public Button deleteButton;

        public DrawColorPickerViewHolder(@NonNull View itemView) {
            super(itemView);

            previewCard = itemView.findViewById(R.id.previewCard);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            colorCard = itemView.findViewById(R.id.colorCard);
            borderCard = itemView.findViewById(R.id.borderCard);
            selectedBorderCard = itemView.findViewById(R.id.selectedBorderCard);
        }
    }
}
