/*
 * Inflates the item_search_empty layout and wraps only its FrameLayout root. No child views are
 * looked up, so the only failure paths are a null root and a root that is not a FrameLayout.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milevio.norberen.R;

public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemSearchEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; it is attached below only if attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With no child lookups, this root check is the only presence validation; its message is the
    // fixed text rootView and not a resource name.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose top element is not a FrameLayout fails here with ClassCastException.
    return new ItemSearchEmptyBinding((FrameLayout) root);
  }
}
