/*
 * Binds the album popup's single RecyclerView field by id and fails if that view is missing or of
 * another type. unbind clears the field and the target, and a second call throws.
 */
package com.milevio.norberen.widget.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milevio.norberen.R;

public class PhotoAlbumMenu_ViewBinding implements Unbinder {
  private PhotoAlbumMenu target;

  public PhotoAlbumMenu_ViewBinding(PhotoAlbumMenu target, View source) {
    this.target = target;

    target.recyclerPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.recycle_photo_album, "field 'recyclerPhotoAlbum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoAlbumMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerPhotoAlbum = null;
  }
}
