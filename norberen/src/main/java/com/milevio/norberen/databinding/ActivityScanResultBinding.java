package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of one inflated layout. Each field is found by id, and a missing view aborts
 * construction with NullPointerException.
 */
public final class ActivityScanResultBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout thumbnailLayout;

  public ActivityScanResultBinding(@NonNull FrameLayout rootView, @NonNull ImageView filterImage,
      @NonNull Button confirmButton, @NonNull View divider, @NonNull LinearLayout gridLayout,
      @NonNull TextView statusText, @NonNull ImageView previewImage,
      @NonNull ImageView rotateImage, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout thumbnailLayout) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.gridLayout = gridLayout;
    this.statusText = statusText;
    this.previewImage = previewImage;
    this.rotateImage = rotateImage;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailLayout = thumbnailLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the layout's own root. The attach below then
    // needs a non-null parent.
    View root = inflater.inflate(2131427373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131230961;
      // The lookup's return type is taken from the variable. A view of another class under this id
      // fails with ClassCastException here; it does not come back as null.
      ImageView filterImage = ViewBindings.findChildViewById(root, id);
      if (filterImage == null) {
        break missingId;
      }

      id = 2131230999;
      Button confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231492;
      // Typed as plain View, so any widget class under this id is accepted.
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231526;
      LinearLayout gridLayout = ViewBindings.findChildViewById(root, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = 2131231527;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131231528;
      ImageView previewImage = ViewBindings.findChildViewById(root, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131231571;
      ImageView rotateImage = ViewBindings.findChildViewById(root, id);
      if (rotateImage == null) {
        break missingId;
      }

      id = 2131231663;
      ImageView thumbnailImage = ViewBindings.findChildViewById(root, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131231664;
      FrameLayout thumbnailLayout = ViewBindings.findChildViewById(root, id);
      if (thumbnailLayout == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityScanResultBinding((FrameLayout) root, filterImage, confirmButton,
          divider, gridLayout, statusText, previewImage, rotateImage, thumbnailImage,
          thumbnailLayout);
    }
    // Reports the resource name of the first required id that was not found. Lookups after it are
    // never tried.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
