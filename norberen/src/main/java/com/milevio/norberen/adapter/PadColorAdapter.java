/*
 * Shows pad color swatches where the selection is kept as a color value rather than a position. A
 * row's outer card takes its own color only when that color equals selectedColor, and otherwise a
 * light gray default; the inner card always shows the color. Each bind attaches a click listener
 * that carries the row's color and position.
 */
package com.milevio.norberen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;

import java.util.List;

import app.callback.ItemClickListener;

public class PadColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Integer> colors;
    public ItemClickListener listener;
    public int defaultColor = Color.parseColor("#F9F9F9");
    /**
     * -1 is also the int value of opaque white, 0xFFFFFFFF, so before any tap a white swatch
     * already draws as selected.
     */
    public int selectedColor = -1;

    public PadColorAdapter(Context context, List<Integer> list) {
        this.context = context;
        colors = list;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holader, @SuppressLint("RecyclerView") final int position) {
        PadColorViewHolder h = (PadColorViewHolder) holader;

        int color = colors.get(position);

        // Matching is by value, so if the list holds a color twice, both rows draw as selected.
        if (color == selectedColor) {
            h.colorCard.setCardBackgroundColor(color);
        } else {
            h.colorCard.setCardBackgroundColor(defaultColor);
        }

        h.previewCard.setCardBackgroundColor(color);

        h.colorCard.setOnClickListener(new PadColorClickListener(this, color, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pad_color, parent, false);
        return new PadColorViewHolder(view);
    }

    public class PadColorViewHolder extends RecyclerView.ViewHolder{

        public CardView colorCard, previewCard;

        public PadColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorCard = itemView.findViewById(R.id.padOuterCard);
            previewCard = itemView.findViewById(R.id.padInnerCard);
        }
    }
}
