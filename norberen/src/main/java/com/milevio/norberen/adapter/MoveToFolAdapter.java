/*
 * Lists folders as single-choice rows, each showing the folder name and the number of entries in
 * its getThemeBs() list. A tap first goes to the optional OnItemClickListener, then stores the
 * tapped position in checkPosition and redraws every row, so only that row gets the gray radio
 * background and blue text. checkPosition starts at -1, so no row is highlighted until the first
 * tap, and callers read the choice back through getCheckPosition.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.FolderBeen;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;

import java.util.List;

public class MoveToFolAdapter extends RecyclerView.Adapter<MoveToFolAdapter.ViewHolder> {

    private Context context;
    private List<FolderBeen> data;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no adapter position, so every row binds in its plain state until a row is tapped.
     */
    private int checkPosition=-1;

    public MoveToFolAdapter(Context context, List<FolderBeen> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_move_to_fol, viewGroup, false);
       return new MoveToFolAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final FolderBeen folderBeen = data.get(position);
        viewHolder.folNameText.setText(folderBeen.getFolderName());

        // Both branches set background and text color because holders are recycled; a reused
        // holder would otherwise keep the highlight of the row it last showed.
        if (checkPosition==position){
            viewHolder.contentView.setBackgroundResource(R.drawable.folder_radio_gray_bg);
            viewHolder.folNameText.setTextColor(Color.parseColor("#4A80E2"));
        }else {
            // Color 0 is fully transparent, which removes the radio background.
            viewHolder.contentView.setBackgroundColor(0);
            viewHolder.folNameText.setTextColor(Color.parseColor("#ff333333"));
        }
        // The count is concatenated into a String because TextView.setText(int) would treat a bare
        // int as a string resource id.
        viewHolder.countText.setText(""+folderBeen.getThemeBs().size());
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    // The listener runs before checkPosition is updated, so getCheckPosition
                    // called inside it still returns the previous choice.
                    onItemClickListener.itemClickListener(position,folderBeen,viewHolder);
                }
               checkPosition=position;
               // A full refresh is used because the previously highlighted row has to be repainted
               // too, and its holder is not tracked.
               notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public EditText folNameText;
        public FrameLayout contentView;
        public TextView countText;

        public ViewHolder(View view) {
            super(view);
            folNameText = view.findViewById(R.id.fol_name_text);
            contentView = view.findViewById(R.id.content_view);
            countText = view.findViewById(R.id.count_text);
        }
    }

    public int getCheckPosition() {
        return checkPosition;
    }

    /**
     * Swaps the list without notifying RecyclerView and keeps checkPosition, so the same index
     * stays highlighted in the new list until the caller changes it.
     */
    public void setData(List<FolderBeen> data) {
        this.data = data;


    }
    public List<FolderBeen> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
