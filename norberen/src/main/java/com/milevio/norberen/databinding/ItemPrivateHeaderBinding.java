/*
 * Inflates the item_private_header layout, which needs no child lookups, and binds only its root
 * FrameLayout. attachToParent true adds the root to parent by hand, so parent must then be
 * non-null.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevio.norberen.R;

public final class ItemPrivateHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemPrivateHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_private_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A null root ends inflation with a NullPointerException whose message is "rootView".
    // Otherwise the cast needs the root to be a FrameLayout.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPrivateHeaderBinding((FrameLayout) root);
  }
}
