/*
 * Inflates the item_use_helper_video layout and checks three required children: an ImageView, a
 * title TextView and a plain View. Fields expose the root and the title, and rootLayout and
 * titleText are second names for rootView and tvTitle. A missing child ends inflation with a
 * NullPointerException built from its resource name.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ItemUseHelperVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only tvTitle and the root are stored, each under two field names. ivCover and viewEmpty are
   * accepted here, but no field holds them.
   */
  public ItemUseHelperVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseHelperVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseHelperVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_use_helper_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // This id value is the same one looked up for the image child in ItemPdfPageSizeImgBinding,
      // ItemPhotoAlbumBinding and ItemPhotoBinding.
      id = 2131231162;
      ImageView ivCover = ViewBindings.findChildViewById(root, id);
      if (ivCover == null) {
        break missingId;
      }

      id = 2131231842;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if it is the only child missing, the message names 2131231867.
      id = 2131231867;
      View viewEmpty = ViewBindings.findChildViewById(root, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new ItemUseHelperVideoBinding((ConstraintLayout) root, ivCover, tvTitle,
          viewEmpty);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
