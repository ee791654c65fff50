/*
 * Inflates the item_ai_square_params_dropdown layout and returns its root plus two text views.
 * Callers use one of two static inflate methods. The one-argument form forwards with no parent.
 * The three-argument form inflates, attaches only when asked, then looks up each required child in
 * a fixed order before building the binding. A layout that lacks any checked child fails with a
 * NullPointerException naming that child's resource.
 */
package com.quaravan.quaravan.databinding;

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

public final class ItemAiSquareParamsDropdownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView params;

  @NonNull
  public final TextView paramsName;

  public ItemAiSquareParamsDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView params, @NonNull TextView paramsName) {
    this.rootView = rootView;
    this.params = params;
    this.paramsName = paramsName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiSquareParamsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiSquareParamsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets parent supply layout params while
    // attachment follows the caller's flag. With attachToParent true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.item_ai_square_params_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // ivInto is looked up and checked but not kept in a field, so the layout must still contain
      // it or inflation throws.
      id = R.id.ivInto;
      ImageView ivInto = ViewBindings.findChildViewById(root, id);
      if (ivInto == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView params = ViewBindings.findChildViewById(root, id);
      if (params == null) {
        break missingId;
      }

      id = R.id.tvParamsName;
      TextView paramsName = ViewBindings.findChildViewById(root, id);
      if (paramsName == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the top of the layout. params holds the tvParams
      // view and paramsName holds tvParamsName.
      return new ItemAiSquareParamsDropdownBinding((ConstraintLayout) root, params, paramsName);
    }
    // id still holds the last id tried, so getResourceName yields its full name, for example the
    // tvParams entry when that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
