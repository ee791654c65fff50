/*
 * RecyclerView holder whose whole item view is the image; the constructor casts it, so the item
 * view passed in must be an ImageView.
 */
package com.milevio.norberen.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
