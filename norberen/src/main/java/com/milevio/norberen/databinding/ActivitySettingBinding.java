/*
 * Binds the views of a ConstraintLayout-rooted layout to public fields. inflate looks up four
 * required children, throwing a NullPointerException that names the first missing id, and two
 * optional ones whose absence leaves their fields null. getRoot and rootView both return the
 * inflated root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root layout itself: the same view as rootView. */
  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final View divider;

  /**
   * scrollView must be supplied but is not kept in a field, while contentLayout and divider may be
   * null.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout contentLayout, @NonNull FragmentContainerView scrollView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView titleText,
      @Nullable View divider) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself; the manual addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131427379, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Optional lookup made before any id is assigned: a null result is passed through rather
      // than breaking out, so this id never shows up in the exception message.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, 2131230949);
      id = 2131231128;
      FragmentContainerView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231164;
      ImageView firstImage = ViewBindings.findChildViewById(root, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131231169;
      ImageView secondImage = ViewBindings.findChildViewById(root, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131231829;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // divider is optional as well, so no null check follows and the exception can only name one
      // of the four required ids.
      View divider = ViewBindings.findChildViewById(root, 2131231869);

      // The cast needs the layout root to be a ConstraintLayout; a different type throws
      // ClassCastException after every lookup has passed.
      return new ActivitySettingBinding((ConstraintLayout) root, contentLayout, scrollView,
          firstImage, secondImage, titleText, divider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
