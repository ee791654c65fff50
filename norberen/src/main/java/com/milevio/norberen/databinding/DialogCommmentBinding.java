/*
 * Binds a LinearLayout-rooted layout with three TextViews to public fields. inflate requires the
 * three children in order, throwing a NullPointerException that names the first missing id, then
 * casts the root and builds the binding; rootView and rootLayout both refer to that root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The fields take the arguments by position: commentBtn becomes firstText, msgText becomes
   * secondText, and refuseBtn becomes thirdText.
   */
  public DialogCommmentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBtn,
      @NonNull TextView msgText, @NonNull TextView refuseBtn) {
    this.rootView = rootView;
    this.firstText = commentBtn;
    this.secondText = msgText;
    this.thirdText = refuseBtn;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; when attachToParent is true
    // the parent must be non-null because addView is called on it.
    View root = inflater.inflate(2131427403, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131230988;
      // Each lookup is type-checked only by the assignment: a view under this id that is not a
      // TextView throws ClassCastException.
      TextView commentBtn = ViewBindings.findChildViewById(root, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = 2131231350;
      TextView msgText = ViewBindings.findChildViewById(root, id);
      if (msgText == null) {
        break missingId;
      }

      id = 2131231524;
      TextView refuseBtn = ViewBindings.findChildViewById(root, id);
      if (refuseBtn == null) {
        break missingId;
      }

      // The cast happens last, after all three TextViews were found, and throws ClassCastException
      // if the root is not a LinearLayout.
      return new DialogCommmentBinding((LinearLayout) root, commentBtn, msgText, refuseBtn);
    }
    // Example: if commentBtn and msgText exist but refuseBtn does not, id is 2131231524 and that
    // resource name is reported.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
