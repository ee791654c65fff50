/*
 * Binds the import search screen. inflate looks up one optional layout first, then nine required
 * views in order, then a second optional view, and builds the binding with the root kept as a
 * plain View. The first required view found missing aborts with a NullPointerException naming its
 * resource, while optional views simply come through as null. Several fields point to one object
 * under two names, so state set through one is seen through the other.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectImportSearchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Null when the layout lacks this view; headerLayout holds the same reference and is null along
   * with it.
   */
  @Nullable
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextView importBtn;

  @NonNull
  public final RecyclerView fileList;

  /**
   * topFrame and topLayout are both given the FrameLayout found for the top area.
   */
  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvTitleMatch;

  @NonNull
  public final EditText etSearchFile;

  @NonNull
  public final TextView cancelText;

  @Nullable
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Arguments come in the order inflate finds the views, which differs from the field order, so a
   * caller building one by hand must follow the parameter list.
   */
  public ActivitySelectImportSearchBinding(@NonNull View rootView,
      @Nullable LinearLayout contentLayout, @NonNull EditText searchInput,
      @NonNull ImageView imgClear, @NonNull ImageView imgSearch, @NonNull TextView importBtn,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView fileList,
      @NonNull FrameLayout topLayout, @NonNull TextView tvSearchCancel,
      @NonNull TextView tvTitleMatch, @Nullable View vOutside) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.imgClear = imgClear;
    this.imgSearch = imgSearch;
    this.importBtn = importBtn;
    this.fileList = fileList;
    this.topFrame = topLayout;
    this.tvSearchCancel = tvSearchCancel;
    this.tvTitleMatch = tvTitleMatch;
    this.etSearchFile = searchInput;
    this.cancelText = tvSearchCancel;
    this.headerLayout = contentLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131427376, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Optional view, may be null.
    LinearLayout contentLayout = ViewBindings.findChildViewById(root, 2131230994);
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    // contentLayout is looked up before this block. Being optional, it never leads to the failure
    // path.
    missingId: {
      id = 2131231078;
      EditText searchInput = ViewBindings.findChildViewById(root, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231168;
      ImageView imgClear = ViewBindings.findChildViewById(root, id);
      if (imgClear == null) {
        break missingId;
      }

      id = 2131231206;
      ImageView imgSearch = ViewBindings.findChildViewById(root, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = 2131231218;
      TextView importBtn = ViewBindings.findChildViewById(root, id);
      if (importBtn == null) {
        break missingId;
      }

      // llSearch must be present for inflate to succeed, even though a missing contentLayout is
      // tolerated.
      id = 2131231300;
      LinearLayout llSearch = ViewBindings.findChildViewById(root, id);
      if (llSearch == null) {
        break missingId;
      }

      id = 2131231396;
      RecyclerView fileList = ViewBindings.findChildViewById(root, id);
      if (fileList == null) {
        break missingId;
      }

      id = 2131231743;
      FrameLayout topLayout = ViewBindings.findChildViewById(root, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131231827;
      TextView tvSearchCancel = ViewBindings.findChildViewById(root, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // This is the last required check; after it only the vOutside lookup remains, and that
      // lookup cannot fail.
      id = 2131231837;
      TextView tvTitleMatch = ViewBindings.findChildViewById(root, id);
      if (tvTitleMatch == null) {
        break missingId;
      }

      // Optional view, may be null.
      View vOutside = ViewBindings.findChildViewById(root, 2131231869);

      // Hands over both optional results as they came back, null or not.
      return new ActivitySelectImportSearchBinding(root, contentLayout, searchInput, imgClear,
          imgSearch, importBtn, llSearch, fileList, topLayout, tvSearchCancel, tvTitleMatch,
          vOutside);
    }
    // id here is the last required id assigned, since the optional lookups pass their ids
    // directly.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
