/*
 * Inflates a popup layout resource, requires two buttons beneath its FrameLayout root, and exposes
 * the root and both buttons as fields. Either inflate method can be used, and a missing button
 * raises a NullPointerException naming its resource.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupPasteCancelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button pasteButton;

  /**
   * Both buttons share one type and are positional, so passing them in swapped order would still
   * compile.
   */
  public PopupPasteCancelBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
      @NonNull Button pasteButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.pasteButton = pasteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPasteCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPasteCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.popup_paste_cancel, parent, false);
    // Requires a non-null parent when true. The root is attached before the buttons are checked.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // missingId holds the id of the first required view that is not found.
    int missingId;
    // If cancelButton is missing, pasteButton is never looked up; either failure breaks to the
    // naming code after the block.
    missingId: {
      Button cancelButton = ViewBindings.findChildViewById(rootView, 2131230906);
      if (cancelButton == null) {
        missingId = 2131230906;
        break missingId;
      }
      Button pasteButton = ViewBindings.findChildViewById(rootView, 2131231464);
      if (pasteButton == null) {
        missingId = 2131231464;
        break missingId;
      }
      return new PopupPasteCancelBinding((FrameLayout) rootView, cancelButton, pasteButton);
    }
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
