/*
 * Binds the main screen, whose root is a SlidingLayout holding a left and a right panel. inflate
 * finds each panel by id, wraps it in that panel's own binding, and returns both bindings with the
 * root. A missing panel ends in a NullPointerException naming its id.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.widget.SlidingLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final SlidingLayout rootView;

  @NonNull
  public final LayoutMainLeftBinding leftPanel;

  @NonNull
  public final LayoutMaintRightBinding rightPanel;

  @NonNull
  public final SlidingLayout slidingLayout;

  /**
   * inflate passes the same object for rootView and slidingLayout.
   */
  public ActivityMainBinding(@NonNull SlidingLayout rootView, @NonNull LayoutMainLeftBinding leftPanel,
      @NonNull LayoutMaintRightBinding rightPanel, @NonNull SlidingLayout slidingLayout) {
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427363, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131231252;
      View leftPanel = ViewBindings.findChildViewById(root, id);
      if (leftPanel == null) {
        break missingId;
      }
      // The left panel is wrapped before the right one is looked up, so the left binding is built
      // even when the right panel turns out to be missing.
      LayoutMainLeftBinding binding_leftPanel = LayoutMainLeftBinding.bind(leftPanel);

      id = 2131231536;
      View rightPanel = ViewBindings.findChildViewById(root, id);
      if (rightPanel == null) {
        break missingId;
      }
      LayoutMaintRightBinding binding_rightPanel = LayoutMaintRightBinding.bind(rightPanel);

      // The root itself is the sliding layout, so no lookup is needed. This cast requires the
      // layout's top element to be a SlidingLayout.
      SlidingLayout slidingLayout = (SlidingLayout) root;

      return new ActivityMainBinding(slidingLayout, binding_leftPanel, binding_rightPanel,
          slidingLayout);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
