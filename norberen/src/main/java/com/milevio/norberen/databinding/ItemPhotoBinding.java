/*
 * Inflates the item_photo layout and confirms that it holds two ImageView children before the
 * binding is built. The binding exposes only the root FrameLayout through its single field. If a
 * child is missing, inflation stops with a NullPointerException naming that resource.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
      @NonNull ImageView photoImage, @NonNull ImageView selectImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // either child is checked.
      FrameLayout frameRoot = (FrameLayout) root;

      // Each id is stored before its lookup, so the error path can turn the failing id into a
      // resource name.
      id = 2131231162;
      ImageView photoImage = ViewBindings.findChildViewById(root, id);
      if (photoImage == null) {
        break missingId;
      }

      id = 2131231658;
      ImageView selectImage = ViewBindings.findChildViewById(root, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemPhotoBinding((FrameLayout) root, frameRoot, photoImage, selectImage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
