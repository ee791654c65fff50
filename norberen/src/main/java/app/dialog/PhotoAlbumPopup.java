/*
 * Popup as wide as ScreenMetrics.screenWidth that holds a RecyclerView meant for
 * PhotoAlbumAdapter. It is as tall as the screen minus a strip, and it closes when the
 * RecyclerView itself receives a click.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.adapter.PhotoAlbumAdapter;
import com.milevio.norberen.databinding.PopupPhotoAlbumBinding;

import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

public class PhotoAlbumPopup extends PopupWindow {
    /**
     * Not set in this class; it stays null until the owner assigns it.
     */
    public PhotoAlbumAdapter adapter;
    public PopupPhotoAlbumBinding binding;
    public Context context;

    public PhotoAlbumPopup(Context context) {
        super(context);
        this.context = context;
        PopupPhotoAlbumBinding bind = PopupPhotoAlbumBinding.bind(LayoutInflater.from(context).inflate(R.layout.popup_photo_album, null, false));
        this.binding = bind;
        setContentView(bind.getRoot());
        setWidth(ScreenMetrics.screenWidth);
        // The strip is 56 dp when NoteApplication.isLargeScreen() is true and 42 dp otherwise, and
        // it is taken off ScreenMetrics.screenHeight.
        setHeight(ScreenMetrics.screenHeight - DensityUtil.dpToPx(context, NoteApplication.isLargeScreen() ? 56 : 42));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        // A click that reaches the RecyclerView view itself dismisses the popup.
        this.binding.recyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoAlbumPopup.this.dismiss();
            }
        });
    }
}
