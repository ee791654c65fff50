/*
 * Inflates the item_ai_square_params_buttons layout and keeps typed references to its
 * ConstraintLayout root, a LinearLayout layoutCheck and a TextView tvParamsName. The static
 * inflate methods check both children before the constructor runs; the constructor alone does no
 * checks. The layoutCheck field exposes a container, so callers can add or read child views inside
 * it.
 */
package com.quaravan.quaravan.databinding;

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

public final class ItemAiSquareParamsButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final TextView tvParamsName;

  public ItemAiSquareParamsButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCheck, @NonNull TextView tvParamsName) {
    this.rootView = rootView;
    this.layoutCheck = layoutCheck;
    this.tvParamsName = tvParamsName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSquareParamsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareParamsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.item_ai_square_params_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing layoutCheck stops the checks at once, so id then names it and tvParamsName is
    // never looked up.
    missingId: {
      id = R.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(root, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.tvParamsName;
      TextView tvParamsName = ViewBindings.findChildViewById(root, id);
      if (tvParamsName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemAiSquareParamsButtonsBinding((ConstraintLayout) root, layoutCheck,
          tvParamsName);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
