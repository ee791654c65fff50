package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itsxtt.patternlock.PatternLockView;

/**
 * Binds the views of one inflated layout. Every lookup is required, and the first one missing
 * aborts construction.
 */
public final class ActivitySetPatternLockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout patternLayout;

  @NonNull
  public final ImageView lockImage;

  /**
   * This is the imported PatternLockView class from com.itsxtt.patternlock.
   */
  @NonNull
  public final PatternLockView patternLockViewTop;

  /**
   * A second class also named PatternLockView, from another package. It is fully qualified because
   * the simple name is already taken by the import.
   */
  @NonNull
  public final com.andrognito.patternlockview.PatternLockView patternLockViewLow;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tv;

  public ActivitySetPatternLockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomImage, @NonNull FrameLayout patternLayout,
      @NonNull ImageView lockImage, @NonNull PatternLockView patternLockViewTop,
      @NonNull com.andrognito.patternlockview.PatternLockView patternLockViewLow,
      @NonNull TextView tipText, @NonNull TextView tv) {
    this.rootView = rootView;
    this.patternLayout = patternLayout;
    this.lockImage = lockImage;
    this.patternLockViewTop = patternLockViewTop;
    this.patternLockViewLow = patternLockViewLow;
    this.tipText = tipText;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427377, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = 2131230832;
      ImageView bottomImage = ViewBindings.findChildViewById(root, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131230906;
      // This id must resolve to a FrameLayout in this layout, or the assignment throws
      // ClassCastException.
      FrameLayout patternLayout = ViewBindings.findChildViewById(root, id);
      if (patternLayout == null) {
        break missingId;
      }

      id = 2131231308;
      ImageView lockImage = ViewBindings.findChildViewById(root, id);
      if (lockImage == null) {
        break missingId;
      }

      id = 2131231309;
      PatternLockView patternLockViewTop = ViewBindings.findChildViewById(root, id);
      if (patternLockViewTop == null) {
        break missingId;
      }

      id = 2131231497;
      com.andrognito.patternlockview.PatternLockView patternLockViewLow = ViewBindings.findChildViewById(root, id);
      if (patternLockViewLow == null) {
        break missingId;
      }

      id = 2131231511;
      TextView tipText = ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      id = 2131231727;
      TextView tv = ViewBindings.findChildViewById(root, id);
      if (tv == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new ActivitySetPatternLockBinding((FrameLayout) root, bottomImage, patternLayout,
          lockImage, patternLockViewTop, patternLockViewLow, tipText, tv);
    }
    // Names the first required id whose lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
