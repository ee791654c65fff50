/*
 * Binds the import selection screen. inflate requires most of its views and lets two optional ones
 * be absent. The root is kept as a plain View, so the layout's root type is never cast or checked.
 * The optional lookups pass their id straight to findChildViewById without touching id, so a
 * failure message always names a required view. Several fields share an object: importBtn with
 * importNum, searchImage with displayImage, footerLayout with selectLayout, and topLayout with
 * progressLayout.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectImportBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView btnListModel;

  @NonNull
  public final ImageView displayImage;

  @NonNull
  public final Button cancelBtn;

  /**
   * Null when the layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView importNum;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView importBtn;

  @NonNull
  public final ImageView searchImage;

  /**
   * Same reference as selectLayout, so it is null exactly when that one is.
   */
  @Nullable
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Copies each argument into its field and sets every alias field to the same object.
   */
  public ActivitySelectImportBinding(@NonNull View rootView, @NonNull ImageView btnListModel,
      @NonNull ImageView displayImage, @NonNull Button cancelBtn,
      @Nullable LinearLayout selectLayout, @NonNull TextView importNum,
      @NonNull RecyclerView fileList, @NonNull FrameLayout progressLayout,
      @Nullable View dividerView) {
    this.rootView = rootView;
    this.btnListModel = btnListModel;
    this.displayImage = displayImage;
    this.cancelBtn = cancelBtn;
    this.selectLayout = selectLayout;
    this.importNum = importNum;
    this.fileList = fileList;
    this.progressLayout = progressLayout;
    this.importBtn = importNum;
    this.searchImage = displayImage;
    this.footerLayout = selectLayout;
    this.topLayout = progressLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131427375, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131230865;
      ImageView btnListModel = ViewBindings.findChildViewById(root, id);
      if (btnListModel == null) {
        break missingId;
      }

      id = 2131230880;
      ImageView displayImage = ViewBindings.findChildViewById(root, id);
      if (displayImage == null) {
        break missingId;
      }

      id = 2131230906;
      Button cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Optional view, may be null.
      LinearLayout selectLayout = ViewBindings.findChildViewById(root, 2131230994);

      id = 2131231218;
      TextView importNum = ViewBindings.findChildViewById(root, id);
      if (importNum == null) {
        break missingId;
      }

      id = 2131231396;
      RecyclerView fileList = ViewBindings.findChildViewById(root, id);
      if (fileList == null) {
        break missingId;
      }

      id = 2131231743;
      FrameLayout progressLayout = ViewBindings.findChildViewById(root, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Optional view, may be null.
      View dividerView = ViewBindings.findChildViewById(root, 2131231869);

      // root is passed uncast, so the layout may use any root view class.
      return new ActivitySelectImportBinding(root, btnListModel, displayImage, cancelBtn,
          selectLayout, importNum, fileList, progressLayout, dividerView);
    }
    // Reached only through a break from a required lookup; an optional view that comes back null
    // never leads here.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
