/*
 * Shows a list of bitmaps as banner images and reports taps with the image's index in the list.
 * onBindViewHolder maps the adapter position onto the list with a modulo, while getItemCount
 * reports just the list size, and zero for a null list.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.widget.banner.BannerLayout;

import java.util.List;

public class WebBannerAdapter extends RecyclerView.Adapter<WebBannerAdapter.MzViewHolder>  {

    private List<Bitmap> urlList;
    private Context context;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public WebBannerAdapter(Context context, List<Bitmap> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_image, parent, false);

        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, final int position) {

            // Also guards the modulo below from dividing by zero on an empty list.
            if (urlList == null || urlList.isEmpty()) return;
            // e.g. 5 bitmaps and position 7 give index 2.
            final int realPosition = position % urlList.size();
            holder.imageView.setImageBitmap(urlList.get(realPosition));
            // A new listener is set on each bind, replacing the recycled holder's old one, so a
            // tap reports the index of the row now shown.
            holder.imageView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onBannerItemClickListener != null){
                        onBannerItemClickListener.onItemClick(realPosition);
                    }
                }

            });

    }

    @Override
    public int getItemCount() {
        return urlList!= null ? urlList.size() : 0;
    }

    class MzViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        MzViewHolder(View itemView) {
            super(itemView);
            imageView =  itemView.findViewById(R.id.image);

        }
    }
}
