/*
 * Inflates item_ai_square_params_number and binds its ConstraintLayout root, a ClearEditText input
 * and a name label. The three-argument inflate creates the view and attaches it to parent only
 * when asked. It then checks etParams before tvParamsName, and the first one missing is reported
 * in a NullPointerException built from its resource name. The one-argument inflate makes the same
 * call with no parent and no attachment.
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

public final class ItemAiSquareParamsNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText input;

  @NonNull
  public final TextView paramsName;

  public ItemAiSquareParamsNumberBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAiSquareParamsNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareParamsNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent for layout params. addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_square_params_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Field input is bound to the etParams view. A view under that id that is not a
      // ClearEditText fails at this assignment with a ClassCastException.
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

      // Reached only when both lookups succeeded, and the root is cast to ConstraintLayout.
      return new ItemAiSquareParamsNumberBinding((ConstraintLayout) root, input, paramsName);
    }
    // Turns the id at which lookup stopped into its resource name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
