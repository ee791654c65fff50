/*
 * Binds the popup_photo_album layout, a FrameLayout root holding a RecyclerView. Inflation and
 * lookup are split: inflate builds and optionally attaches the tree, then hands the root to bind,
 * which checks that the RecyclerView exists and returns the binding or throws NullPointerException
 * naming the missing id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupPhotoAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The list view found under the root by bind; never null once a binding exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public PopupPhotoAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout photoFrame, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap an already inflated view; rootView must itself be a FrameLayout and must contain
   * the RecyclerView id.
   */
  @NonNull
  public static PopupPhotoAlbumBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      FrameLayout photoFrame = (FrameLayout) rootView;

      id = 2131231521;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is passed as both rootView and photoFrame, since the layout's root is that frame.
      return new PopupPhotoAlbumBinding(photoFrame, photoFrame, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
