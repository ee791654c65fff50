package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a FrameLayout-rooted popup with five required TextViews, each stored exactly as found at
 * inflate time.
 */
public final class PopupTitleTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView thirdButton;

  @NonNull
  public final TextView title;

  public PopupTitleTextBinding(@NonNull FrameLayout rootView, @NonNull TextView caution,
      @NonNull TextView details, @NonNull TextView ok, @NonNull TextView thirdButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caution = caution;
    this.details = details;
    this.ok = ok;
    this.thirdButton = thirdButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored, so whoever adds getRoot() later
    // must supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root LayoutParams built from its
    // layout_ attributes.
    View root = inflater.inflate(2131427571, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131231730;
      TextView caution = ViewBindings.findChildViewById(root, id);
      if (caution == null) {
        break missingId;
      }

      id = 2131231731;
      TextView details = ViewBindings.findChildViewById(root, id);
      if (details == null) {
        break missingId;
      }

      id = 2131231732;
      TextView ok = ViewBindings.findChildViewById(root, id);
      if (ok == null) {
        break missingId;
      }

      id = 2131231733;
      TextView thirdButton = ViewBindings.findChildViewById(root, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131231734;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new PopupTitleTextBinding((FrameLayout) root, caution, details, ok, thirdButton,
          title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
