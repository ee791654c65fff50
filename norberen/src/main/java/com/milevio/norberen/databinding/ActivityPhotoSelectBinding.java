/*
 * Inflates the photo selection layout and keeps direct references to its views, so callers reach
 * widgets through fields instead of id lookups. The static inflate method loads the layout, checks
 * each required child in a fixed order, and only then calls the constructor. A missing child ends
 * in a NullPointerException naming that view's resource. Several fields are second names for one
 * view object, so a change made through either name shows through both. When built by inflate,
 * rootView, containerLayout and contentLayout all hold the inflated root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The cancel button (cancel_btn): the same view as cancelBtn. */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView getTextBtn;

  @NonNull
  public final LinearLayout photoAlbumBtn;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView photoNum;

  /** The bar dimmed while the album popup shows (alpha_layout). */
  @NonNull
  public final LinearLayout headerLayout;

  /** The album button (photo_album_btn): the same view as photoAlbumBtn. */
  @NonNull
  public final LinearLayout toolbarLayout;

  /** The preview button (pre_btn). */
  @NonNull
  public final TextView preBtn;

  /** The root the album popup is shown over: the same view as containerLayout. */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores each view under its own name and again under any alias. alphaLayout is stored only in
   * headerLayout, so that field is the one way to reach it.
   */
  public ActivityPhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alphaLayout, @NonNull Button cancelBtn,
      @NonNull LinearLayout containerLayout, @NonNull TextView getTextBtn,
      @NonNull LinearLayout photoAlbumBtn, @NonNull TextView preBtn,
      @NonNull RecyclerView photoList, @NonNull TextView photoNum) {
    this.rootView = rootView;
    this.actionButton = cancelBtn;
    this.cancelBtn = cancelBtn;
    this.containerLayout = containerLayout;
    this.getTextBtn = getTextBtn;
    this.photoAlbumBtn = photoAlbumBtn;
    // selectCountText and photoNum are the same TextView; text set through one is what the other
    // shows.
    this.selectCountText = photoNum;
    this.photoList = photoList;
    this.photoNum = photoNum;
    this.headerLayout = alphaLayout;
    // toolbarLayout and photoAlbumBtn hold one object, so a listener set through either replaces
    // one set through the other.
    this.toolbarLayout = photoAlbumBtn;
    this.preBtn = preBtn;
    this.contentLayout = containerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left unattached and the caller attaches it,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the add happens just below. A non-null parent is required when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(2131427371, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    // Any break leaves the block with id still holding the id whose lookup came back null; only a
    // complete pass reaches the return.
    missingId: {
      id = 2131230804;
      LinearLayout alphaLayout = ViewBindings.findChildViewById(root, id);
      if (alphaLayout == null) {
        break missingId;
      }

      id = 2131230906;
      Button cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself serves as containerLayout. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) root;

      id = 2131231130;
      TextView getTextBtn = ViewBindings.findChildViewById(root, id);
      if (getTextBtn == null) {
        break missingId;
      }

      id = 2131231484;
      LinearLayout photoAlbumBtn = ViewBindings.findChildViewById(root, id);
      if (photoAlbumBtn == null) {
        break missingId;
      }

      id = 2131231496;
      TextView preBtn = ViewBindings.findChildViewById(root, id);
      if (preBtn == null) {
        break missingId;
      }

      id = 2131231520;
      RecyclerView photoList = ViewBindings.findChildViewById(root, id);
      if (photoList == null) {
        break missingId;
      }

      id = 2131231594;
      TextView photoNum = ViewBindings.findChildViewById(root, id);
      if (photoNum == null) {
        break missingId;
      }

      return new ActivityPhotoSelectBinding(containerLayout, alphaLayout, cancelBtn,
          containerLayout, getTextBtn, photoAlbumBtn, preBtn, photoList, photoNum);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
