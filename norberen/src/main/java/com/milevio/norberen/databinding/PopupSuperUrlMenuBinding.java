/*
 * Binds the popup_super_url_menu layout, a LinearLayout with five buttons and a text view. inflate
 * builds and optionally attaches the tree, then resolves the six children in a fixed sequence,
 * each step first setting id so the shared error path knows which lookup failed. The binding is
 * constructed only when all six are found; otherwise a NullPointerException with the missing
 * view's resource name is thrown.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class PopupSuperUrlMenuBinding implements ViewBinding {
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

  @NonNull
  public final Button fifthButton;

  /**
   * Text view found last; because lookups stop at the first failure, a missing button is reported
   * even if this view is also absent.
   */
  @NonNull
  public final TextView urlText;

  public PopupSuperUrlMenuBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull TextView urlText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuperUrlMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuperUrlMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_super_url_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = 2131230906;
      Button firstButton = ViewBindings.findChildViewById(root, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230999;
      Button secondButton = ViewBindings.findChildViewById(root, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231052;
      Button thirdButton = ViewBindings.findChildViewById(root, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231411;
      Button fourthButton = ViewBindings.findChildViewById(root, id);
      if (fourthButton == null) {
        break missingId;
      }

      // If all four earlier buttons exist but this one is missing, break leaves id set to this
      // value and the message names it.
      id = 2131231853;
      Button fifthButton = ViewBindings.findChildViewById(root, id);
      if (fifthButton == null) {
        break missingId;
      }

      id = 2131231859;
      TextView urlText = ViewBindings.findChildViewById(root, id);
      if (urlText == null) {
        break missingId;
      }

      return new PopupSuperUrlMenuBinding((LinearLayout) root, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, urlText);
    }
    // Only reached through a break; the message combines a fixed prefix with the resource name of
    // the failed id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
