/*
 * Inflates a FrameLayout-rooted layout, looks up five required TextViews under its root and
 * returns them as final fields of one binding. Both inflate overloads end in the same lookup
 * chain, which builds the binding only when every view is found and otherwise throws a
 * NullPointerException naming the first id that came back null.
 */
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

public final class PopupTitleTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView title1Text;

  @NonNull
  public final TextView title2Text;

  @NonNull
  public final TextView title3Text;

  @NonNull
  public final TextView title4Text;

  @NonNull
  public final TextView titleContentText;

  public PopupTitleTextBinding(@NonNull FrameLayout rootView, @NonNull TextView title1Text,
      @NonNull TextView title2Text, @NonNull TextView title3Text, @NonNull TextView title4Text,
      @NonNull TextView titleContentText) {
    this.rootView = rootView;
    this.title1Text = title1Text;
    this.title2Text = title2Text;
    this.title3Text = title3Text;
    this.title4Text = title4Text;
    this.titleContentText = titleContentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; attaching
    // happens in the addView below, which throws NullPointerException if the flag is true but
    // parent is null.
    View root = inflater.inflate(2131427571, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131231730;
      TextView title1Text = ViewBindings.findChildViewById(root, id);
      if (title1Text == null) {
        break missingId;
      }

      id = 2131231731;
      TextView title2Text = ViewBindings.findChildViewById(root, id);
      if (title2Text == null) {
        break missingId;
      }

      id = 2131231732;
      TextView title3Text = ViewBindings.findChildViewById(root, id);
      if (title3Text == null) {
        break missingId;
      }

      id = 2131231733;
      TextView title4Text = ViewBindings.findChildViewById(root, id);
      if (title4Text == null) {
        break missingId;
      }

      id = 2131231734;
      TextView titleContentText = ViewBindings.findChildViewById(root, id);
      if (titleContentText == null) {
        break missingId;
      }

      return new PopupTitleTextBinding((FrameLayout) root, title1Text, title2Text, title3Text,
          title4Text, titleContentText);
    }
    // Reached only by a break, so id holds the failing lookup: if title4Text is the first null, id
    // is 2131231733 and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
