/*
 * Inflates or wraps the item_ai_square_params_check_item layout and keeps typed references to its
 * LinearLayout root, a CheckedImageView and a TextView name. Both inflate methods funnel into
 * bind. As a result, inflating and wrapping an existing view follow the same checks and fail with
 * the same message.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.CheckedImageView;

public final class ItemAiSquareParamsCheckItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedImageView civCheck;

  @NonNull
  public final TextView tvName;

  public ItemAiSquareParamsCheckItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedImageView civCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civCheck = civCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSquareParamsCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareParamsCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_square_params_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout; it needs a LinearLayout root holding
   * civCheck and tvName.
   */
  @NonNull
  public static ItemAiSquareParamsCheckItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup is typed as CheckedImageView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.civCheck;
      CheckedImageView civCheck = ViewBindings.findChildViewById(rootView, id);
      if (civCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ItemAiSquareParamsCheckItemBinding((LinearLayout) rootView, civCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
