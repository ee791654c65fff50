/*
 * Inflates the dialog_subscribe_promote layout and keeps typed references to its ConstraintLayout
 * root and six TextViews: date, details, left, right, subtitle and title. The static inflate
 * methods verify all six children in a fixed order before the constructor runs, so a binding made
 * that way never holds a missing view. Fields are final and set once.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class DialogSubscribePromoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public DialogSubscribePromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribePromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribePromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_subscribe_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups share one id variable. A break at the tvRight check, for example, leaves id
    // equal to R.id.tvRight, and getResourceName turns that into the full name used in the
    // message.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(root, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(root, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(root, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(root, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(root, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogSubscribePromoteBinding((ConstraintLayout) root, tvDate, tvDetails,
          tvLeft, tvRight, tvSubtitle, tvTitle);
    }
    // The name is resolved only on failure, so a successful inflation does no resource-name
    // lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
