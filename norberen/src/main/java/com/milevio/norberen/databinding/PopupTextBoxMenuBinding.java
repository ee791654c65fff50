/*
 * Provides a ViewBinding for the popup_text_box_menu layout, whose LinearLayout root holds four
 * required buttons. The three-argument inflate does the work: it inflates without attaching, adds
 * the root to parent if requested, then looks the buttons up one by one and either returns them in
 * a binding or throws NullPointerException naming the first absent id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupTextBoxMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  /**
   * Only assigns fields; the inflate path guarantees each argument was found under rootView before
   * this runs.
   */
  public PopupTextBoxMenuBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextBoxMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextBoxMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the result is the layout root; inflating with true would
    // return parent instead.
    View root = inflater.inflate(R.layout.popup_text_box_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Example: if this id is found but the next lookup fails, id has already moved to that next
      // value, so the error names it.
      id = 2131230999;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131231007;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231019;
      Button thirdButton = ViewBindings.findChildViewById(root, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231668;
      Button fourthButton = ViewBindings.findChildViewById(root, id);
      if (fourthButton == null) {
        break missingId;
      }

      return new PopupTextBoxMenuBinding((LinearLayout) root, firstButton, secondButton,
          thirdButton, fourthButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
