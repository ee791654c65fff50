/*
 * Inflates a dialog layout whose root LinearLayout is the only view bound, returning it through
 * getRoot. There are no child lookups, so inflate fails only on a null root or a root of another
 * type.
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

public final class DialogFirstCreateNoteTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogFirstCreateNoteTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstCreateNoteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstCreateNoteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427413, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reports a null root as NullPointerException with the message rootView before the cast below
    // can run.
    Objects.requireNonNull(root, "rootView");

    return new DialogFirstCreateNoteTipBinding((LinearLayout) root);
  }
}
