package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of one inflated layout. Every view is required, and a lookup that returns null
 * ends construction with an exception.
 */
public final class ActivitySearchFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView searchText;

  /** The search field (et_search_file): the same view as searchInput. */
  @NonNull
  public final EditText etSearchFile;

  @NonNull
  public final EditText searchEdit;

  /** The search bar (ll_search), the shared-element target "search": the same view as emptyLayout. */
  @NonNull
  public final LinearLayout filterLayout;

  /** The result grid (rv_search): the same view as fileList. */
  @NonNull
  public final RecyclerView resultList;

  /** The name of the folder being shown (tv_current_path). */
  @NonNull
  public final TextView emptyText;

  public ActivitySearchFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView backImage, @NonNull ImageView clearImage,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView fileList,
      @NonNull TextView countText, @NonNull TextView pathText, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.emptyLayout = emptyLayout;
    this.fileList = fileList;
    // countText is the cancel text (tv_search_cancel) that closes the page; the folder name
    // (tv_current_path) is emptyText.
    this.countText = searchText;
    this.pathText = pathText;
    this.searchText = searchText;
    this.etSearchFile = searchInput;
    this.searchEdit = searchInput;
    this.filterLayout = emptyLayout;
    this.resultList = fileList;
    this.emptyText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root is the layout's own root. A manual attach then needs
    // parent to be non-null.
    View root = inflater.inflate(2131427374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131231078;
      // Lookups run in this order and stop at the first null, so a layout missing several views
      // reports only the earliest.
      EditText searchInput = ViewBindings.findChildViewById(root, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231199;
      ImageView backImage = ViewBindings.findChildViewById(root, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131231168;
      ImageView clearImage = ViewBindings.findChildViewById(root, id);
      if (clearImage == null) {
        break missingId;
      }

      id = 2131231300;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(root, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131231558;
      RecyclerView fileList = ViewBindings.findChildViewById(root, id);
      if (fileList == null) {
        break missingId;
      }

      id = 2131231779;
      TextView countText = ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131231818;
      TextView pathText = ViewBindings.findChildViewById(root, id);
      if (pathText == null) {
        break missingId;
      }

      id = 2131231827;
      TextView searchText = ViewBindings.findChildViewById(root, id);
      if (searchText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ActivitySearchFileBinding((ConstraintLayout) root, searchInput, backImage,
          clearImage, emptyLayout, fileList, countText, pathText, searchText);
    }
    // id holds the value of the failed lookup, which the message gives by resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
