/*
 * Full-width popup listing photo folders, shown below a 42 dp strip under the decor area. The
 * owner must call initPhotoAlbum before setOnItemClickListener, because the adapter is created
 * only there. show then toggles the popup open or closed.
 */
package com.milevio.norberen.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milevio.norberen.R;
import com.milevio.norberen.adapter.PhotoAlbumAdapter;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.List;

/**
 * 相册
 */
public class PhotoAlbumMenu extends PopupWindow {

    private Context context;

    public PhotoAlbumMenu(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_photo_album, null, false);
        // Binding fills recyclerPhotoAlbum, which the click listener below needs.
        ButterKnife.bind(this, view);
        setContentView(view);

        setWidth(WindowUtil.WINDOWS_WIDTH);
        // The height leaves out 42 dp to match the offset show adds below the decor height.
        setHeight(WindowUtil.WINDOWS_HEIGHT - DimeUtil.getDpSize(context, 42));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        // A click delivered to the list view itself closes the popup.
        recyclerPhotoAlbum.setOnClickListener(view1 -> dismiss());
    }

    @BindView(R.id.recycle_photo_album)
    RecyclerView recyclerPhotoAlbum;
    private PhotoAlbumAdapter albumAdapter;

    /**
     * Each call builds a new adapter, so a listener set on an earlier adapter is lost and must be
     * set again.
     */
    public void initPhotoAlbum(List<ImageFolder> albumList) {
        albumAdapter = new PhotoAlbumAdapter(context, albumList);
        recyclerPhotoAlbum.setLayoutManager(new LinearLayoutManager(context));
        recyclerPhotoAlbum.setAdapter(albumAdapter);
    }

    /**
     * Acts as a toggle: a call while the popup is showing only closes it.
     */
    public void show(View anchorView) {
        if (isShowing())
            dismiss();
        else
            showAtLocation(anchorView, Gravity.TOP, 0, WindowUtil.DECOR_HEIGHT + DimeUtil.getDpSize(context, 42));
    }

    /**
     * Fails with a NullPointerException if initPhotoAlbum has not run yet.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        albumAdapter.setOnItemClickListener(listener);
    }
}
