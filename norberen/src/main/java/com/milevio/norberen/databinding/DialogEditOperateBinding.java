/*
 * Inflates a dialog whose LinearLayout root is the only bound view and exposes it under three
 * field names. No child lookups occur, so inflate fails only if the root is null or is not a
 * LinearLayout.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DialogEditOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  public DialogEditOperateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    // contentLayout is set from rootLayout, and inflate passes the same object for both
    // parameters. So all three fields refer to one LinearLayout.
    this.contentLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427409, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Guards the cast below: a null root throws NullPointerException with the message rootView
    // before the cast can run.
    Objects.requireNonNull(root, "rootView");

    LinearLayout rootLayout = (LinearLayout) root;

    return new DialogEditOperateBinding(rootLayout, rootLayout);
  }
}
