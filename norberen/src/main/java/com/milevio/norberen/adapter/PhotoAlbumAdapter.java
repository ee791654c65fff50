/*
 * Lists image folders, each row showing the folder's first image as a Glide-loaded cover and the
 * folder name through a generated view binding. Taps go to a PhotoAlbumClickListener, which hands
 * the tapped folder to listener.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milevio.norberen.databinding.ItemPhotoAlbumBinding;

import java.util.List;

import com.lzy.imagepicker.bean.ImageFolder;
import app.callback.ItemClickListener;

public class PhotoAlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ImageFolder> albums; // 图片相册集合
    public ItemClickListener listener;

    public PhotoAlbumAdapter(Context context, List<ImageFolder> items) {
        this.context = context;
        albums = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are not applied and
        // RecyclerView supplies default ones.
        ItemPhotoAlbumBinding binding = ItemPhotoAlbumBinding.inflate(LayoutInflater.from(context));
        return new PhotoAlbumViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holader, final int position) {
        PhotoAlbumViewHolder holder = (PhotoAlbumViewHolder) holader;
        // The cover comes from get(0), so each folder must hold at least one image or the bind
        // throws.
        Glide.with(context)
                .load(albums.get(position).images.get(0).path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.photoImage);
        holder.binding.titleText.setText(albums.get(position).name);

        holder.binding.container.setOnClickListener(new PhotoAlbumClickListener(this, position));
    }

    public class PhotoAlbumViewHolder extends RecyclerView.ViewHolder{

        public ItemPhotoAlbumBinding binding;

        public PhotoAlbumViewHolder(ItemPhotoAlbumBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
