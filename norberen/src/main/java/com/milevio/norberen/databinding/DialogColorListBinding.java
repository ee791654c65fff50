/*
 * Binds a ConstraintLayout-rooted layout containing a ShadowLayout, two ImageViews and a
 * RecyclerView to public fields. The three-argument inflate requires all four children, throwing a
 * NullPointerException with the first missing id, and the one-argument form delegates with no
 * parent.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.ShadowLayout;

public final class DialogColorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView colorList;

  /**
   * Set from rootView, so it is the same object as the root, not the ShadowLayout found under
   * 2131230941.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Of the five arguments, rootView, imageView and colorList are stored; the rootLayout and
   * imageView3 arguments only have to be found during inflate.
   */
  public DialogColorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout rootLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imageView, @NonNull RecyclerView colorList) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.colorList = colorList;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(2131427402, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131230941;
      // findChildViewById is generic, so the view under this id must be a ShadowLayout or the
      // assignment's cast throws ClassCastException.
      ShadowLayout rootLayout = ViewBindings.findChildViewById(root, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131231179;
      ImageView imageView3 = ViewBindings.findChildViewById(root, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131231216;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231551;
      RecyclerView colorList = ViewBindings.findChildViewById(root, id);
      if (colorList == null) {
        break missingId;
      }

      return new DialogColorListBinding((ConstraintLayout) root, rootLayout, imageView3,
          imageView, colorList);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
