/*
 * Inflates item_ai_square_params_text and exposes its ConstraintLayout root, the ClearEditText
 * under etParams as input, and the tvParamsName label as paramsName. The three-argument inflate
 * attaches to parent only on request. It checks the two ids in that order and throws a
 * NullPointerException naming the first one absent. The one-argument inflate returns an unattached
 * root.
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
import com.quaravan.quaravan.widget.ClearEditText;

public final class ItemAiSquareParamsTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final TextView paramsName;

  public ItemAiSquareParamsTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText input, @NonNull TextView paramsName) {
    this.rootView = rootView;
    this.input = input;
    this.paramsName = paramsName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSquareParamsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareParamsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only shapes layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ai_square_params_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The view under etParams must be a ClearEditText, or the assignment throws
      // ClassCastException.
      id = R.id.etParams;
      ClearEditText input = ViewBindings.findChildViewById(root, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tvParamsName;
      TextView paramsName = ViewBindings.findChildViewById(root, id);
      if (paramsName == null) {
        break missingId;
      }

      // Both children were found, and the root must be a ConstraintLayout for this cast.
      return new ItemAiSquareParamsTextBinding((ConstraintLayout) root, input, paramsName);
    }
    // For example, if only tvParamsName is absent, id holds it here because etParams already
    // passed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
