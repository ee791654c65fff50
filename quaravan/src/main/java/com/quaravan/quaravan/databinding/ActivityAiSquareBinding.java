/*
 * View binding for the activity_ai_square layout. inflate builds the view tree, then looks up each
 * required child by id in a fixed order. It either returns a binding holding the root, back
 * button, loading include and list, or throws naming the first missing id. The title bar must be
 * present but is not kept as a field.
 */
package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevio.norberen.R;

public final class ActivityAiSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAiSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull IncludeLoadingBinding loading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout itself comes back as root; passing parent still
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_ai_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id of the latest lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(root, id);
      if (loading == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding, which becomes the loading field.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FrameLayout titleBar = ViewBindings.findChildViewById(root, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityAiSquareBinding((ConstraintLayout) root, ivBack, binding_loading,
          recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
