/*
 * Binds the file search screen. inflate loads the layout, checks eight required child views in
 * order, and passes them with the ConstraintLayout root to the constructor. Many fields are
 * aliases for one object: searchInput, etSearchFile and searchEdit are one EditText, and
 * tvSearchCancel and cancelText are one TextView. Changing a view through any alias therefore
 * shows through the others. A missing child ends inflate with a NullPointerException naming its
 * resource.
 */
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
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView cancelText;

  /** The search field (et_search_file): the same view as searchInput. */
  @NonNull
  public final EditText etSearchFile;

  @NonNull
  public final EditText searchEdit;

  /** The search bar (ll_search), the shared-element target "search": the same view as llSearch. */
  @NonNull
  public final LinearLayout filterLayout;

  /** The result grid (rv_search): the same view as fileList. */
  @NonNull
  public final RecyclerView resultList;

  /** The name of the folder being shown (tv_current_path). */
  @NonNull
  public final TextView tvCurrentPath;

  /**
   * Parameter order differs from field order: tvCurrentPath comes before pathText, and
   * tvSearchCancel comes last. A caller building this by hand must follow the parameter list, not
   * the field list.
   */
  public ActivitySearchFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchInput, @NonNull ImageView backImage, @NonNull ImageView clearImage,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView fileList,
      @NonNull TextView tvCurrentPath, @NonNull TextView pathText,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.llSearch = llSearch;
    this.fileList = fileList;
    this.tvSearchCancel = tvSearchCancel;
    this.pathText = pathText;
    // cancelText is given the same object as tvSearchCancel, so click listeners set through either
    // name replace each other.
    this.cancelText = tvSearchCancel;
    this.etSearchFile = searchInput;
    this.searchEdit = searchInput;
    this.filterLayout = llSearch;
    this.resultList = fileList;
    this.tvCurrentPath = tvCurrentPath;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131427374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    // The order of lookups decides which view is reported when several are missing. For example,
    // with both backImage and clearImage gone, backImage is checked first, so it is the one named.
    missingId: {
      id = 2131231078;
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
      LinearLayout llSearch = ViewBindings.findChildViewById(root, id);
      if (llSearch == null) {
        break missingId;
      }

      id = 2131231558;
      RecyclerView fileList = ViewBindings.findChildViewById(root, id);
      if (fileList == null) {
        break missingId;
      }

      // tvCurrentPath and pathText are separate views, and both must be present.
      id = 2131231779;
      TextView tvCurrentPath = ViewBindings.findChildViewById(root, id);
      if (tvCurrentPath == null) {
        break missingId;
      }

      id = 2131231818;
      TextView pathText = ViewBindings.findChildViewById(root, id);
      if (pathText == null) {
        break missingId;
      }

      id = 2131231827;
      TextView tvSearchCancel = ViewBindings.findChildViewById(root, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with any other root type throws
      // ClassCastException.
      return new ActivitySearchFileBinding((ConstraintLayout) root, searchInput, backImage,
          clearImage, llSearch, fileList, tvCurrentPath, pathText, tvSearchCancel);
    }
    // id holds the last value assigned before the break, which is the lookup that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
