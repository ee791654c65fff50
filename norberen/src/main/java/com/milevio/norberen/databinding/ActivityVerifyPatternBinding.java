/*
 * Binds a FrameLayout-rooted layout holding a PatternLockView and its surrounding images and text
 * to public fields. The three-argument inflate checks seven children in order and stops at the
 * first missing one with a NullPointerException naming that id; otherwise it builds the binding
 * from the found views and the root. Several fields alias: rootView is the inflated root, and
 * frameLayout and cancelBtn hold the one child found under 2131230906.
 */
package com.milevio.norberen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itsxtt.patternlock.PatternLockView;

public final class ActivityVerifyPatternBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /** The cancel button (cancel_btn): the same view as frameLayout. */
  @NonNull
  public final FrameLayout cancelBtn;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView touchImg;

  @NonNull
  public final LinearLayout touchLayout;

  /**
   * bgImg, rootLayout and lockImg are accepted but not stored; inflate passes the inflated root as
   * both rootView and rootLayout.
   */
  public ActivityVerifyPatternBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImg,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout rootLayout,
      @NonNull ImageView lockImg, @NonNull PatternLockView patternLockView,
      @NonNull TextView messageText, @NonNull ImageView touchImg,
      @NonNull LinearLayout touchLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.cancelBtn = frameLayout;
    this.patternLockView = patternLockView;
    this.messageText = messageText;
    this.touchImg = touchImg;
    this.touchLayout = touchLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131230832;
      ImageView bgImg = ViewBindings.findChildViewById(root, id);
      if (bgImg == null) {
        break missingId;
      }

      // The view under this id must be a FrameLayout; the generic lookup result is cast on
      // assignment, so another type throws ClassCastException.
      id = 2131230906;
      FrameLayout frameLayout = ViewBindings.findChildViewById(root, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a root of another type throws ClassCastException only
      // once bgImg and frameLayout have been found.
      FrameLayout rootLayout = (FrameLayout) root;

      id = 2131231308;
      ImageView lockImg = ViewBindings.findChildViewById(root, id);
      if (lockImg == null) {
        break missingId;
      }

      id = 2131231309;
      PatternLockView patternLockView = ViewBindings.findChildViewById(root, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = 2131231727;
      TextView messageText = ViewBindings.findChildViewById(root, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131231744;
      ImageView touchImg = ViewBindings.findChildViewById(root, id);
      if (touchImg == null) {
        break missingId;
      }

      id = 2131231745;
      LinearLayout touchLayout = ViewBindings.findChildViewById(root, id);
      if (touchLayout == null) {
        break missingId;
      }

      return new ActivityVerifyPatternBinding(rootLayout, bgImg, frameLayout,
          rootLayout, lockImg, patternLockView, messageText, touchImg, touchLayout);
    }
    // Example: with every view up to messageText present but touchImg absent, id is 2131231744
    // here and its resource name ends up in the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
