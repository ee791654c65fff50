/*
 * Inflates a dialog layout, checks that five child views exist, and keeps the root and four text
 * views in final fields. inflate without a parent delegates to the full form. That form looks the
 * views up in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names it. topLine must exist for inflate to succeed. The binding exposes the root and the
 * four texts.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Arguments follow lookup order. All four texts share the TextView type, so passing two of them
   * in swapped positions still compiles and binds the wrong views.
   */
  public DialogDeleteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull View topLine) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below does the attaching. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(2131427408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaves the block at the first required view that is missing.
    missingId: {
      id = 2131231772;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231775;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131231780;
      TextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131231836;
      TextView fourthText = ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      // topLine is typed as a plain View, so any view type carrying this id passes the check.
      id = 2131231862;
      View topLine = ViewBindings.findChildViewById(root, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogDeleteTipsBinding((ConstraintLayout) root, firstText, secondText,
          thirdText, fourthText, topLine);
    }
    // id is reassigned before each lookup, so it names whichever view was missing first. For
    // example, if the third and fourth texts are both absent, only the third's resource name is
    // reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
