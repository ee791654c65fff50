/*
 * Binds the guide screen. inflate builds the layout, requires three dot views and a ViewPager2
 * among its children, and returns them together with the ConstraintLayout root. If any of them is
 * missing, it throws a NullPointerException naming the first absent view.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View guideDotOne;

  @NonNull
  public final View guideDotTwo;

  @NonNull
  public final View guideDotThree;

  @NonNull
  public final ViewPager2 guidePager;

  /**
   * inflate checks every view for null before calling this constructor. Direct callers must supply
   * non-null views to honour the annotations.
   */
  public ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View guideDotOne,
      @NonNull View guideDotTwo, @NonNull View guideDotThree, @NonNull ViewPager2 guidePager) {
    this.rootView = rootView;
    this.guideDotOne = guideDotOne;
    this.guideDotTwo = guideDotTwo;
    this.guideDotThree = guideDotThree;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root itself is returned. It is added to
    // parent afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(2131427357, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A null lookup leaves id at the failing value and jumps past the block to the throw.
    missingId: {
      id = 2131231870;
      View guideDotOne = ViewBindings.findChildViewById(root, id);
      if (guideDotOne == null) {
        break missingId;
      }

      id = 2131231871;
      View guideDotTwo = ViewBindings.findChildViewById(root, id);
      if (guideDotTwo == null) {
        break missingId;
      }

      id = 2131231872;
      View guideDotThree = ViewBindings.findChildViewById(root, id);
      if (guideDotThree == null) {
        break missingId;
      }

      id = 2131231886;
      ViewPager2 guidePager = ViewBindings.findChildViewById(root, id);
      if (guidePager == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout for this cast to succeed.
      return new ActivityGuideBinding((ConstraintLayout) root, guideDotOne, guideDotTwo,
          guideDotThree, guidePager);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
