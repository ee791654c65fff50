/*
 * Binds the dialog_draw_promote2 layout, which has image, TextureView and text children, into a
 * holder of nine views plus the root. inflate inflates the tree, optionally attaches it to a
 * parent, then looks up eleven children in a fixed order. It stops at the first absent one with a
 * NullPointerException naming it. The barrier and the CornersFrameLayout found as
 * layoutTextureView are required but not stored. getRoot returns the ConstraintLayout root for use
 * as the dialog content.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CornersFrameLayout;

public final class DialogDrawPromote2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLastFrame;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * A TextureView draws only in a hardware-accelerated window, and its SurfaceTexture becomes
   * available only after the view is attached. Holding this reference right after inflate does not
   * mean it can render yet.
   */
  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDownload;

  /**
   * Stores the references as given, without checks. inflate is the path that guarantees every one
   * is non-null.
   */
  public DialogDrawPromote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull ImageView ivLastFrame,
      @NonNull ImageView ivPause, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutVideo, @NonNull TextureView textureView,
      @NonNull TextView tvConfirm, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivLastFrame = ivLastFrame;
    this.ivPause = ivPause;
    this.layoutImage = layoutImage;
    this.layoutVideo = layoutVideo;
    this.textureView = textureView;
    this.tvConfirm = tvConfirm;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawPromote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawPromote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a non-null parent only supplies layout params. Attaching happens
    // by hand and requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_draw_promote2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The eleven lookups run in order, and any null breaks to the throw with id set to the ID just
    // tried. If both ivPause and tvDownload are missing, only ivPause is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(root, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLastFrame;
      ImageView ivLastFrame = ViewBindings.findChildViewById(root, id);
      if (ivLastFrame == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(root, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(root, id);
      if (layoutImage == null) {
        break missingId;
      }

      // layoutTextureView is a project widget looked up by its ID. A layout must contain it, but
      // the reference is discarded after the check.
      id = R.id.layoutTextureView;
      CornersFrameLayout layoutTextureView = ViewBindings.findChildViewById(root, id);
      if (layoutTextureView == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(root, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(root, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(root, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Only nine of the eleven found views reach the constructor. The cast requires the layout's
      // root element to be a ConstraintLayout.
      return new DialogDrawPromote2Binding((ConstraintLayout) root, imageView, ivClose,
          ivLastFrame, ivPause, layoutImage, layoutVideo, textureView, tvConfirm, tvDownload);
    }
    // Converts the failing integer ID into its package-qualified resource name, so the message
    // names the view rather than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
