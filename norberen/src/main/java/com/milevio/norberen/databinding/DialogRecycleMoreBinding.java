/*
 * Inflates the dialog_recycle_more layout and exposes its top ConstraintLayout and four TextView
 * items as final fields. The full inflate form requires more_layout and items 1, 3 and 4. The
 * more_item_2 view is looked up without a check and may be null. The first missing required view
 * raises a NullPointerException naming its ID.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogRecycleMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView moreItem1;

  /**
   * Null when the layout lacks more_item_2, so callers must check before use.
   */
  @Nullable
  public final TextView moreItem2;

  @NonNull
  public final TextView moreItem3;

  @NonNull
  public final TextView moreItem4;

  public DialogRecycleMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout moreLayout, @NonNull TextView moreItem1, @Nullable TextView moreItem2,
      @NonNull TextView moreItem3, @NonNull TextView moreItem4) {
    this.rootView = rootView;
    this.moreItem1 = moreItem1;
    this.moreItem2 = moreItem2;
    this.moreItem3 = moreItem3;
    this.moreItem4 = moreItem4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecycleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view; attaching, if requested, follows
    // by hand.
    View root = inflater.inflate(R.layout.dialog_recycle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(root, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_item_1;
      TextView moreItem1 = ViewBindings.findChildViewById(root, id);
      if (moreItem1 == null) {
        break missingId;
      }

      id = R.id.more_item_2;
      // There is no null check here and id is reassigned next, so a missing more_item_2 neither
      // stops inflation nor shows in the error.
      TextView moreItem2 = ViewBindings.findChildViewById(root, id);

      id = R.id.more_item_3;
      TextView moreItem3 = ViewBindings.findChildViewById(root, id);
      if (moreItem3 == null) {
        break missingId;
      }

      id = R.id.more_item_4;
      TextView moreItem4 = ViewBindings.findChildViewById(root, id);
      if (moreItem4 == null) {
        break missingId;
      }

      // Among the arguments only moreItem2 may be null; the cast needs a ConstraintLayout top
      // view.
      return new DialogRecycleMoreBinding((ConstraintLayout) root, moreLayout, moreItem1,
          moreItem2, moreItem3, moreItem4);
    }
    // id names the missing required view that caused the break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
