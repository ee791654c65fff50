/*
 * Shows a row of page thumbnails, each cell a third of the screen wide, with a 1-based page number
 * and a bar whose color follows the item's selection flag. Every item is a map that the caller
 * owns, holding a Bitmap under "bitmap" and a Boolean under "isSelect". A tap flips that flag
 * inside the caller's map and recolors only the tapped cell's bar, so the caller reads the
 * selection back from its own list.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import app.utils.ScreenMetrics;

import java.util.List;
import java.util.Map;

public class PageSelectAdapter extends RecyclerView.Adapter<PageSelectAdapter.ViewHolder> {

    private Context context;
    /**
     * Each map needs a non-null Boolean under "isSelect", because unboxing a null in the casts
     * below throws a NullPointerException.
     */
    private List<Map<String,Object>> data;

    public PageSelectAdapter(Context context, List<Map<String,Object>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_page_select,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // The cast to RecyclerView.LayoutParams assumes content_view is the item's root view,
        // whose params the RecyclerView supplies.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.contentView.getLayoutParams();
        // Each cell is one third of ScreenMetrics.INSTANCE.getSCREEN_WIDTH(), using integer division. For example,
        // 1080 gives 360.
        layoutParams.width = ScreenMetrics.INSTANCE.getSCREEN_WIDTH()/3;
        viewHolder.contentView.setLayoutParams(layoutParams);
        // Labels are 1-based, so position 0 shows "1".
        viewHolder.positionText.setText((i+1)+"");
        // The recycled view's old image is cleared first, so a null "bitmap" entry leaves the cell
        // empty.
        viewHolder.preImg.setImageBitmap(null);
        viewHolder.preImg.setImageBitmap((Bitmap) data.get(i).get("bitmap"));
        // The bar color is set again on every bind because recycled views keep the color of their
        // last item.
        if ((Boolean)data.get(i).get("isSelect")){
            viewHolder.line.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            viewHolder.line.setBackgroundColor(context.getResources().getColor(R.color.page_un_select_color));
        }


        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new flag is written into the shared map, so it survives rebinding and is
                // visible to the caller. No notify call is made; only this holder's bar is
                // recolored below.
                data.get(i).put("isSelect",!(Boolean) data.get(i).get("isSelect") );
                if ((Boolean)data.get(i).get("isSelect")){
                    viewHolder.line.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                }else{
                    viewHolder.line.setBackgroundColor(context.getResources().getColor(R.color.page_un_select_color));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView preImg;
        TextView positionText;
        FrameLayout contentView;
        FrameLayout line;
        public ViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.content_view);
            preImg = view.findViewById(R.id.pre_img);
            positionText = view.findViewById(R.id.position_text);
            line = view.findViewById(R.id.line);
        }
    }
}
