/*
 * Wraps the item_photo_album layout, whose root is a FrameLayout with an image and a title child.
 * inflate looks up both children and fails with a NullPointerException naming the first one that
 * is missing. rootView and frameRoot hold the same object. container is another name for
 * frameRoot, and titleText is another name for photoTitle.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView photoTitle;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  public ItemPhotoAlbumBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
      @NonNull ImageView photoImage, @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.photoImage = photoImage;
    this.photoTitle = photoTitle;
    this.container = frameRoot;
    this.titleText = photoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view by hand, so it needs a non-null parent; the inflater
    // itself is always told not to attach.
    View root = inflater.inflate(R.layout.item_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the child checks run.
      FrameLayout frameRoot = (FrameLayout) root;

      id = 2131231162;
      ImageView photoImage = ViewBindings.findChildViewById(root, id);
      if (photoImage == null) {
        break missingId;
      }

      // The lookups run in order and stop at the first null. The id left in place names the
      // missing view, for example 2131231375 when only the title is absent.
      id = 2131231375;
      TextView photoTitle = ViewBindings.findChildViewById(root, id);
      if (photoTitle == null) {
        break missingId;
      }

      return new ItemPhotoAlbumBinding((FrameLayout) root, frameRoot, photoImage, photoTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
