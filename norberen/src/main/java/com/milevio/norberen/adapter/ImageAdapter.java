/*
 * Feeds a banner with images. Each string in the list is loaded by Glide into a full-size
 * ImageView that is created for each holder.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milevio.norberen.widget.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageHolder> {
    private Context context;
    private int imageRes;

    public ImageAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_INSIDE scales the image down to fit without cropping and never enlarges it.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new ImageHolder(imageView);
    }

    /**
     * Loads with the context given at construction. The memory cache stays in use but nothing is
     * written to the disk cache, so an image evicted from memory is loaded from its source again.
     */
    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        holder.imageView.getWidth();
        Glide.with(context)
                .load(data)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView);
    }
}
