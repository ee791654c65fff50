/*
 * Backs a square photo grid for image selection. It keeps a checked flag for each photo in
 * checkedStates, a list parallel to images by index, plus a running selectedCount. Cell and
 * check-icon sizes are fixed once per holder from the screen width and the isLargeScreen flag.
 * Each bind loads the photo through Glide, draws the check icon from the stored flag and attaches
 * a PhotoClickListener, which toggles the flag, updates the count and caps it; getCheckedImages
 * then collects the checked items.
 */
package com.milevio.norberen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.lzy.imagepicker.bean.ImageItem;

import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter {

    public interface OnCountChangedListener {
        void onCountChanged(int count);
    }

    public Context context;
    public ArrayList<ImageItem> images; // 图片集合
    public List<Boolean> checkedStates; // 图片选中状态
    public OnCountChangedListener listener;
    /**
     * Read once when the adapter is built; true gives five columns and half-size check icons
     * instead of four columns.
     */
    public boolean isDarkMode = NoteApplication.isLargeScreen();
    public int selectedCount = 0; // 当前被选中图片总数

    public PhotoAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        images = items;
        checkedStates = new ArrayList<>();

        // The constructor stores one false for each image, and the flags are not resized later, so
        // images must keep its length and order while this adapter is used.
        for (int i = 0; i < items.size(); i++) {
            checkedStates.add(false);
        }
    }

    /**
     * 获取已选中的图片集合
     */
    public List<ImageItem> getCheckedImages() {
        List<ImageItem> images = new ArrayList<>();

        // Both lists are read at the same index, so checked images come back in grid order.
        for (int i = 0; i < this.images.size(); i++) {
            if (checkedStates.get(i)) images.add(this.images.get(i));
        }

        return images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        ViewHolder holder = new ViewHolder(v);
        ViewGroup.LayoutParams params = holder.itemContainer.getLayoutParams();
        int window = ScreenMetrics.screenWidth;
        // Cells are square, a quarter or a fifth of the screen width: for example, 1080 px gives
        // 270 px or 216 px, and integer division drops any remainder.
        params.width = params.height = window / (isDarkMode ? 5 : 4);
        holder.itemContainer.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) holder.checkIcon.getLayoutParams();
        params2.width = params2.height = DensityUtil.dpToPx(context, isDarkMode? 10 : 20);
        params2.topMargin = params2.rightMargin = DensityUtil.dpToPx(context, isDarkMode ? 5 : 10);
        holder.checkIcon.setLayoutParams(params2);
        return holder;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holader, final int position) {
        ViewHolder holder = (ViewHolder) holader;
        Glide.with(context)
                .load(images.get(position).path)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.photoView);
        // Holders are recycled, so the icon is set from the stored flag on every bind instead of
        // keeping a previous photo's state.
        if (checkedStates.get(position)) {
            holder.checkIcon.setImageResource(R.drawable.bg_circle_show);
        } else {
            holder.checkIcon.setImageResource(R.drawable.bg_circle_hide);
        }

        holder.itemContainer.setOnClickListener(new PhotoClickListener(this, position, holder));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView photoView, checkIcon;
        public FrameLayout itemContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkIcon);
            photoView = itemView.findViewById(R.id.photoView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
        }
    }
}
