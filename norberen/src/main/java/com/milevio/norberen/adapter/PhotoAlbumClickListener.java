/*
 * Forwards a tap on an album row to the adapter's listener with the bound position and the
 * ImageFolder at that index; with no listener set, the tap is ignored.
 */
package com.milevio.norberen.adapter;

import android.view.View;

/**
 * 图片相册点击监听器
 */
public class PhotoAlbumClickListener implements View.OnClickListener {

    public final PhotoAlbumAdapter adapter;
    public final int position;

    public PhotoAlbumClickListener(PhotoAlbumAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(v, position, adapter.albums.get(position));
    }
}
