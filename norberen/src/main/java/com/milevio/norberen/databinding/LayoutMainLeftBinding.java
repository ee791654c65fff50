/*
 * Binds the layout_main_left view tree, a ConstraintLayout holding an ImageView, a
 * SwipeRecycleView, three TextViews and a plain View. inflate creates the tree and then calls
 * bind, which can also be used on a tree that already exists. bind looks up all six children in a
 * fixed order and stops at the first one that is missing. The constructor stores each child under
 * several field names: tvClear shares the uncategorized TextView, firstText and secondText are
 * tvRecycle and tvStar, icon is imgSortAdd, recyclerList is rvList, and divider is vOcclude.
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
import com.milevio.norberen.widget.SwipeRecycleView;

public final class LayoutMainLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSortAdd;

  @NonNull
  public final SwipeRecycleView rvList;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final View vOcclude;

  // The names the home screens read: tv_uncategorized, tv_recycle, tv_star, img_sort_add, rv_sort, v_occlude.
  @NonNull
  public final TextView tvUncategorized;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwipeRecycleView recyclerList;

  @NonNull
  public final View divider;

  /**
   * Only references are assigned, so each alias group points to one view instance. For example,
   * setting text through tvClear changes the same TextView that tvUncategorized refers to.
   */
  public LayoutMainLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSortAdd,
      @NonNull SwipeRecycleView rvList, @NonNull TextView tvRecycle, @NonNull TextView tvStar,
      @NonNull TextView tvUncategorized, @NonNull View vOcclude) {
    this.rootView = rootView;
    this.imgSortAdd = imgSortAdd;
    this.rvList = rvList;
    this.tvRecycle = tvRecycle;
    this.tvStar = tvStar;
    this.tvClear = tvUncategorized;
    this.vOcclude = vOcclude;
    this.tvUncategorized = tvUncategorized;
    this.firstText = tvRecycle;
    this.secondText = tvStar;
    this.icon = imgSortAdd;
    this.recyclerList = rvList;
    this.divider = vOcclude;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is false. attachToParent true then calls
    // addView by hand, so it requires a non-null parent. Child checks are left to bind.
    View root = inflater.inflate(R.layout.layout_main_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose tree contains these ids. It does not inflate or attach anything,
   * so callers can bind an already inflated or included tree.
   */
  @NonNull
  public static LayoutMainLeftBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // The six lookups run in this order. Whichever fails first leaves its id in place. For
      // example, if imgSortAdd and rvList are found but tvRecycle is not, the message names
      // 2131231821.
      id = 2131231212;
      ImageView imgSortAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgSortAdd == null) {
        break missingId;
      }

      id = 2131231559;
      SwipeRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = 2131231821;
      TextView tvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycle == null) {
        break missingId;
      }

      id = 2131231832;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = 2131231840;
      TextView tvUncategorized = ViewBindings.findChildViewById(rootView, id);
      if (tvUncategorized == null) {
        break missingId;
      }

      id = 2131231868;
      View vOcclude = ViewBindings.findChildViewById(rootView, id);
      if (vOcclude == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a
      // ConstraintLayout gives ClassCastException instead of the missing-view error.
      return new LayoutMainLeftBinding((ConstraintLayout) rootView, imgSortAdd, rvList, tvRecycle,
          tvStar, tvUncategorized, vOcclude);
    }
    // The failing id is turned into its resource name, so the exception names the missing view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
