/*
 * Binds the pattern lock setup screen, which holds two pattern views from two different libraries,
 * lockView and preLock. inflate checks seven required children in order and hands them, with the
 * FrameLayout root, to the constructor. A missing child ends in a NullPointerException naming its
 * resource. Each field holds a distinct view, and getRoot returns the root for callers to attach.
 */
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

public final class ActivitySetPatternLockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * cancelBtn is a FrameLayout in this layout. findChildViewById casts to the variable's type, so
   * a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout cancelBtn;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final PatternLockView lockView;

  /**
   * Written with its full package name because the imported PatternLockView is the class from
   * com.itsxtt.patternlock.
   */
  @NonNull
  public final com.andrognito.patternlockview.PatternLockView preLock;

  @NonNull
  public final TextView reDrawText;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns each view to its own field; this binding has no aliases.
   */
  public ActivitySetPatternLockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgImg, @NonNull FrameLayout cancelBtn,
      @NonNull ImageView lockImage, @NonNull PatternLockView lockView,
      @NonNull com.andrognito.patternlockview.PatternLockView preLock,
      @NonNull TextView reDrawText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.lockImage = lockImage;
    this.lockView = lockView;
    this.preLock = preLock;
    this.reDrawText = reDrawText;
    this.tipText = tipText;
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
    // The parent only supplies layout params; the add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131427377, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Look up each required view in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // bgImg must exist for inflate to succeed, like every view checked in this block.
      id = 2131230832;
      ImageView bgImg = ViewBindings.findChildViewById(root, id);
      if (bgImg == null) {
        break missingId;
      }

      id = 2131230906;
      FrameLayout cancelBtn = ViewBindings.findChildViewById(root, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = 2131231308;
      ImageView lockImage = ViewBindings.findChildViewById(root, id);
      if (lockImage == null) {
        break missingId;
      }

      id = 2131231309;
      PatternLockView lockView = ViewBindings.findChildViewById(root, id);
      if (lockView == null) {
        break missingId;
      }

      id = 2131231497;
      com.andrognito.patternlockview.PatternLockView preLock = ViewBindings.findChildViewById(root, id);
      if (preLock == null) {
        break missingId;
      }

      id = 2131231511;
      TextView reDrawText = ViewBindings.findChildViewById(root, id);
      if (reDrawText == null) {
        break missingId;
      }

      id = 2131231727;
      TextView tipText = ViewBindings.findChildViewById(root, id);
      if (tipText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a layout with another root type throws ClassCastException.
      return new ActivitySetPatternLockBinding((FrameLayout) root, bgImg, cancelBtn,
          lockImage, lockView, preLock, reDrawText, tipText);
    }
    // The message names the resource whose lookup came back null, taken from id as it stood at the
    // break.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
