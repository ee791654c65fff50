/*
 * Inflates the item_ai_square_draw layout and wraps only its ConstraintLayout root. Inflation
 * checks for a tvTitle child, but the binding keeps no child views, so callers reach children
 * through getRoot.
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

public final class ItemAiSquareDrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAiSquareDrawBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSquareDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw; otherwise parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_ai_square_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The title view is required even though no field keeps it.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAiSquareDrawBinding((ConstraintLayout) root);
    }
    // Reached only when tvTitle is absent, so id here is always R.id.tvTitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
