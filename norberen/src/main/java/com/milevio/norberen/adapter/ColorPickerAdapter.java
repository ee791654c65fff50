/*
 * Displays a list of ARGB color ints as picker swatches with a selection ring, a delete mode and
 * an optional preselected color. Each bind attaches three listeners that hold this adapter and the
 * row's position. The click listener sets the selection and reports the color, the long-press
 * listener switches on deleteMode, and the remove listener deletes the entry. Those listeners
 * write the public fields here directly and then make the adapter rebind, so these fields are the
 * state that drives drawing.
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

import com.milevio.norberen.R;

import java.util.List;

import app.callback.ItemClickListener;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Integer> colors;
    public ItemClickListener listener;
    public boolean deleteMode = false; // 是否是删除模式
    public int selectedPosition = -1; // 被选择的位置
    /**
     * Any row whose color equals this value is selected when bound; with the default 0, only a
     * fully transparent swatch matches.
     */
    public int initialColor = 0; // 初始颜色

    public ColorPickerAdapter(Context context, List<Integer> list) {
        this.context = context;
        colors = list;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holader, @SuppressLint("RecyclerView") final int position) {
        ColorPickerViewHolder h = (ColorPickerViewHolder) holader;

        // deleteMode covers all rows at once, so after one long press every row shows its delete
        // button on the rebind.
        if (deleteMode) {
            h.deleteButton.setVisibility(View.VISIBLE);
        } else {
            h.deleteButton.setVisibility(View.GONE);
        }

        // Listeners are recreated on each bind so they carry the row's current position, which
        // changes after a removal.
        h.colorCard.setOnClickListener(new ColorPickerClickListener(this, position));

        h.colorCard.setOnLongClickListener(new ColorPickerLongClickListener(this));

        h.deleteButton.setOnClickListener(new ColorPickerRemoveListener(this, position));

        // This is checked on every bind, so each rebind of this row sets the selection to it
        // again.
        if (colors.get(position) == initialColor) {
            selectedPosition = position;
        }

        // Selected: the outer colorCard takes the swatch color and forms a ring around the
        // preview; a white swatch gets light gray borders so the ring still shows against white.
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
            // Unselected: the outer card stays white and only the inner preview shows the color; a
            // white swatch keeps a gray borderCard as its outline.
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_picker, parent, false);
        return new ColorPickerViewHolder(view);
    }

    public class ColorPickerViewHolder extends RecyclerView.ViewHolder{

        public CardView previewCard, borderCard, selectedBorderCard, colorCard;
        public Button deleteButton;

        public ColorPickerViewHolder(@NonNull View itemView) {
            super(itemView);
            previewCard = itemView.findViewById(R.id.previewCard);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            colorCard = itemView.findViewById(R.id.colorCard);
            borderCard = itemView.findViewById(R.id.borderCard);
            selectedBorderCard = itemView.findViewById(R.id.selectedBorderCard);
        }
    }
}
