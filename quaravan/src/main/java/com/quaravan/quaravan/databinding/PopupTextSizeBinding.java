/*
 * Inflates the popup_text_size layout and exposes three CheckedTextView options: large, middle and
 * small. It checks four children in order: the three options and then a ShadowLayout menu
 * container. If one is absent, it throws naming the first absent ID. The menu container must exist
 * but has no field, so callers see only the root and the options. The one-argument overload
 * delegates with no parent and no attachment.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;
import com.quaravan.quaravan.widget.ShadowLayout;

public final class PopupTextSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.ctvLarge; each option field drops the ctv prefix and uses the size word.
   */
  @NonNull
  public final CheckedTextView largeOption;

  @NonNull
  public final CheckedTextView middleOption;

  @NonNull
  public final CheckedTextView smallOption;

  /**
   * Takes the three options without checks; only inflate makes sure they exist.
   */
  public PopupTextSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView largeOption, @NonNull CheckedTextView middleOption,
      @NonNull CheckedTextView smallOption) {
    this.rootView = rootView;
    this.largeOption = largeOption;
    this.middleOption = middleOption;
    this.smallOption = smallOption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; whether to attach is decided just below.
    View root = inflater.inflate(R.layout.popup_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // If ctvLarge exists but ctvMiddle is absent, id is R.id.ctvMiddle at the break and later
      // lookups are skipped.
      id = R.id.ctvLarge;
      CheckedTextView largeOption = ViewBindings.findChildViewById(root, id);
      if (largeOption == null) {
        break missingId;
      }

      id = R.id.ctvMiddle;
      CheckedTextView middleOption = ViewBindings.findChildViewById(root, id);
      if (middleOption == null) {
        break missingId;
      }

      id = R.id.ctvSmall;
      CheckedTextView smallOption = ViewBindings.findChildViewById(root, id);
      if (smallOption == null) {
        break missingId;
      }

      // The ShadowLayout must be found for inflation to succeed, yet it is not passed to the
      // constructor.
      id = R.id.layoutMenu;
      ShadowLayout layoutMenu = ViewBindings.findChildViewById(root, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new PopupTextSizeBinding((ConstraintLayout) root, largeOption, middleOption,
          smallOption);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
