/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a LottieAnimationView.
 * inflate looks up an optional Guideline first, then the animation view, and throws a
 * NullPointerException naming the animation id if it is absent; getRoot returns the inflated root.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * guideline may be null and is not kept; only the root and the animation view become fields.
   */
  public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @Nullable Guideline guideline,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looked up outside the labeled block with an id from the Material library's R class, so a
    // missing guideline yields null instead of an exception.
    Guideline guideline = ViewBindings.findChildViewById(root, R.id.guideline);

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131231311;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, or the cast throws.
      return new ActivityWelcomeBinding((ConstraintLayout) root, guideline, animationView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
