/*
 * Shows text size options as rows in a list, one row per option map, with the label read from that
 * map at bind time. Clicks go through TextSizeClickListener, which is given this adapter and the
 * bound position.
 */
package com.milevio.norberen.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;

import java.util.List;
import java.util.Map;

import app.callback.ItemClickListener;

/**
 * Text size options. Each option is a map whose "size" entry is the label shown.
 */
public class TextSizeAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list is kept by reference, so changes to it show only after the adapter is
     * notified and the rows rebind.
     */
    public List<Map<String, String>> sizeOptions;
    public ItemClickListener listener;

    public TextSizeAdapter(Context context, List<Map<String, String>> list) {
        this.context = context;
        sizeOptions = list;
    }

    @Override
    public int getItemCount() {
        return sizeOptions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {
        TextSizeViewHolder h = (TextSizeViewHolder) holder;

        // A map with no "size" key yields null here.
        h.sizeText.setText(sizeOptions.get(position).get("size"));
        // 10 is in sp, the unit setTextSize(float) uses. Other screens keep the layout's size.
        if (NoteApplication.isLargeScreen()) h.sizeText.setTextSize(10);

        // The listener receives the whole option map, not just the label.
        h.sizeText.setOnClickListener(new TextSizeClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false keeps the XML root's layout params, and
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_size, parent, false);
        return new TextSizeViewHolder(view);
    }

    public class TextSizeViewHolder extends RecyclerView.ViewHolder{

        public TextView sizeText;

        public TextSizeViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeText = itemView.findViewById(R.id.sizeText);
            itemView.findViewById(R.id.selectedIcon);
        }
    }
}
